/*
 * Opens the SDK main screen, optionally carrying push metadata under the "KBL_META" extra, and on
 * creation shows HomeFragment and then follows that metadata's deeplink. The companion offers
 * three ways in: a PushMetaData, a Gson JsonObject or a JSON string. The first two start the
 * activity with a slide animation, while the third only builds the Intent. initView reads the same
 * key back, so launchers and reader must agree on "KBL_META".
 */
package com.dornevia.kblsdk.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseActivity
import com.dornevia.kblsdk.data.model.bean.PushMetaData
import com.dornevia.kblsdk.databinding.KblSdkActivityContainerBinding
import com.dornevia.kblsdk.ui.fragment.recommend.HomeFragment
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.viewmodel.state.MainViewModel
import com.dornevia.mvvm.ext.util.toJson
import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * @Description:主界面
 */
class MainActivity : BaseActivity<MainViewModel, KblSdkActivityContainerBinding>() {
    companion object {
        fun launch(context: Context, metaData: PushMetaData? = null) {
            val intent = Intent(context, MainActivity::class.java)
            metaData?.let {
                intent.putExtra("KBL_META", it)
            }
            // The context must be an Activity, because the cast on the next statement throws
            // ClassCastException otherwise, after the activity has already been started.
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(
                R.anim.kbl_sdk_slide_in_right, R.anim.kbl_sdk_slide_out_left
            )
        }

        fun launch(context: Context, metaData: JsonObject? = null) {
            val intent = Intent(context, MainActivity::class.java)
            metaData?.let {
                // The JsonObject is serialised to text and parsed again into PushMetaData, so Gson
                // drops any JSON field that has no matching property.
                val pushMetaData: PushMetaData? = Gson().fromJson(it.toJson(), PushMetaData::class.java)
                intent.putExtra("KBL_META", pushMetaData)
            }
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(
                R.anim.kbl_sdk_slide_in_right, R.anim.kbl_sdk_slide_out_left
            )
        }

        /**
         * Only builds the Intent, so the caller must start it, and no slide transition is applied.
         */
        fun launchIntent(context: Context, metaData: String? = null): Intent {
            val intent = Intent(context, MainActivity::class.java)
            metaData?.let {
                val pushMetaData: PushMetaData? = Gson().fromJson(it, PushMetaData::class.java)
                intent.putExtra("KBL_META", pushMetaData)
            }
            return intent
        }
    }

    override fun layoutId(): Int = R.layout.kbl_sdk_activity_container

    override fun initView(savedInstanceState: Bundle?) {
        val homeFragment = HomeFragment()
        // commitAllowingStateLoss commits even after state has been saved, so this transaction may
        // be lost if the activity is restored.
        supportFragmentManager.beginTransaction().add(homeFragment, "HomeFragment")
            .replace(R.id.container, homeFragment).commitAllowingStateLoss()
        // Navigation runs only when the launching intent carried the metadata extra, so a plain
        // launch just shows the home page.
        intent?.takeIf {
            it!=null && it.hasExtra("KBL_META")
        }?.let {
            val metaData = it.getParcelableExtra<PushMetaData>("KBL_META")
            metaData?.let { meta ->
                LogUtils.d("KBL_META", meta)
                // The deeplink is followed right after the home fragment is queued, so the target
                // screen opens over the home page.
                NavigationHelper.gotoDeeplink(this, meta.deeplink)
            }
        }

    }
}
