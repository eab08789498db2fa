/*
 * Shows an activity's content inside a Material bottom sheet: onCreate inflates a coordinator
 * layout, puts the view from layoutId() into its sheet frame, then calls initView and
 * createObserver. The container and BottomSheetBehavior are created once, lazily, and the
 * accessibility dismiss action, taps outside the sheet and the shared sheet callback all lead to
 * cancel(). cancel() either animates the sheet to hidden, whose HIDDEN state calls cancel() again
 * and finishes, or finishes at once. onPause and onStart save and restore the settled sheet state
 * across a pause.
 */
package com.dornevia.kblsdk.ui.fragment.commodity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.dornevia.kblsdk.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Subclasses supply the content through layoutId(); initView and createObserver run after that
 * view is attached, so they can look up views inside it.
 */
abstract class BottomSheetActivity() : AppCompatActivity() {
    var textView: TextView? = null
    /**
     * Read once when the behavior is created, to set isHideable; later changes affect only the
     * accessibility and outside-tap checks.
     */
    var cancelable = true
    var container: FrameLayout? = null
    var bottomSheetContainer: FrameLayout? = null
    var fullScreenMode = false
    var dismissWithAnimation = false
    @JvmField protected var behavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * -1 means no settled state was saved; onStart resets it to -1 after using it.
     */
    private var mLastBehaviorState = -1

    private var canceledOnTouchOutsideSet = false

    private var canceledOnTouchOutside = true


    private var mDownX = 0f

    private var mDownY = 0f


    abstract fun initView()
    abstract fun createObserver()
    abstract fun layoutId(): View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A layoutResId of 0 and null params mean the given view is added as it is, with default
        // layout params.
        setContentView(
            wrapInBottomSheet(
                0,
                layoutId(),
                null
            )
        )
        container?.fitsSystemWindows = false
        supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        supportActionBar?.hide()
        actionBar?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        actionBar?.hide()
        initView()
        createObserver()
    }

    private fun wrapInBottomSheet(
        layoutResId: Int,
        view: View?,
        params: ViewGroup.LayoutParams?
    ): View? {
        ensureContainerAndBehavior()
        var view: View? = view
        // The !! depends on ensureContainerAndBehavior having just inflated the container.
        val coordinator = container!!.findViewById<CoordinatorLayout>(R.id.coordinator)
        if (layoutResId != 0 && view == null) {
            view = layoutInflater.inflate(layoutResId, coordinator, false)
        }
        bottomSheetContainer =
            container!!.findViewById(R.id.design_bottom_sheet)
        // Clearing the sheet frame first means a second call replaces the content instead of
        // stacking it.
        bottomSheetContainer!!.removeAllViews()
        if (params == null) {
            bottomSheetContainer!!.addView(view)
        } else {
            bottomSheetContainer!!.addView(view, params)
        }
        //辅助功能
        ViewCompat.setAccessibilityDelegate(
            bottomSheetContainer!!,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // This is read on every query, so changing cancelable changes what
                    // accessibility services are offered.
                    if (cancelable) {
                        info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS)
                        info.setDismissable(true)
                    } else {
                        info.setDismissable(false)
                    }
                }

                override fun performAccessibilityAction(
                    host: View,
                    action: Int,
                    args: Bundle?
                ): Boolean {
                    if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS && cancelable) {
                        cancel()
                        return true
                    }
                    return super.performAccessibilityAction(host, action, args)
                }
            })
        // Returning true consumes each touch on the sheet, so it does not fall through to the
        // touch_outside view beneath it; the disallow request asks ancestors not to intercept the
        // rest of that gesture.
        bottomSheetContainer!!.setOnTouchListener { v, event ->
            bottomSheetContainer!!.requestDisallowInterceptTouchEvent(true)
            //处理结束 事情自行解决
            true
        }
        coordinator.findViewById<View>(R.id.touch_outside).setOnClickListener {
            // Outside taps close the sheet only while both cancelable and canceledOnTouchOutside
            // are true; the latter starts true and nothing here changes it.
            if (cancelable && shouldWindowCloseOnTouchOutside()) {
                cancel()
            }
        }

        return container
    }

    private fun shouldWindowCloseOnTouchOutside(): Boolean {
        if (!canceledOnTouchOutsideSet) {
            canceledOnTouchOutsideSet = true
        }
        return canceledOnTouchOutside
    }

    /**
     * fullScreenMode always opens expanded. Otherwise the state saved in onPause comes back, or
     * the sheet is collapsed when no settled state was saved.
     */
    override fun onStart() {
        super.onStart()
        // The behavior is set by the time onStart runs, because onCreate already built it through
        // wrapInBottomSheet.
        if (behavior != null) {
            behavior!!.state =
                if (fullScreenMode) BottomSheetBehavior.STATE_EXPANDED else if (mLastBehaviorState <= -1) BottomSheetBehavior.STATE_COLLAPSED else mLastBehaviorState
        }
        mLastBehaviorState = -1
    }

    override fun onPause() {
        super.onPause()
        // Only settled states are kept. For example, pausing while EXPANDED restores EXPANDED,
        // while pausing mid-SETTLING stores -1, so the sheet comes back COLLAPSED.
        mLastBehaviorState =
            if (behavior != null && behavior!!.state != BottomSheetBehavior.STATE_DRAGGING &&
                behavior!!.state != BottomSheetBehavior.STATE_SETTLING
            ) behavior!!.state else -1
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // This is reapplied on every focus change, so the layout keeps drawing under the status
        // bar with a transparent window and background.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.setBackgroundColor(Color.TRANSPARENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * The container and behavior are created on demand, so this works even before onCreate has set
     * the content.
     */
    fun getBehavior(): BottomSheetBehavior<FrameLayout>? {
        if (behavior == null) {
            ensureContainerAndBehavior()
        }
        return behavior
    }

    private fun ensureContainerAndBehavior(): FrameLayout? {
        if (container == null) {
            container = View.inflate(
                this,
                R.layout.kbl_sdk_design_bottom_sheet_activity,
                null
            ) as FrameLayout

            // BottomSheetBehavior.from throws if design_bottom_sheet is not a CoordinatorLayout
            // child that carries a BottomSheetBehavior.
            behavior = BottomSheetBehavior.from<FrameLayout>(
                container!!.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            )
            behavior?.addBottomSheetCallback(bottomSheetCallback)
            behavior?.isHideable = cancelable
        }
        return container
    }

    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // In fullScreenMode, any drag closes the activity at once instead of letting the
                // sheet move.
                if (fullScreenMode && newState == BottomSheetBehavior.STATE_DRAGGING) {
                    cancel()
                }
                // A hidden sheet, whether swiped away or hidden by an animated cancel(), calls
                // cancel() again; the state is now HIDDEN, so that call reaches finish().
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    cancel()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }

    /**
     * With dismissWithAnimation, the first call only starts the hide animation and returns, and
     * the callback's second call finishes; without it, finish() runs right away.
     */
    fun cancel() {
        val behavior = getBehavior()
        if (dismissWithAnimation) {
            if (behavior!!.state != BottomSheetBehavior.STATE_HIDDEN) {
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
                return
            }
        }
        finish()
    }

    /**
     * The callback is added alongside the internal one rather than replacing it.
     */
    fun addBottomSheetCallback(callback: BottomSheetBehavior.BottomSheetCallback) {
        val behavior = getBehavior()
        behavior?.addBottomSheetCallback(callback)
    }

}
