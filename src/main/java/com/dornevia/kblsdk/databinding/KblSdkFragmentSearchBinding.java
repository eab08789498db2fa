/*
 * Holds typed references to the sixteen id-bearing views of the kbl_sdk_fragment_search layout and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.kbl_sdk_fragment_search, and both bind overloads end in ViewDataBinding.bind with the
 * same id, so the data binding runtime builds the concrete subclass, which fills these fields
 * through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once, and the binding
 * declares no variables.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornevia.kblsdk.R;

public abstract class KblSdkFragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout changeLl;

  @NonNull
  public final FrameLayout clearEt;

  @NonNull
  public final AppCompatImageView deleteIv;

  @NonNull
  public final EditText et;

  /**
   * A ConstraintLayout Flow helper, which positions the views it references instead of drawing
   * content itself.
   */
  @NonNull
  public final Flow hotSearchFlow;

  @NonNull
  public final TextView hotSearchTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rankRv;

  @NonNull
  public final ConstraintLayout rootCl;

  /**
   * A ConstraintLayout Group, so a visibility change on it is applied to every view it references.
   */
  @NonNull
  public final Group searchGroup;

  /**
   * A second Flow helper, separate from hotSearchFlow, with its own set of referenced views.
   */
  @NonNull
  public final Flow searchHistoryFlow;

  @NonNull
  public final TextView searchHistoryTitle;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final View statusBarHolder;

  /**
   * Subclasses must pass the views in exactly this parameter order, which is alphabetical by name
   * and not the slot order of the id map; _localFieldCount is the number of observable fields to
   * track, and the concrete class passes 0.
   */
  protected KblSdkFragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout changeLl, FrameLayout clearEt, AppCompatImageView deleteIv, EditText et, Flow hotSearchFlow,
      TextView hotSearchTitle, AppCompatImageView ivBack, NestedScrollView nsv, RecyclerView rankRv,
      ConstraintLayout rootCl, Group searchGroup, Flow searchHistoryFlow, TextView searchHistoryTitle,
      LinearLayout searchLl, TextView searchTv, View statusBarHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeLl = changeLl;
    this.clearEt = clearEt;
    this.deleteIv = deleteIv;
    this.et = et;
    this.hotSearchFlow = hotSearchFlow;
    this.hotSearchTitle = hotSearchTitle;
    this.ivBack = ivBack;
    this.nsv = nsv;
    this.rankRv = rankRv;
    this.rootCl = rootCl;
    this.searchGroup = searchGroup;
    this.searchHistoryFlow = searchHistoryFlow;
    this.searchHistoryTitle = searchHistoryTitle;
    this.searchLl = searchLl;
    this.searchTv = searchTv;
    this.statusBarHolder = statusBarHolder;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with a non-null root and false,
   * root only supplies layout params for the returned view.
   */
  @NonNull
  public static KblSdkFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but the caller chooses the binding component instead of the
   * default one.
   */
  @NonNull
  @Deprecated
  public static KblSdkFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkFragmentSearchBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static KblSdkFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root element's layout params are not
    // resolved against any container.
    return ViewDataBinding.<KblSdkFragmentSearchBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_search, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating, which suits a view that was already inflated from
   * this layout.
   */
  public static KblSdkFragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (KblSdkFragmentSearchBinding)bind(component, view, R.layout.kbl_sdk_fragment_search);
  }
}
