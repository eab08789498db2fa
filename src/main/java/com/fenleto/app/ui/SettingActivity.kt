package com.fenleto.app.ui

import com.dornevia.kblsdk.ui.fragment.setting.SettingFragment

/**
 * Hosts the SDK settings fragment under a fixed tag.
 */
class SettingActivity: BaseContainerActivity() {
    override fun getFragment(): SettingFragment = SettingFragment()

    override fun getFragmentTag(): String = "SettingFragment"

    override fun isDarkFont() = true
}
