/*
 * Concrete binding for the tabbed fragment layout. At construction it collects the root plus nine
 * id-tagged views into one array and hands them to the superclass, then marks itself dirty and
 * asks for a rebind. Every read and write of mDirtyFlags is guarded by synchronized(this), so
 * calls from different threads see a consistent value. Because the layout has no variables or
 * expressions, a rebind only clears the flags and leaves the views untouched.
 */
package com.dornevia.kblsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.R;

/**
 * Binds kbl_sdk_fragment_base_tabs. It declares no variables, so it only maps its views by id.
 */
public class KblSdkFragmentBaseTabsBindingImpl extends KblSdkFragmentBaseTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array: appBarLayout goes to 1 and vp2 to 9,
        // while slot 0 is kept for the root, which is why mapBindings is asked for 10 slots.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.backIv, 2);
        sViewsWithIds.put(R.id.bgIv, 3);
        sViewsWithIds.put(R.id.cl, 4);
        sViewsWithIds.put(R.id.headerContainer, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.titleTv, 7);
        sViewsWithIds.put(R.id.toolBar, 8);
        sViewsWithIds.put(R.id.vp2, 9);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public KblSdkFragmentBaseTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root, placing root at index 0 and every view whose id appears in
        // sViewsWithIds at its mapped index; sIncludes is null because this layout includes no
        // other binding layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private KblSdkFragmentBaseTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (View) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (View) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clearing the root's tag removes the layout marker the inflater left there, before
        // setRootTag stores this binding on the root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field started with every bit set; invalidateAll replaces that with 0x1 and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag here; assigning it rather than ORing means any pending
                // state collapses into one full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the scheduled executeBindings has run and reset the
     * flags to zero.
     */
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

    /**
     * No observable fields are registered (local field count 0), so no change notification can
     * require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock so hasPendingBindings reports false once the scheduled pass
     * has run.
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
