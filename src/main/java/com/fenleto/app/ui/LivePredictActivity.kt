/*
 * Hosts LivePredictFragment in the SDK's BaseFragmentContainerActivity, which ARouter reaches at
 * PATH_LIVE_PREDICT. Each getFragment call makes a fresh fragment without arguments, tagged
 * "LivePredictFragment".
 */
package com.fenleto.app.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenleto.routecenter.PATH_LIVE_PREDICT

import com.dornevia.kblsdk.base.BaseFragmentContainerActivity
import com.dornevia.kblsdk.ui.fragment.livepredict.LivePredictFragment

@Route(path = PATH_LIVE_PREDICT)
class LivePredictActivity : BaseFragmentContainerActivity() {
    override fun getFragment(): LivePredictFragment {
        return LivePredictFragment()
    }

    override fun getFragmentTag(): String {
        return "LivePredictFragment"
    }
}
