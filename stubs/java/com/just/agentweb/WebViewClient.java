// Stand-in for AgentWeb's WebViewClient: the platform client, for the pages an AgentWeb shows.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
