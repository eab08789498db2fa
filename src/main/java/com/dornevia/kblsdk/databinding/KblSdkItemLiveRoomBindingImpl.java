/*
 * Concrete binding for kbl_sdk_item_live_room. mapBindings fills a 19-slot array in which slot 0
 * is the root and slots 1 to 18 are the views whose ids appear in sViewsWithIds. The private
 * constructor casts those slots in the base constructor's parameter order. There are no variables,
 * so the only runtime state is mDirtyFlags, shared by invalidateAll, hasPendingBindings and
 * executeBindings under this object's lock.
 */
package com.dornevia.kblsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.R;

/**
 * Binds kbl_sdk_item_live_room. It declares no variables, so it only maps its views by id.
 */
public class KblSdkItemLiveRoomBindingImpl extends KblSdkItemLiveRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 since the root takes slot 0. Any new id needs a fresh index, a larger
        // array size below and a matching argument in the constructor call.
        sViewsWithIds.put(R.id.anchorView, 1);
        sViewsWithIds.put(R.id.categoryIndicator, 2);
        sViewsWithIds.put(R.id.cl, 3);
        sViewsWithIds.put(R.id.commodityCl, 4);
        sViewsWithIds.put(R.id.getSecTv, 5);
        sViewsWithIds.put(R.id.goToDeeplinkLl, 6);
        sViewsWithIds.put(R.id.goToDeeplinkTv, 7);
        sViewsWithIds.put(R.id.headerIv, 8);
        sViewsWithIds.put(R.id.liveCommodityVp, 9);
        sViewsWithIds.put(R.id.maskRl, 10);
        sViewsWithIds.put(R.id.playerView, 11);
        sViewsWithIds.put(R.id.rankBgIv, 12);
        sViewsWithIds.put(R.id.rankRv, 13);
        sViewsWithIds.put(R.id.secHourTv, 14);
        sViewsWithIds.put(R.id.secMinTv, 15);
        // secSecTv and secStateTv get 16 and 17 here, ahead of secRv at 18, even though secRv
        // comes first in the base class fields.
        sViewsWithIds.put(R.id.secSecTv, 16);
        sViewsWithIds.put(R.id.secStateTv, 17);
        sViewsWithIds.put(R.id.secRv, 18);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public KblSdkItemLiveRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 equals the highest index, 18, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private KblSdkItemLiveRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, so slot 18 for secRv comes before slots
        // 16 and 17. For example, the sixteenth view argument is bindings[18] cast to
        // RecyclerView, and the next two are bindings[16] and bindings[17] as TextViews.
        super(bindingComponent, root, 0
            , (com.dornevia.kblsdk.widget.KBLSDKAnchorView) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.dornevia.kblsdk.widget.KBLSDKLivePlayer) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's layout marker tag. setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x1 exists, so assigning it is equivalent to OR-ing it in.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings clears the all-ones initial
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything, because the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observables, so no field change can dirty it.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset. None of the eighteen views is written, so their content is
            // set elsewhere through the public fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
