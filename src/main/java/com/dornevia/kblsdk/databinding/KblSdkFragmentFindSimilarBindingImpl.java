/*
 * Builds the concrete binding for kbl_sdk_fragment_find_similar. The public constructor has
 * mapBindings gather the root and twelve id'd views into an array. The private constructor casts
 * each slot to its view class and passes them to the base class in slot order. One dirty flag,
 * guarded by this object's lock, tracks rebinding: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. The layout has no variables and no
 * observed fields, so a rebind changes no view.
 */
package com.dornevia.kblsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.R;

/**
 * Binds kbl_sdk_fragment_find_similar. It declares no variables, so it only maps its views by id.
 */
public class KblSdkFragmentFindSimilarBindingImpl extends KblSdkFragmentFindSimilarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other binding layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the ids take slots 1 to 12 in alphabetical order, for example
        // appBarLayout at 2 and titleTv at 12.
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.buyIt, 3);
        sViewsWithIds.put(R.id.ctl, 4);
        sViewsWithIds.put(R.id.descTv, 5);
        sViewsWithIds.put(R.id.goodIv, 6);
        sViewsWithIds.put(R.id.goodsContainer, 7);
        sViewsWithIds.put(R.id.preferentialView, 8);
        sViewsWithIds.put(R.id.priceView, 9);
        sViewsWithIds.put(R.id.rv, 10);
        sViewsWithIds.put(R.id.srl, 11);
        sViewsWithIds.put(R.id.titleTv, 12);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public KblSdkFragmentFindSimilarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve id'd views; the count must cover the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private KblSdkFragmentFindSimilarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 7 are cast only to View, so any view class placed under actionBar or
        // goodsContainer is accepted. The other casts must match the layout's classes, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (View) bindings[7]
            , (com.dornevia.kblsdk.widget.KBLSDKPreferentialView) bindings[8]
            , (com.dornevia.kblsdk.widget.KBLSDKPriceView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view for later
        // lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one bind pending, so hasPendingBindings is true until the first executeBindings
        // pass.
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

    /**
     * Returns true for every id and keeps nothing, as the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false: no observable fields are registered, since the local field count passed up is
     * 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The dirty field starts with all bits set, and the constructor's invalidateAll narrows it to
     * 0x1. This pass zeroes it, and nothing else is bound.
     */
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
