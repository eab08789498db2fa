/*
 * Copies the commodity's title into the layout's TextView, but only when the binding runs its
 * pending bindings. One long of dirty bits links the methods: setCommodity ORs in 0x1,
 * invalidateAll replaces the value with 0x2, and executeBindings takes and clears the bits under
 * the instance lock. The constructor maps both views and then calls invalidateAll, so the first
 * pass writes the TextView even before any commodity is set.
 */
package com.dornevia.kblsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.BR;

/**
 * Binds kbl_sdk_item_commodity_detail_commodity: the commodity title goes to the TextView tagged binding_1.
 */
public class KblSdkItemCommodityDetailCommodityBindingImpl extends KblSdkItemCommodityDetailCommodityBinding {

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
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public KblSdkItemCommodityDetailCommodityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sets the size of the mapped array: index 0 is the root and index 1 is the
        // tagged TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private KblSdkItemCommodityDetailCommodityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings
                // tests both bits with the same mask, so the next pass still runs.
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
        // Only the commodity variable id is accepted; any other id returns false, and a value of
        // another type fails the cast.
        if (BR.commodity == variableId) {
            setCommodity((com.dornevia.kblsdk.data.model.bean.CommodityDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommodity(@Nullable com.dornevia.kblsdk.data.model.bean.CommodityDetailResponse Commodity) {
        this.mCommodity = Commodity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commodity);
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits in one locked step means a setCommodity call made during
            // this pass leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        com.dornevia.kblsdk.data.model.bean.CommodityDetailResponse commodity = mCommodity;
        java.lang.String commodityTitle = null;
        // For example, after construction followed by one setCommodity call the flags are 0x2 |
        // 0x1 = 0x3, and 0x3 & 0x3 is nonzero, so the title is read and written.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null commodity leaves commodityTitle null, and that null is still passed to
                // setText below.
                if (commodity != null) {
                    // read commodity.title
                    commodityTitle = commodity.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, commodityTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commodity
        flag 1 (0x2L): null
    flag mapping end*/
}
