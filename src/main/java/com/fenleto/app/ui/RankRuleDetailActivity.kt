/*
 * Routed screen that shows one rule image. It inflates the SDK binding, sets dark status-bar font
 * through ImmersionBar, then has Glide load the "ruleImageUrl" extra as a bitmap into the
 * binding's image view through GlideAutoSizeUtil. A loading drawable shows meanwhile and an error
 * drawable replaces it if the load fails.
 */
package com.fenleto.app.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenleto.routecenter.PATH_RANK_RULE_DETAIL
import android.os.Bundle
import com.bumptech.glide.Glide
import com.dornevia.kblsdk.databinding.KblSdkActivityRankRuleDetailBinding
import com.dornevia.kblsdk.util.GlideAutoSizeUtil
import com.gyf.immersionbar.ImmersionBar
import com.fenleto.app.R
import androidx.appcompat.app.AppCompatActivity

@Route(path = PATH_RANK_RULE_DETAIL)
class RankRuleDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = KblSdkActivityRankRuleDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val bar = ImmersionBar.with(this, false)
        bar.statusBarDarkFont(true)
        // The status-bar settings take effect only once init is called.
        bar.init()

        val url = intent.getStringExtra("ruleImageUrl")
        // With no "ruleImageUrl" extra, no load starts and the image view keeps its layout
        // content.
        url?.let {
            Glide.with(this@RankRuleDetailActivity)
                .asBitmap()
                .load(url)
                .placeholder(R.drawable.kbl_sdk_image_loading_large)
                .error(R.drawable.kbl_sdk_load_error_large)
                .into(GlideAutoSizeUtil(binding.ruleIv))
        }
    }
}
