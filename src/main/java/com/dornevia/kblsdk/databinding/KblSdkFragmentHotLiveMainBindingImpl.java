/*
 * Links the hot live main layout to its fields and keeps five included child bindings in step with
 * the parent. mapBindings fills a 16-slot array from the includes table and the id table, and the
 * constructor casts each slot into the base fields and adopts the children. Invalidation, pending
 * checks, the lifecycle owner and rebinding are each passed on to the children in one fixed order.
 * The parent binds nothing itself, so its own pass only clears its flag.
 */
package com.dornevia.kblsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.R;

/**
 * Binds kbl_sdk_fragment_hot_live_main. The five included layouts sit directly in the header view
 * tagged binding_1, in the order player1, player2, player3, livingGoodsItem, activitiesCon.
 */
public class KblSdkFragmentHotLiveMainBindingImpl extends KblSdkFragmentHotLiveMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 matches the array size given to mapBindings: the root at 0, the include container at
        // 1, the five includes at 2 to 6 and nine id-mapped views at 7 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The three arrays line up by position, so the first include goes to bindings[2] and the
        // fifth to bindings[6]. Because the same preview layout appears three times, only the slot
        // index tells player1, player2 and player3 apart.
        sIncludes.setIncludes(1, 
            new String[] {"kbl_sdk_item_live_room_preview", "kbl_sdk_item_live_room_preview", "kbl_sdk_item_live_room_preview", "kbl_sdk_live_square_living_goods_item", "kbl_sdk_living_activity_tab"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.kbl_sdk_item_live_room_preview,
                R.layout.kbl_sdk_item_live_room_preview,
                R.layout.kbl_sdk_item_live_room_preview,
                R.layout.kbl_sdk_live_square_living_goods_item,
                R.layout.kbl_sdk_living_activity_tab});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 7);
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.ctl, 9);
        sViewsWithIds.put(R.id.liveSquareBanner, 10);
        sViewsWithIds.put(R.id.magicIndicator, 11);
        sViewsWithIds.put(R.id.playerView, 12);
        sViewsWithIds.put(R.id.playersGroup, 13);
        sViewsWithIds.put(R.id.srl, 14);
        sViewsWithIds.put(R.id.vp2, 15);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public KblSdkFragmentHotLiveMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the existing tree. For slots 2 to 6 it stores the child binding made
        // for each included view rather than the view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private KblSdkFragmentHotLiveMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so activitiesCon from
        // slot 6 comes before appBarLayout from slot 8.
        super(bindingComponent, root, 0
            , (com.dornevia.kblsdk.widget.KBlSDKActionBar) bindings[7]
            , (com.dornevia.kblsdk.databinding.KblSdkLivingActivityTabBinding) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (com.zhpan.bannerview.BannerViewPager) bindings[10]
            , (com.dornevia.kblsdk.databinding.KblSdkLiveSquareLivingGoodsItemBinding) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[11]
            , (com.dornevia.kblsdk.databinding.KblSdkItemLiveRoomPreviewBinding) bindings[2]
            , (com.dornevia.kblsdk.databinding.KblSdkItemLiveRoomPreviewBinding) bindings[3]
            , (com.dornevia.kblsdk.databinding.KblSdkItemLiveRoomPreviewBinding) bindings[4]
            , (com.dornevia.kblsdk.widget.KBLSDKLivePlayer) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            );
        // Adopting each child makes its rebind requests go through this binding, so the whole tree
        // rebinds together.
        setContainedBinding(this.player1);
        setContainedBinding(this.player2);
        setContainedBinding(this.player3);
        setContainedBinding(this.livingGoodsItem);
        setContainedBinding(this.activitiesCon);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the header that holds the includes. It has no public field, but its tag is
        // cleared like the root's.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the children are adopted, because invalidateAll calls into every child field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Children are invalidated before requestRebind, so the scheduled pass finds them dirty
        // too.
        player1.invalidateAll();
        player2.invalidateAll();
        player3.invalidateAll();
        livingGoodsItem.invalidateAll();
        activitiesCon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks the parent first and then each child in turn, returning at the first pending one.
        // It returns false only when all six are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (player1.hasPendingBindings()) {
            return true;
        }
        if (player2.hasPendingBindings()) {
            return true;
        }
        if (player3.hasPendingBindings()) {
            return true;
        }
        if (livingGoodsItem.hasPendingBindings()) {
            return true;
        }
        if (activitiesCon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner as the parent, so lifecycle-aware data in any child
        // follows that owner's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        player1.setLifecycleOwner(lifecycleOwner);
        player2.setLifecycleOwner(lifecycleOwner);
        player3.setLifecycleOwner(lifecycleOwner);
        livingGoodsItem.setLifecycleOwner(lifecycleOwner);
        activitiesCon.setLifecycleOwner(lifecycleOwner);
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
        // Each child's pass runs inside the parent's, in the same order invalidateAll uses.
        executeBindingsOn(player1);
        executeBindingsOn(player2);
        executeBindingsOn(player3);
        executeBindingsOn(livingGoodsItem);
        executeBindingsOn(activitiesCon);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
