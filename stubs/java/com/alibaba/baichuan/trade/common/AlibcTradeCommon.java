// Stand-in for Baichuan trade's AlibcTradeCommon: debug and version switches of an SDK that is not there.
package com.alibaba.baichuan.trade.common;

public final class AlibcTradeCommon {

    private AlibcTradeCommon() {
    }

    public static void turnOnDebug() {
    }

    public static void openErrorLog() {
    }

    public static void setIsvVersion(String isvVersion) {
    }
}
