/*
 * Concrete binding for the settings layout. It maps every id'd view to a slot in a bindings array
 * and hands those slots to the parent constructor. It also keeps a dirty-flag word that drives
 * rebinding. The layout declares no variables or observed fields, so setVariable, onFieldChange
 * and executeBindings touch no views, and executeBindings only clears the flags. Construction ends
 * with invalidateAll, which marks the binding dirty and requests a rebind.
 */
package com.dornevia.kblsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.R;

public class KblSdkFragmentSettingBindingImpl extends KblSdkFragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts need resolving for this layout.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the numbers must match the indexes
        // read in the private constructor. For example, R.id.aboutLl maps to 14, and bindings[14]
        // becomes aboutLl.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.userInfoCon, 2);
        sViewsWithIds.put(R.id.avatarLl, 3);
        sViewsWithIds.put(R.id.avatarIv, 4);
        sViewsWithIds.put(R.id.nickNameLl, 5);
        sViewsWithIds.put(R.id.nickNameTv, 6);
        sViewsWithIds.put(R.id.signatureLl, 7);
        sViewsWithIds.put(R.id.signatureTv, 8);
        sViewsWithIds.put(R.id.phoneLl, 9);
        sViewsWithIds.put(R.id.phoneTv, 10);
        sViewsWithIds.put(R.id.settingCon, 11);
        sViewsWithIds.put(R.id.clearLl, 12);
        sViewsWithIds.put(R.id.cacheSizeTv, 13);
        sViewsWithIds.put(R.id.aboutLl, 14);
        sViewsWithIds.put(R.id.appNameTv, 15);
        sViewsWithIds.put(R.id.newVersionTv, 16);
        sViewsWithIds.put(R.id.versionTv, 17);
        sViewsWithIds.put(R.id.goToAppStoreLl, 18);
        sViewsWithIds.put(R.id.logoutBtn, 19);
        sViewsWithIds.put(R.id.logOffTv, 20);
        sViewsWithIds.put(R.id.protocolTv, 21);
    }
    /**
     * The layout's root LinearLayout, which always sits in slot 0 because it has no entry in
     * sViewsWithIds.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public KblSdkFragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover the root at index 0 plus the 21 mapped ids at indexes 1 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private KblSdkFragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are tracked, which is consistent with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (com.dornevia.kblsdk.widget.KBlSDKActionBar) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag so it no longer carries binding metadata; setRootTag then
        // stores this binding on the root view so later lookups from that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this binding sets. Any non-zero value makes
                // hasPendingBindings report true until executeBindings resets it to 0.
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
        // Returns true for every variableId and stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the object counts as pending from the moment it exists; the
     * constructor then narrows it to 0x1L through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
