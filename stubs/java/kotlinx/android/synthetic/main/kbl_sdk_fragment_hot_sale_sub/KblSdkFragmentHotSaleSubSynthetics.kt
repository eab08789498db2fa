// Stand-in for kotlin-android-extensions: the views `kotlinx.android.synthetic.main.kbl_sdk_fragment_hot_sale_sub.*` brings.
package kotlinx.android.synthetic.main.kbl_sdk_fragment_hot_sale_sub

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dornevia.kblsdk.R

/**
 * Throws without a fragment view; the plugin gives null.
 */
val Fragment.srl: SwipeRefreshLayout get() = requireView().findViewById(R.id.srl)
