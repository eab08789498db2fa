/*
 * Binds a merge layout whose top-level views arrive as an array, pulling four ImageViews out by id
 * and tracking a pending rebind in one dirty-flag word. mapBindings fills a five-slot array. Slot
 * 0 is the tagged top-level view, and slots 1 to 4 come from the id table. The constructor passes
 * root[0] and the four images to the superclass, clears the tag, marks the roots with this binding
 * and invalidates, and executeBindings only resets the flags.
 */
package com.dornevia.kblsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.R;

/**
 * Binds the <merge> layout kbl_sdk_widget_ad_card. Its first top-level view carries the layout tag
 * and the four images are found by id below it.
 */
public class KblSdkWidgetAdCardBindingImpl extends KblSdkWidgetAdCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot in the bindings array. For example, closeAddIv maps to 2, so
        // bindings[2] becomes the second ImageView argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adx_img, 1);
        sViewsWithIds.put(R.id.closeAddIv, 2);
        sViewsWithIds.put(R.id.kw_img, 3);
        sViewsWithIds.put(R.id.place_holder_ad_img, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public KblSdkWidgetAdCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The size 5 must equal one more than the largest slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private KblSdkWidgetAdCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The argument order must match the slot numbers, or each image field in the superclass
        // would get the wrong view.
        super(bindingComponent, root[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Takes the whole array, so every top-level view of the merge is tagged with this binding,
        // not just root[0].
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single defined flag. The initial all-ones value is replaced by this
                // call in the constructor.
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
            // Nothing is written to the views, so clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
