/*
 * Concrete binding for the search layout: the static id map tells mapBindings which slot of a
 * 17-entry array each id-bearing view lands in, and the private constructor casts those slots and
 * hands them to the parent's fields. Slot 0 is the root ConstraintLayout. The layout has no
 * variables or observable fields, so the only state is mDirtyFlags, which starts with every bit
 * set, is narrowed to one bit by invalidateAll during construction, and is cleared by
 * executeBindings; each access is inside synchronized(this).
 */
package com.dornevia.kblsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dornevia.kblsdk.R;

public class KblSdkFragmentSearchBindingImpl extends KblSdkFragmentSearchBinding {

  /**
   * No included layouts, so mapBindings builds no nested bindings.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its array slot; slots run from 1 to 16 because slot 0 is kept for the
   * root view.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.statusBarHolder, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.searchLl, 3);
    sViewsWithIds.put(R.id.et, 4);
    sViewsWithIds.put(R.id.clearEt, 5);
    sViewsWithIds.put(R.id.searchTv, 6);
    sViewsWithIds.put(R.id.nsv, 7);
    sViewsWithIds.put(R.id.rootCl, 8);
    sViewsWithIds.put(R.id.searchHistoryTitle, 9);
    sViewsWithIds.put(R.id.deleteIv, 10);
    sViewsWithIds.put(R.id.searchHistoryFlow, 11);
    sViewsWithIds.put(R.id.searchGroup, 12);
    sViewsWithIds.put(R.id.hotSearchTitle, 13);
    sViewsWithIds.put(R.id.changeLl, 14);
    sViewsWithIds.put(R.id.hotSearchFlow, 15);
    sViewsWithIds.put(R.id.rankRv, 16);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public KblSdkFragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots are the root plus the sixteen mapped views, and mapBindings walks the tree under
    // root to fill them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private KblSdkFragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to its widget type and passed in the parent's parameter order; for
    // example, R.id.changeLl maps to 14, so bindings[14] is cast to LinearLayout and becomes the
    // first view argument.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (android.widget.EditText) bindings[4]
        , (androidx.constraintlayout.helper.widget.Flow) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.Group) bindings[12]
        , (androidx.constraintlayout.helper.widget.Flow) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag on the root view once mapping has used it, and setRootTag then records this
    // binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no variables, the single bit 0x1 stands for the whole layout.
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
    // Stores nothing, because the layout declares no variables to hold.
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
