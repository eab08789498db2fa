// Stand-in for Baichuan's AlibcLogin: Taobao login is not installed, so every login fails.
package com.alibaba.alibclogin;

import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.baichuan.nb_trade.core.AlibcTradeSDK;

public final class AlibcLogin {

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private AlibcLogin() {
    }

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public void showLogin(AlibcLoginCallback callback) {
        callback.onFailure(AlibcTradeSDK.NOT_INSTALLED, "Taobao login is not installed");
    }
}
