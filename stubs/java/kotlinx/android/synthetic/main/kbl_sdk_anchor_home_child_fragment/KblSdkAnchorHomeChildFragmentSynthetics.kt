// Stand-in for kotlin-android-extensions: the views `kotlinx.android.synthetic.main.kbl_sdk_anchor_home_child_fragment.*` brings.
package kotlinx.android.synthetic.main.kbl_sdk_anchor_home_child_fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dornevia.kblsdk.R

/**
 * Unlike kotlin-android-extensions, which caches each view and gives null once the fragment has no
 * view, this stub looks the view up on every read and throws IllegalStateException there.
 */
val Fragment.swipeRefreshLayout: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefreshLayout)
val Fragment.filterLayout: View get() = requireView().findViewById(R.id.filterLayout)
val Fragment.commodityInfo: View get() = requireView().findViewById(R.id.commodityInfo)
val Fragment.couponInfo: View get() = requireView().findViewById(R.id.couponInfo)
val Fragment.filterAllTv: TextView get() = requireView().findViewById(R.id.filterAllTv)
val Fragment.filterSalesTv: TextView get() = requireView().findViewById(R.id.filterSalesTv)
val Fragment.salesFilterIv: ImageView get() = requireView().findViewById(R.id.salesFilterIv)
val Fragment.filterPriceTv: TextView get() = requireView().findViewById(R.id.filterPriceTv)
val Fragment.priceFilterIV: ImageView get() = requireView().findViewById(R.id.priceFilterIV)
val Fragment.filterNewTv: TextView get() = requireView().findViewById(R.id.filterNewTv)
