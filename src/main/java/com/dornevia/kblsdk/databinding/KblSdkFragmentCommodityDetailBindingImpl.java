/*
 * Binds the commodity detail layout. Its CardView root holds a loading placeholder, a swipeable
 * list, a no-screen live view, a bottom button bar, a small player card with a StyledPlayerView
 * and cover, and scroll-to-top, back and share controls. The constructor maps all seventeen slots,
 * passes them to the superclass and schedules a rebind. One variable, commodity, can be set
 * through setVariable or setCommodity. executeBindings writes nothing into the views; it only
 * clears the dirty flags.
 */
package com.dornevia.kblsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornevia.kblsdk.BR;
import com.dornevia.kblsdk.R;

public class KblSdkFragmentCommodityDetailBindingImpl extends KblSdkFragmentCommodityDetailBinding {

private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
/**
 * Slots 0 and 1 have no entry here; they hold the CardView root and the inner ConstraintLayout,
 * whose tags the constructor clears.
 */
private static final android.util.SparseIntArray sViewsWithIds;
static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.loadingHolder, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.layout_live_no_screen, 4);
    sViewsWithIds.put(R.id.bottom_layout, 5);
    sViewsWithIds.put(R.id.btn_ll, 6);
    sViewsWithIds.put(R.id.btn_icon, 7);
    sViewsWithIds.put(R.id.btn_jump, 8);
    sViewsWithIds.put(R.id.layout_living, 9);
    sViewsWithIds.put(R.id.player_view, 10);
    sViewsWithIds.put(R.id.player_cover, 11);
    sViewsWithIds.put(R.id.iv_living_close, 12);
    sViewsWithIds.put(R.id.iv_up_to_top, 13);
    sViewsWithIds.put(R.id.title_back_container, 14);
    sViewsWithIds.put(R.id.iv_page_back, 15);
    sViewsWithIds.put(R.id.iv_share, 16);
}
// views
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

public KblSdkFragmentCommodityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the slot count: the root, the inner layout and the fifteen ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
}
private KblSdkFragmentCommodityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass constructor's order, not slot order; e.g. the bottom
    // FrameLayout comes from slot 5 and the root CardView from slot 0. Slot 2 is an included
    // loading layout, wrapped with its own bind or passed as null if absent.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[13]
        , (com.dornevia.kblsdk.widget.customview.KBLSDKLivingNoScreenView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (bindings[2] != null) ? com.dornevia.kblsdk.databinding.KblSdkLoadingCommodityDetailBinding.bind((View) bindings[2]) : null
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[10]
        , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[3]
        , (android.widget.FrameLayout) bindings[14]
        );
    this.layoutParent.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // Marks the binding dirty with bit 0x2; any non-zero value makes hasPendingBindings
            // report true.
            mDirtyFlags = 0x2L;
    }
        requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the commodity id is accepted; the value is cast, so an object of another type
        // throws ClassCastException, and any other id returns false.
        if (BR.commodity == variableId) {
            setCommodity((com.dornevia.kblsdk.data.model.bean.CommodityDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
}

@Override
public void setCommodity(@Nullable com.dornevia.kblsdk.data.model.bean.CommodityDetailResponse Commodity) {
    // Only stores the value; no dirty bit is set and no rebind is requested here.
    this.mCommodity = Commodity;
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
}

@Override
protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}
