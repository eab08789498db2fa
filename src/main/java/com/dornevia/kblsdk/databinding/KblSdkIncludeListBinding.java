/*
 * Holds typed references to three views of the kbl_sdk_include_list layout: a
 * FloatingActionButton, a com.yanzhenjie SwipeRecyclerView and a SwipeRefreshLayout. Callers get
 * an instance from an inflate overload, which inflates the layout, or from bind, which wraps a
 * view already inflated from it. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that calls into ViewDataBinding.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dornevia.kblsdk.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Data-binding base for kbl_sdk_include_list. The mapper supplies the concrete class.
 */
public abstract class KblSdkIncludeListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatbtn;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Sets each final view field once from the views a subclass found in the hierarchy. The argument
   * order is floatbtn, recyclerView, swipeRefresh, and the subclass must pass them in that order.
   */
  protected KblSdkIncludeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatbtn, SwipeRecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatbtn = floatbtn;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static KblSdkIncludeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overload above reaches it with the default component, and attachToRoot
   * decides whether the inflated view joins the nullable root.
   */
  @NonNull
  @Deprecated
  public static KblSdkIncludeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkIncludeListBinding>inflateInternal(inflater, R.layout.kbl_sdk_include_list, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkIncludeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view has no parent.
   */
  @NonNull
  @Deprecated
  public static KblSdkIncludeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KblSdkIncludeListBinding>inflateInternal(inflater, R.layout.kbl_sdk_include_list, null, false, component);
  }

  public static KblSdkIncludeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind creates the binding for this layout id around view; the cast narrows the
   * result to this type.
   */
  @Deprecated
  public static KblSdkIncludeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KblSdkIncludeListBinding)bind(component, view, R.layout.kbl_sdk_include_list);
  }
}
