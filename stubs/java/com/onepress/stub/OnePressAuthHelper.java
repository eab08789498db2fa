// Stand-in for a carrier one-press login SDK: no carrier service here, so it always reports "unavailable".
package com.onepress.stub;

public final class OnePressAuthHelper {

    public interface TokenResultListener {
        void onTokenSuccess(String token);

        void onTokenFailed(String reason);
    }

    private static final OnePressAuthHelper INSTANCE = new OnePressAuthHelper();

    public static OnePressAuthHelper getInstance() {
        return INSTANCE;
    }

    public void accelerateLoginPage(int timeout, TokenResultListener listener) {
        listener.onTokenFailed("unavailable");
    }

    public void getLoginToken(int timeout, TokenResultListener listener) {
        listener.onTokenFailed("unavailable");
    }

    public void quitLoginPage() {
    }
}
