/*
 * Finds every view of the publish-preview layout in one pass and hands them to the parent
 * constructor. A static id table gives each view id a slot in the array that mapBindings fills,
 * and slot 0 holds the root LinearLayout. The binding stores no variables and observes no fields,
 * so its rebind cycle tracks one dirty bit. invalidateAll sets that bit and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.fenleto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenleto.app.R;

public class FragmentPublishPreviewBindingImpl extends FragmentPublishPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets a null include table.
        sIncludes = null;
        // Slots 1 to 16 plus root slot 0 give the array size of 17 passed to mapBindings. Adding
        // an id here means raising that size and adding a matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarHolder, 1);
        sViewsWithIds.put(R.id.previewToolBar, 2);
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.topCl, 4);
        sViewsWithIds.put(R.id.picsRv, 5);
        sViewsWithIds.put(R.id.titleEt, 6);
        sViewsWithIds.put(R.id.content_et, 7);
        sViewsWithIds.put(R.id.notice1Text, 8);
        sViewsWithIds.put(R.id.notice2Text, 9);
        sViewsWithIds.put(R.id.divider1, 10);
        sViewsWithIds.put(R.id.addTopicLl, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.addedTopicRv, 13);
        sViewsWithIds.put(R.id.topicRv, 14);
        sViewsWithIds.put(R.id.save_draft_tv, 15);
        sViewsWithIds.put(R.id.publish_btn, 16);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentPublishPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an Object[17] in which slot i
        // holds the view whose id was given slot i in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPublishPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must equal the slot its id has in the static table; for example,
        // addTopicLl is slot 11, content_et is slot 7 and publish_btn is slot 16. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.fenleto.app.customview.CustomInputEditText) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.fenleto.app.customview.AppTitleBar) bindings[2]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[1]
            , (com.fenleto.app.customview.CustomInputEditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag carried by the root. setRootTag then records this binding on the root
        // view, so a later bind on that view finds this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty flags are read and written only under this object's lock, which keeps these
        // writes consistent with hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the flag again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no values to push into the views, so a rebind only resets the dirty flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
