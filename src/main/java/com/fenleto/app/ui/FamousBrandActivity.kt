/*
 * Route target that hosts a new FamousBrandFragment, with no arguments, in the shared container
 * and keeps the default light status bar text.
 */
package com.fenleto.app.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.dornevia.kblsdk.ui.fragment.famousbrand.FamousBrandFragment
import com.fenleto.routecenter.PATH_FAMOUS_BRAND

@Route(path = PATH_FAMOUS_BRAND)
class FamousBrandActivity : BaseContainerActivity() {

    override fun getFragment() = FamousBrandFragment()

    override fun getFragmentTag() = "FamousBrandFragment"
}
