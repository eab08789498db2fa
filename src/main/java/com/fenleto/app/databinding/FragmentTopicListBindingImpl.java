/*
 * Finds the topic-list views in one mapBindings pass, wraps the included empty-state view in its
 * own binding, and passes everything to the parent constructor. Slot 0 of the bindings array is
 * the root ConstraintLayout, and slots 1 to 8 follow the static id table. The binding stores no
 * variables and observes no fields, so its rebind cycle tracks one dirty bit, set by invalidateAll
 * and cleared by executeBindings.
 */
package com.fenleto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenleto.app.R;

public class FragmentTopicListBindingImpl extends FragmentTopicListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight ids plus root slot 0 give the array size 9 passed to mapBindings, so the table and
        // that size must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyLl, 1);
        sViewsWithIds.put(R.id.statusBarHolder, 2);
        sViewsWithIds.put(R.id.inputLl, 3);
        sViewsWithIds.put(R.id.searchEt, 4);
        sViewsWithIds.put(R.id.clearIv, 5);
        sViewsWithIds.put(R.id.cancelTv, 6);
        sViewsWithIds.put(R.id.titleTabRv, 7);
        sViewsWithIds.put(R.id.topicRv, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentTopicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array holds, in slot i, the view whose id was given slot i in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTopicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the table: cancelTv is slot 6, clearIv slot 5 and searchEt slot 4. Slot
        // 1 holds the included layout's view, which is wrapped by EmptySearchBinding.bind rather
        // than cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , bindings[1] != null ? com.fenleto.app.databinding.EmptySearchBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag and then records this binding on the root view, so a later bind on
        // it finds this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first rebind is scheduled.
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
            // True from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to write to the views; a rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
