// Stand-in for kotlin-android-extensions: the views `kotlinx.android.synthetic.main.kbl_sdk_fragment_live_square_live.*` brings.
package kotlinx.android.synthetic.main.kbl_sdk_fragment_live_square_live

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dornevia.kblsdk.R

/**
 * Throws without a fragment view; the plugin gives null.
 */
val Fragment.srl: SwipeRefreshLayout get() = requireView().findViewById(R.id.srl)
