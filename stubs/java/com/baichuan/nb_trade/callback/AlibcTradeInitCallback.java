// Stand-in for Baichuan trade's AlibcTradeInitCallback: how the SDK's start ends.
package com.baichuan.nb_trade.callback;

public interface AlibcTradeInitCallback {

    void onSuccess();

    void onFailure(int code, String msg);
}
