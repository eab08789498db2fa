// Stand-in for the image selector's Constant: the selection remembered between picks.
package com.yuyh.library.imgsel.common;

import java.util.ArrayList;

public final class Constant {

    /** Paths the picker preselects when its config remembers the selection. */
    public static ArrayList<String> imageList = new ArrayList<>();

    private Constant() {
    }

    public static void setImageList(ArrayList<String> imageList) {
        Constant.imageList = new ArrayList<>(imageList);
    }
}
