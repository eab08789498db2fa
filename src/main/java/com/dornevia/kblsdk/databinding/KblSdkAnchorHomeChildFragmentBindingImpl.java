/*
 * Binds a fragment layout whose root LinearLayout holds three included sub-layouts, a RecyclerView
 * and a SwipeRefreshLayout, and passes its one view model on to the included filter binding. The
 * constructor maps all views into a six-slot array and registers the three included bindings as
 * children. It then marks everything dirty so the first pass runs. Dirty state lives in
 * mDirtyFlags, with 0x1 for a new model and 0x2 for a full invalidation. setModel and
 * invalidateAll set bits and request a rebind, and executeBindings clears them before pushing the
 * model down and running each child's bindings. Lifecycle owner and pending-binding checks are
 * also passed to the three children.
 */
package com.dornevia.kblsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.BR;
import com.dornevia.kblsdk.R;

/**
 * Binds kbl_sdk_anchor_home_child_fragment. The three included layouts sit directly in the root
 * LinearLayout, and the model is handed on to the filter bar, whose clicks call it.
 */
public class KblSdkAnchorHomeChildFragmentBindingImpl extends KblSdkAnchorHomeChildFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 6 matches the slot count given to mapBindings, and the three includes sit under the
        // root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot order must match the casts in the private constructor: slot 1 is commodity info,
        // slot 2 is coupon info, slot 3 is the filter bar.
        sIncludes.setIncludes(0, 
            new String[] {"kbl_sdk_live_commodity_info", "kbl_sdk_coupon_info", "kbl_sdk_anchor_home_child_filter"},
            new int[] {1, 2, 3},
            new int[] {R.layout.kbl_sdk_live_commodity_info,
                R.layout.kbl_sdk_coupon_info,
                R.layout.kbl_sdk_anchor_home_child_filter});
        // rv and swipeRefreshLayout are found by id rather than by binding tag and land in slots 4
        // and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
    }

    public KblSdkAnchorHomeChildFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the six slots that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private KblSdkAnchorHomeChildFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (com.dornevia.kblsdk.databinding.KblSdkLiveCommodityInfoBinding) bindings[1]
            , (com.dornevia.kblsdk.databinding.KblSdkCouponInfoBinding) bindings[2]
            , (com.dornevia.kblsdk.databinding.KblSdkAnchorHomeChildFilterBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        // The included bindings become children of this binding, so the child-forwarding calls
        // below reach them.
        setContainedBinding(this.commodityInfo);
        setContainedBinding(this.couponInfo);
        setContainedBinding(this.filterLayout);
        // Clears the tag on the root LinearLayout after mapping; setRootTag then attaches this
        // binding to root.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks all state dirty so the first pass hands the model, even a null one, to the filter
        // bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces any pending bits with 0x2. The
                // 0x3 test in executeBindings still catches it, so the model is re-sent.
                mDirtyFlags = 0x2L;
        }
        // Each child keeps its own dirty flags, so each one is invalidated separately.
        commodityInfo.invalidateAll();
        couponInfo.invalidateAll();
        filterLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: this binding is clean but the filter bar has a new value pending, so the
            // check falls through to the children and returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commodityInfo.hasPendingBindings()) {
            return true;
        }
        if (couponInfo.hasPendingBindings()) {
            return true;
        }
        if (filterLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.model is the only id handled here. Any other id returns false, and a value of the
        // wrong type throws ClassCastException on the cast.
        if (BR.model == variableId) {
            setModel((com.dornevia.kblsdk.viewmodel.state.AnchorHomeChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dornevia.kblsdk.viewmodel.state.AnchorHomeChildViewModel Model) {
        // The field is written before the dirty bit, so the next executeBindings reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commodityInfo.setLifecycleOwner(lifecycleOwner);
        couponInfo.setLifecycleOwner(lifecycleOwner);
        filterLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setModel that runs during the pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornevia.kblsdk.viewmodel.state.AnchorHomeChildViewModel model = mModel;
        // 0x3 covers both a model change (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // The filter bar has its own model variable; it gets the same view model.
            this.filterLayout.setModel(model);
        }
        // The children run after the model is handed down, so the filter bar binds the new model
        // in this same pass.
        executeBindingsOn(commodityInfo);
        executeBindingsOn(couponInfo);
        executeBindingsOn(filterLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
