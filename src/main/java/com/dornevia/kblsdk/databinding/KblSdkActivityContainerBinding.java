/*
 * Declares the abstract binding type for the kbl_sdk_activity_container layout and the static
 * entry points that create one or attach one to an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in the
 * library's bind lookup. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() instead. A subclass hands the located FrameLayout to the
 * protected constructor.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.R;

/**
 * Data-binding base for kbl_sdk_activity_container. The mapper supplies the concrete class.
 */
public abstract class KblSdkActivityContainerBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned, so it is ready as soon as inflate or bind
   * returns.
   */
  @NonNull
  public final FrameLayout container;

  protected KblSdkActivityContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static KblSdkActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot true the inflated view is added to root, and
    // with false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkActivityContainerBinding>inflateInternal(inflater, R.layout.kbl_sdk_activity_container, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new view is attached nowhere and gets no parent layout
    // params.
    return ViewDataBinding.<KblSdkActivityContainerBinding>inflateInternal(inflater, R.layout.kbl_sdk_activity_container, null, false, component);
  }

  public static KblSdkActivityContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkActivityContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a general ViewDataBinding; the cast relies on the lookup being keyed by
    // this layout id.
    return (KblSdkActivityContainerBinding)bind(component, view, R.layout.kbl_sdk_activity_container);
  }
}
