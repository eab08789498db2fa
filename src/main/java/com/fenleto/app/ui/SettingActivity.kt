/*
 * Registers a routed screen that shows the SDK settings fragment inside the shared container
 * activity, with dark status-bar text.
 */
package com.fenleto.app.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenleto.routecenter.PATH_SETTING
import com.dornevia.kblsdk.ui.fragment.setting.SettingFragment

@Route(path = PATH_SETTING)
class SettingActivity: BaseContainerActivity() {
    override fun getFragment(): SettingFragment = SettingFragment()

    override fun getFragmentTag(): String = "SettingFragment"

    override fun isDarkFont() = true
}
