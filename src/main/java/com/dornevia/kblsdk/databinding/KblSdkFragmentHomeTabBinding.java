/*
 * Declares the binding for the home tab layout, exposing a SwipeRecyclerView list and a
 * SwipeRefreshLayout. Every static factory ends in the data binding library's inflateInternal or
 * bind with the tab layout's id. Overloads without a component pass the default one, and those
 * that take a component are deprecated.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class KblSdkFragmentHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  protected KblSdkFragmentHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView rv, SwipeRefreshLayout srl) {
    // super runs first, and the views passed in are then stored as final fields for callers to
    // use.
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static KblSdkFragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the library adds the new root to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<KblSdkFragmentHomeTabBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_home_tab, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkFragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params until it is added to a container.
    return ViewDataBinding.<KblSdkFragmentHomeTabBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_home_tab, null, false, component);
  }

  public static KblSdkFragmentHomeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentHomeTabBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of the tab layout; if the library maps it to another binding type, the
    // cast throws ClassCastException.
    return (KblSdkFragmentHomeTabBinding)bind(component, view, R.layout.kbl_sdk_fragment_home_tab);
  }
}
