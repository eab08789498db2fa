// Stand-in for AgentWeb's WebLifeCycle: pauses, resumes and destroys the WebView with its page.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Here a class; AgentWeb makes WebLifeCycle an interface, implemented separately.
 */
public class WebLifeCycle {

    private final WebView webView;

    WebLifeCycle(WebView webView) {
        this.webView = webView;
    }

    public void onResume() {
        webView.onResume();
        webView.resumeTimers();
    }

    public void onPause() {
        webView.onPause();
        webView.pauseTimers();
    }

    public void onDestroy() {
        webView.resumeTimers();
        webView.stopLoading();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }
}
