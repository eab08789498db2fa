// Stand-in for Baichuan trade's AlibcTradeBiz: the debug switch of an SDK that is not there.
package com.baichuan.nb_trade.core;

public final class AlibcTradeBiz {

    private AlibcTradeBiz() {
    }

    public static void turnOnDebug() {
    }
}
