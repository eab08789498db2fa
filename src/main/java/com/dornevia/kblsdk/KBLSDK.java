package com.dornevia.kblsdk;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.dornevia.kblsdk.event.AppViewModel;
import com.dornevia.kblsdk.event.EventViewModel;
import com.dornevia.kblsdk.widget.loadCallBack.EmptyCallback;
import com.dornevia.kblsdk.widget.loadCallBack.EmptyFutureCallback;
import com.dornevia.kblsdk.widget.loadCallBack.ErrorCallback;
import com.dornevia.kblsdk.widget.loadCallBack.LoadingCallback;
import com.dornevia.mvvm.base.AppContextKt;
import com.kingja.loadsir.core.LoadSir;

/**
 * Entry of the SDK. The host calls init once from its Application before any SDK screen opens.
 */
public class KBLSDK {

    public static final KBLSDK instance = new KBLSDK();

    /**
     * Shared state of the whole SDK, created by init.
     */
    public static AppViewModel appViewModelInstance;

    public static EventViewModel eventViewModelInstance;

    private Application app;

    private KBLSDKConfig config;

    private KBLSDK() {
    }

    public static KBLSDK getInstance() {
        return instance;
    }

    /**
     * The view models are created on the first call only, so observers stay attached when the host
     * calls init again with a new config.
     */
    public void init(Application app, KBLSDKConfig config) {
        this.app = app;
        this.config = config;
        AppContextKt.setAppContext(app);
        if (appViewModelInstance == null) {
            appViewModelInstance = new AppViewModel();
            eventViewModelInstance = new EventViewModel();
            // The pages that every list's default LoadService can show.
            LoadSir.beginBuilder()
                    .addCallback(new LoadingCallback())
                    .addCallback(new ErrorCallback())
                    .addCallback(new EmptyCallback())
                    .addCallback(new EmptyFutureCallback())
                    .commit();
        }
    }

    public Application getApp() {
        return app;
    }

    public KBLSDKConfig getConfig() {
        return config;
    }

    /**
     * Share buttons are hidden when the host has no share channel. Without a config they show.
     */
    public boolean isHideShare() {
        return config != null && config.isHideShare();
    }

    /**
     * A meta-data value of the host's manifest, as text. A missing key gives "".
     */
    public String getMetaString(String key) {
        try {
            ApplicationInfo info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
