/*
 * Preview screen whose binding lives from onCreateView to onDestroyView. initBars makes the
 * toolbar back action finish the activity, and a hardware back press does the same. initView sets
 * the image grid's column count from the arguments.
 */
package com.fenleto.app.ui.publish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.fenleto.app.customview.AppTitleBar
import com.fenleto.app.databinding.ContentPreviewFragmentBinding
import com.fenleto.app.frames.BaseFragment

/**
 * 图文内容预览，图片按 ARG_COLUMN_COUNT 列排布
 */
class ContentPreviewFragment : BaseFragment() {
    private var _binding: ContentPreviewFragmentBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ContentPreviewFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initBars() {
        binding.previewToolBar.setActionBarListener(object : AppTitleBar.ActionBarListener {
            override fun onBackClick(v: View) {
                requireActivity().finish()
            }

            override fun onHolderClick(v: View) {
            }

            override fun onMenuClick(v: View) {
            }
        })
    }

    override fun initView() {
        // Missing arguments and a missing key both fall back to one column. The key constant is
        // shared with DraftListFragment.
        val columnCount = arguments?.getInt(DraftListFragment.ARG_COLUMN_COUNT, 1) ?: 1
        binding.imageRv.layoutManager = GridLayoutManager(requireContext(), columnCount)
    }

    override fun dataSet() {
    }

    override fun bindListener() {
    }

    override fun onBackPressed() {
        requireActivity().finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views be collected while the fragment instance lives on.
        // The binding getter throws if it is read after this point.
        _binding = null
    }
}
