/*
 * Passes the url string to an image-loading binding adapter for the root ImageView whenever the
 * url changes or the binding is invalidated. setUrl stores the value, ORs in dirty bit 0x1 and
 * schedules a rebind, while invalidateAll replaces the bits with 0x2. executeBindings takes and
 * zeroes the bits under the lock, then calls the adapter if either bit was set. The constructor
 * invalidates, so the first pass calls the adapter even while url is still null.
 */
package com.dornevia.kblsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.BR;

/**
 * Binds kbl_sdk_item_commodity_detail_image, whose root is the ImageView iv_img: it shows url.
 */
public class KblSdkItemCommodityDetailImageBindingImpl extends KblSdkItemCommodityDetailImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;

    public KblSdkItemCommodityDetailImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 maps only the root, which is itself the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private KblSdkItemCommodityDetailImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only the url variable id; other ids return false and leave the binding
        // unchanged, and a non-String value fails the cast.
        if (BR.url == variableId) {
            setUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // After construction and one setUrl call the bits are 0x2 | 0x1 = 0x3; any nonzero
            // result against mask 0x3 makes this pass call the adapter once.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // url is read outside the lock, so a setUrl call that lands after the bits were taken is
        // passed to the adapter now, and again on the pass its own bit triggers; a null url is
        // passed through unchanged.
        java.lang.String url = mUrl;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.dornevia.kblsdk.ext.ImageViewBindingAdapter.setImageUrl(this.mboundView0, url, false, 0.0f, 0.0f, 0.0f, 0.0f, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): null
    flag mapping end*/
}
