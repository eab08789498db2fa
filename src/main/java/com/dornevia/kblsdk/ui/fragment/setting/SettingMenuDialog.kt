/*
 * Shows a bottom menu whose album entry closes the dialog and hands over to onSelectAlbum.
 */
package com.dornevia.kblsdk.ui.fragment.setting

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.dornevia.kblsdk.R

/**
 * The avatar menu at the bottom of the screen: pick a picture from the album, or cancel.
 */
class SettingMenuDialog(context: Context, private val onSelectAlbum: () -> Unit) :
    AlertDialog(context, R.style.kbl_sdk_not_title_dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.kbl_sdk_dialog_setting_menu)
        findViewById<View>(R.id.albumTv)?.setOnClickListener {
            // The menu is dismissed before the callback runs, so whatever the callback opens is
            // not covered by it.
            dismiss()
            onSelectAlbum()
        }
        findViewById<View>(R.id.cancelTv)?.setOnClickListener { cancel() }
        // Gravity and size are set after setContentView, pinning the dialog full-width to the
        // bottom edge.
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
