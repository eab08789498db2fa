/*
 * Hosts FeedbackFragment in a BaseContainerActivity that ARouter registers at PATH_FEEDBACK. Each
 * getFragment call builds a fresh fragment without arguments, tagged "FeedbackFragment", and
 * isDarkFont returns true.
 */
package com.fenleto.app.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenleto.routecenter.PATH_FEEDBACK
import com.dornevia.kblsdk.ui.fragment.feedback.FeedbackFragment

@Route(path = PATH_FEEDBACK)
class FeedbackActivity : BaseContainerActivity() {
    override fun getFragment(): FeedbackFragment {
        return FeedbackFragment()
    }

    override fun isDarkFont(): Boolean {
        return true
    }

    override fun getFragmentTag(): String {
        return "FeedbackFragment"
    }

}
