package com.dornevia.kblsdk;

import com.dornevia.kblsdk.util.RouteDelegate;

/**
 * What the host hands to KBLSDK.init: its route delegate, its H5 server and its channel.
 */
public class KBLSDKConfig {

    /**
     * Base URL of the H5 pages; page names are appended to it directly.
     */
    public String H5_SERVER_URL = "";

    private RouteDelegate routeDelegate;

    private String apkChannel;

    private boolean hideShare;

    public RouteDelegate getRouteDelegate() {
        return routeDelegate;
    }

    public void setRouteDelegate(RouteDelegate routeDelegate) {
        this.routeDelegate = routeDelegate;
    }

    public String getApkChannel() {
        return apkChannel;
    }

    public void setApkChannel(String apkChannel) {
        this.apkChannel = apkChannel;
    }

    public boolean isHideShare() {
        return hideShare;
    }

    public void setHideShare(boolean hideShare) {
        this.hideShare = hideShare;
    }
}
