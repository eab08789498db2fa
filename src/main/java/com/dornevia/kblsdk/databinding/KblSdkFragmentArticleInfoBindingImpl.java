/*
 * Binds the article info layout: a LinearLayout root holding a header, a refresh layout with the
 * article list, a comment row, a comment view and a thumb-up view. The constructor maps the view
 * tree once, hands the found views to the superclass and schedules a rebind. Since executeBindings
 * only clears the dirty flag, a rebind writes nothing into the views.
 */
package com.dornevia.kblsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornevia.kblsdk.R;

public class KblSdkFragmentArticleInfoBindingImpl extends KblSdkFragmentArticleInfoBinding {

private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
/**
 * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so the
 * eight slots run from 0 to 7.
 */
private static final android.util.SparseIntArray sViewsWithIds;
static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.statusBarHolder, 2);
    sViewsWithIds.put(R.id.srl, 3);
    sViewsWithIds.put(R.id.articleRv, 4);
    sViewsWithIds.put(R.id.sendCommentLl, 5);
    sViewsWithIds.put(R.id.commentView, 6);
    sViewsWithIds.put(R.id.thumbUpView, 7);
}
// views
@NonNull
private final android.widget.LinearLayout mboundView0;

public KblSdkFragmentArticleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
}
private KblSdkFragmentArticleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is an included header, so its root view is wrapped with the header binding's own
    // bind; if nothing filled that slot, null is passed.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.dornevia.kblsdk.widget.KBLSDKCommentView) bindings[6]
        , (bindings[1] != null) ? com.dornevia.kblsdk.databinding.KblSdkFragmentArticleInfoHeaderBinding.bind((View) bindings[1]) : null
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (View) bindings[2]
        , (com.dornevia.kblsdk.widget.KBLSDKThumbUpView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view, so the view can later be mapped back to
    // this binding.
    setRootTag(root);
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // Bit 0x1 is the only flag used; any non-zero value makes hasPendingBindings true
            // until executeBindings clears it.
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
}
