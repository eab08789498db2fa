// Stand-in for Aliyun push's AndroidPopupActivity: no push message ever opens it, so no notice is reported.
package com.alibaba.sdk.android.push;

import android.app.Activity;

import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {

    /** Would report the system notice that opened this page. */
    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap);
}
