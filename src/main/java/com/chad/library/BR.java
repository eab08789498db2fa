/*
 * Integer ids for data-binding variables, numbered 1 to 8 in character order of the names
 * (uppercase View before the lowercase names), with 0 reserved as the first entry.
 */
package com.chad.library;

/**
 * DataBinding的BR资源链接文件
 */
public class BR {
    /**
     * Same ids as com.dornevia.kblsdk.BR; _all, 0, means every variable.
     */
    public static final int _all = 0;
    public static final int View = 1;
    public static final int commodity = 2;
    public static final int enabled = 3;
    public static final int live = 4;
    public static final int model = 5;
    public static final int refreshing = 6;
    public static final int url = 7;
    public static final int vm = 8;
}
