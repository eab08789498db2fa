/*
 * Implements the home fragment binding for a FrameLayout root. The root wraps a LinearLayout that
 * holds three included layouts (status bar, toolbar and list) plus an ad card. The included
 * bindings are kept as children. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to all three, so the whole tree's dirty state and lifecycle owner
 * go through this object. The home layout has no expressions of its own, so its rebind only clears
 * its own flag.
 */
package com.dornevia.kblsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornevia.kblsdk.R;

public class KblSdkFragmentHomeBindingImpl extends KblSdkFragmentHomeBinding {

private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
private static final android.util.SparseIntArray sViewsWithIds;
static {
    // Six slots: 0 is the root, 1 the LinearLayout, 2 to 4 the three includes inside slot 1 in the
    // listed order, and 5 the ad card. Names, slots and layout ids in the three arrays must match
    // by position.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
            new String[] {"kbl_sdk_layout_status_bar", "kbl_sdk_include_toolbar", "kbl_sdk_include_list"},
            new int[] {2, 3, 4},
            new int[] {R.layout.kbl_sdk_layout_status_bar,
                R.layout.kbl_sdk_include_toolbar,
                R.layout.kbl_sdk_include_list});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ad_bag, 5);
}
// views
@NonNull
private final android.widget.FrameLayout mboundView0;
@NonNull
private final com.dornevia.kblsdk.databinding.KblSdkLayoutStatusBarBinding mboundView1;
@NonNull
private final com.dornevia.kblsdk.databinding.KblSdkIncludeToolbarBinding mboundView11;
@NonNull
private final com.dornevia.kblsdk.databinding.KblSdkIncludeListBinding mboundView12;

public KblSdkFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
}
private KblSdkFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dornevia.kblsdk.ui.itemview.AdCardView) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.llRoot.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // For include slots, mapBindings stores the child binding rather than a view, hence the cast
    // to binding types. setContainedBinding links each child to this parent.
    this.mboundView1 = (com.dornevia.kblsdk.databinding.KblSdkLayoutStatusBarBinding) bindings[2];
    setContainedBinding(this.mboundView1);
    this.mboundView11 = (com.dornevia.kblsdk.databinding.KblSdkIncludeToolbarBinding) bindings[3];
    setContainedBinding(this.mboundView11);
    this.mboundView12 = (com.dornevia.kblsdk.databinding.KblSdkIncludeListBinding) bindings[4];
    setContainedBinding(this.mboundView12);
    setRootTag(root);
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
    }
    // Children are invalidated before the rebind request, so the executeBindings that follows
    // finds them dirty and runs them as well.
    mboundView1.invalidateAll();
    mboundView11.invalidateAll();
    mboundView12.invalidateAll();
        requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending if this binding or any included one still has work; e.g. a dirty toolbar alone makes
    // the whole home binding pending.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    if (mboundView12.hasPendingBindings()) {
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
    // Each child gets the same owner as this binding, so the whole tree shares one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    mboundView12.setLifecycleOwner(lifecycleOwner);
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
    // After this binding's flag is cleared, executeBindingsOn runs each child's pending bindings
    // in layout order.
    executeBindingsOn(mboundView1);
    executeBindingsOn(mboundView11);
    executeBindingsOn(mboundView12);
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}
