/*
 * Concrete binding for the mine layout. One mapBindings pass collects the root and ten views with
 * ids into an eleven-slot array. The constructor casts each slot to its widget type for the base
 * fields and tags the root with this binding. No expressions are bound, so the dirty bit only
 * tracks whether a rebind has been requested since executeBindings last ran.
 */
package com.dornevia.kblsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds kbl_sdk_fragment_mine. It declares no variables, so it only maps its views.
 */
public class KblSdkFragmentMineBindingImpl extends KblSdkFragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the base constructor's parameters. For example,
        // R.id.menuRv maps to 5, so bindings[5] is cast to RecyclerView and becomes menuRv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornevia.kblsdk.R.id.avatarIv, 1);
        sViewsWithIds.put(com.dornevia.kblsdk.R.id.bannerIv, 2);
        sViewsWithIds.put(com.dornevia.kblsdk.R.id.fansTv, 3);
        sViewsWithIds.put(com.dornevia.kblsdk.R.id.followTv, 4);
        sViewsWithIds.put(com.dornevia.kblsdk.R.id.menuRv, 5);
        sViewsWithIds.put(com.dornevia.kblsdk.R.id.messageTv, 6);
        sViewsWithIds.put(com.dornevia.kblsdk.R.id.nameTv, 7);
        sViewsWithIds.put(com.dornevia.kblsdk.R.id.signatureTv, 8);
        sViewsWithIds.put(com.dornevia.kblsdk.R.id.thumbUpTv, 9);
        sViewsWithIds.put(com.dornevia.kblsdk.R.id.userLl, 10);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public KblSdkFragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at index 0 plus the ten ids numbered 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private KblSdkFragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the layout tag on the root before setRootTag attaches this binding to that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs right after super returns, so this call replaces its
        // all-ones value with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables exist, so nothing is stored, and the result is true whatever id is passed.
        boolean variableSet = true;
            return variableSet;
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
