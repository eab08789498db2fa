/*
 * Full-screen pager over picture strings passed in the intent extra "pics". It opens at the index
 * in "position" and shows a one-based page counter.
 */
package com.fenleto.app.ui.discover

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenleto.routecenter.PATH_PhotoViewer
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.fenleto.app.databinding.ActivityPhotoViewerBinding

@Route(path = PATH_PhotoViewer)
class PhotoViewer : AppCompatActivity() {
    private lateinit var dataBinding: ActivityPhotoViewerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = ActivityPhotoViewerBinding.inflate(layoutInflater)
        setContentView(dataBinding.root)
        // A missing position extra starts at the first picture.
        val index = intent.getIntExtra("position", 0)
        val pics = intent.getStringArrayListExtra("pics")
        // If the pics extra is missing or empty, the activity keeps the bare layout and never gets
        // an adapter.
        if (pics.isNullOrEmpty()) return

        dataBinding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return pics.size
            }

            override fun createFragment(position: Int): PhotoViewerFragment {
                // Each page gets its own fragment built from one picture string.
                return PhotoViewerFragment(pics[position])
            }
        }
        dataBinding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The position is zero-based, so the third of five pictures shows 3/5.
                dataBinding.indicatorTv.text = "${position + 1}/${pics.size}"
            }
        })
        // This runs after the callback is registered, so moving to a nonzero start page also
        // updates the counter.
        dataBinding.vp2.setCurrentItem(index)
    }
}
