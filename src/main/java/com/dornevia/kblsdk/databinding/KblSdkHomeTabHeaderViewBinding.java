/*
 * Declares the binding for the home tab header layout, exposing its two RecyclerViews. Its static
 * factories either inflate that layout or bind a view already inflated from it. The shorter
 * overloads pass DataBindingUtil's default component to the deprecated ones, which hand the layout
 * id to ViewDataBinding.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornevia.kblsdk.R;

public abstract class KblSdkHomeTabHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView douDouRv;

  @NonNull
  public final RecyclerView seaHouseRv;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The two
   * RecyclerView fields are final and set only here.
   */
  protected KblSdkHomeTabHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView douDouRv, RecyclerView seaHouseRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.douDouRv = douDouRv;
    this.seaHouseRv = seaHouseRv;
  }

  @NonNull
  public static KblSdkHomeTabHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KblSdkHomeTabHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here must be kbl_sdk_home_tab_header_view for the result to be this
    // binding type.
    return ViewDataBinding.<KblSdkHomeTabHeaderViewBinding>inflateInternal(inflater, R.layout.kbl_sdk_home_tab_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkHomeTabHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KblSdkHomeTabHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<KblSdkHomeTabHeaderViewBinding>inflateInternal(inflater, R.layout.kbl_sdk_home_tab_header_view, null, false, component);
  }

  public static KblSdkHomeTabHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkHomeTabHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // This is for a view already inflated from kbl_sdk_home_tab_header_view. The cast assumes the
    // binding found for that layout is this type.
    return (KblSdkHomeTabHeaderViewBinding)bind(component, view, R.layout.kbl_sdk_home_tab_header_view);
  }
}
