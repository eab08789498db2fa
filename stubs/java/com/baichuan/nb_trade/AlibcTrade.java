// Stand-in for Baichuan's AlibcTrade: the trade SDK is not installed, so no Taobao page opens.
package com.baichuan.nb_trade;

import android.app.Activity;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.baichuan.nb_trade.core.AlibcTradeSDK;

import java.util.Map;

public final class AlibcTrade {

    private AlibcTrade() {
    }

    public static void openByUrl(Activity activity, String url, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                 Map<String, String> trackParams, AlibcTradeCallback callback) {
        callback.onFailure(AlibcTradeSDK.NOT_INSTALLED, "Baichuan trade SDK is not installed");
    }
}
