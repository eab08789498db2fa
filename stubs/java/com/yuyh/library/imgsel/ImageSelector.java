// Stand-in for the image selector's ImageSelector: opens the picker, which returns the chosen paths as the "result" extra.
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Intent;

import com.yuyh.library.imgsel.common.Constant;
import com.yuyh.library.imgsel.config.ISListConfig;

public final class ImageSelector {

    public static final ImageSelector INSTANCE = new ImageSelector();

    /** Intent extra of the picker that holds its ISListConfig. */
    public static final String EXTRA_CONFIG = "config";

    private ImageSelector() {
    }

    public void toListActivity(Activity activity, ISListConfig config, int requestCode) {
        Intent intent = new Intent().setClassName(activity, "com.yuyh.library.imgsel.ui.ISListActivity");
        activity.startActivityForResult(intent.putExtra(EXTRA_CONFIG, config), requestCode);
    }

    /** Forgets the remembered selection. */
    public void clearCache() {
        Constant.imageList.clear();
    }
}
