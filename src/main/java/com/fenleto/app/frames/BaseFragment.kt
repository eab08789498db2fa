/*
 * Gives fragments a fixed setup order once their view exists: onViewCreated runs initBars,
 * initView, bindListener and then dataSet, and registers a back-press callback that forwards to
 * the overridable onBackPressed. The callback is tied to viewLifecycleOwner and is also removed in
 * onDestroyView, so it is active only while the view lives.
 */
package com.fenleto.app.frames

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    abstract fun bindListener()

    abstract fun initBars()

    abstract fun initView()

    abstract fun dataSet()

    val mBackPressedCallback: OnBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
    }

    open fun onBackPressed() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBars()
        initView()
        bindListener()
        dataSet()
        // The callback is registered after the hooks, so back presses reach onBackPressed only
        // once setup has run.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            mBackPressedCallback
        )
    }


    /**
     * @param tagId 对话框的内容视图的Fragment的tag
     */
    fun closeDialogFragment(tagId: String) {
        val fragment = this.childFragmentManager.findFragmentByTag(tagId)
        if (fragment != null && fragment is DialogFragment) { // 判读fragment是否为空，是否为dialogFragment的实例对象
            fragment.dismiss()
        }
    }

    override fun onDestroyView() {
        mBackPressedCallback.remove()
        super.onDestroyView()
    }
}
