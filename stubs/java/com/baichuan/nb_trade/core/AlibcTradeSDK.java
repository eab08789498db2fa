// Stand-in for Baichuan trade's AlibcTradeSDK: the trade SDK is not installed, so starting it fails.
package com.baichuan.nb_trade.core;

import android.app.Application;

import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;

import java.util.Map;

public final class AlibcTradeSDK {

    /** The code every Baichuan stand-in fails with. */
    public static final int NOT_INSTALLED = -1;

    private AlibcTradeSDK() {
    }

    public static void asyncInit(Application application, Map<String, Object> params, AlibcTradeInitCallback callback) {
        callback.onFailure(NOT_INSTALLED, "Baichuan trade SDK is not installed");
    }
}
