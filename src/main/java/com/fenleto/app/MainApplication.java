package com.fenleto.app;

import android.app.Application;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.blankj.utilcode.util.Utils;
import com.dornevia.analytics.AnalyticsManager;
import com.dornevia.device.DeviceManager;
import com.dornevia.kblsdk.KBLSDK;
import com.dornevia.kblsdk.KBLSDKConfig;
import com.fenleto.app.push.PushHelper;
import com.fenleto.app.rnrouter.RouteUtil;
import com.fenleto.app.util.PrivacyKt;
import com.fenleto.app.util.ShareSDK;
import com.tencent.mmkv.MMKV;

import coil.Coil;
import coil.ImageLoader;
import okhttp3.OkHttpClient;

import java.io.InputStream;

/**
 * The app's Application. Nothing that collects data starts before the user's privacy consent:
 * preInit does the initialisation, from onCreate when consent was stored by an earlier run, whatever
 * activity opens first, and otherwise from the consent dialog once it is given.
 */
public class MainApplication extends Application {

    public static MainApplication instance;

    private static final String UMENG_KEY = "fenleto_umeng_key";
    private static final String CHANNEL = "official";
    private static final String APM_INSIGHT_ID = "fenleto_apm";
    /** Host of the pictures that the string resources name (the help guide, the service QR code). */
    private static final String STATIC_HOST = "https://static.example.com/";
    /** Host of the SDK's own fixed pictures (the ad placeholder), loaded by Coil. */
    private static final String SDK_STATIC_HOST = "https://static.example/";

    private boolean preInitDone;
    /** Consent stored by an earlier run: this run starts the consent-gated SDKs itself. */
    private boolean agreedBeforeStart;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        agreedBeforeStart = PrivacyKt.hasUserAgreedPrivacy();
        if (agreedBeforeStart) preInit();
    }

    public void preInit() {
        if (preInitDone) return;
        preInitDone = true;

        KBLSDKConfig config = new KBLSDKConfig();
        config.setRouteDelegate(RouteUtil.INSTANCE);
        config.setApkChannel(CHANNEL);
        KBLSDK.getInstance().init(this, config);

        ARouter.init(this);
        MMKV.initialize(this);
        pointStaticImagesAtServer();

        AnalyticsManager.INSTANCE.preInit(this, UMENG_KEY, CHANNEL, APM_INSIGHT_ID);
        AnalyticsManager.INSTANCE.init();
        // On the first run the consent dialog starts these after preInit.
        if (agreedBeforeStart) {
            AnalyticsManager.INSTANCE.enableAnalyticDataTrack();
            PushHelper.INSTANCE.registerPushSDK();
            ShareSDK.INSTANCE.initShareSDK();
            DeviceManager.INSTANCE.init(this);
        }
    }

    /**
     * With app.server set, the pictures at STATIC_HOST (Glide) and SDK_STATIC_HOST (Coil) come from
     * its img/ too, as apiService sends the code's fixed hosts to it; without it both keep their own loaders.
     */
    private void pointStaticImagesAtServer() {
        String server = System.getProperty("app.server");
        if (server == null) return;
        Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @NonNull
            @Override
            public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory factory) {
                HttpGlideUrlLoader http = new HttpGlideUrlLoader();
                return new ModelLoader<GlideUrl, InputStream>() {
                    @Override
                    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl url, int width, int height, @NonNull Options options) {
                        return http.buildLoadData(new GlideUrl(url.toStringUrl().replace(STATIC_HOST, server + "img/")), width, height, options);
                    }

                    @Override
                    public boolean handles(@NonNull GlideUrl url) {
                        return true;
                    }
                };
            }

            @Override
            public void teardown() {
            }
        });
        Coil.setImageLoader(new ImageLoader.Builder(this).okHttpClient(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                chain.request().newBuilder().url(chain.request().url().toString().replace(SDK_STATIC_HOST, server + "img/")).build())).build()).build());
    }
}
