/*
 * Route target that hosts a new CalendarFragment, with no arguments, in the shared container with
 * dark status bar text.
 */
package com.fenleto.app.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.dornevia.kblsdk.ui.fragment.calendar.CalendarFragment
import com.fenleto.routecenter.PATH_CalendarActivity

@Route(path = PATH_CalendarActivity)
class CalendarActivity : BaseContainerActivity() {

    override fun getFragment() = CalendarFragment()

    override fun getFragmentTag() = "CalendarFragment"

    override fun isDarkFont() = true
}
