package com.fenleto.app.ui

import com.dornevia.kblsdk.ui.fragment.feedback.FeedbackFragment

class FeedbackActivity : BaseContainerActivity() {
    /**
     * Creates a new FeedbackFragment each call; it gets no arguments from the intent.
     */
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
