// Stand-in for Baichuan trade's AlibcCommonUtils: the analysis switch of an SDK that is not there.
package com.alibaba.baichuan.trade.common.utils;

public final class AlibcCommonUtils {

    private AlibcCommonUtils() {
    }

    public static void setOpenAnalysisTool(boolean open) {
    }
}
