// Stand-in for kotlin-android-extensions: the views `kotlinx.android.synthetic.main.kbl_sdk_fragment_home.*` brings, its included layouts' too.
package kotlinx.android.synthetic.main.kbl_sdk_fragment_home

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.ui.itemview.AdCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * Unlike kotlin-android-extensions, which caches views and gives null without a fragment view,
 * these look up each time and throw.
 */
val Fragment.swipeRefresh: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefresh)
val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
val Fragment.recyclerView: SwipeRecyclerView get() = requireView().findViewById(R.id.recyclerView)
val Fragment.floatbtn: FloatingActionButton get() = requireView().findViewById(R.id.floatbtn)
val Fragment.ad_bag: AdCardView get() = requireView().findViewById(R.id.ad_bag)
