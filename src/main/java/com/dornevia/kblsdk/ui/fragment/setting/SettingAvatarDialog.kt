/*
 * Lets the user pick one of the given default avatars from a four-column grid and returns the
 * chosen url through callback on confirm. The selection lives in the selected flags of the beans
 * passed in and in a local url captured by both click listeners. Confirming without a tap passes
 * url's initial value.
 */
package com.dornevia.kblsdk.ui.fragment.setting

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.DefaultAvatarBean
import com.dornevia.kblsdk.databinding.KblSdkDialogDefaultAvatarsBinding

class SettingAvatarDialog(
    context: Context,
    private val data: MutableList<DefaultAvatarBean>,
    private val callback: (String) -> Unit
) :
    AlertDialog(context, R.style.kbl_sdk_not_title_dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = KblSdkDialogDefaultAvatarsBinding.inflate(layoutInflater)
        var url = ""
        setContentView(binding.root)
        binding.avatarsRv.layoutManager = GridLayoutManager(binding.avatarsRv.context, 4)
        val adapter = DefaultAvatarAdapter(data)
        adapter.setOnItemClickListener { adapter, _, position ->
            // Mark only the tapped avatar as selected and remember its url
            (adapter as DefaultAvatarAdapter).also {
                // mapIndexed is used only for its side effects. Every bean is visited so that the
                // previously selected one is cleared, and notifyDataSetChanged then redraws all
                // cells.
                it.data.mapIndexed { index, defaultAvatarBean ->
                    if (position == index) {
                        url = defaultAvatarBean.url.orEmpty()
                    }
                    defaultAvatarBean.selected = position == index
                }
                it.notifyDataSetChanged()
            }
        }
        binding.avatarsRv.adapter = adapter
        binding.cancelTv.setOnClickListener { cancel() }
        binding.confirmTv.setOnClickListener {
            callback.invoke(url)
            cancel()
        }
    }

    override fun show() {
        super.show()
        val params = window?.attributes
        params?.apply {
            // Set after super.show(). The width is the app screen width minus 56dp: for example,
            // 1080 px at density 3 gives 1080 - 168 = 912 px.
            width = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(56f)
        }?.let { window?.attributes = it }
    }
}
