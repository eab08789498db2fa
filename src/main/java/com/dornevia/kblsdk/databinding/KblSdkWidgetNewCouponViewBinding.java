/*
 * Typed access to the new coupon view layout. Each inflate overload ends in inflateInternal with
 * that layout id, and each bind overload ends in the base bind with it. Overloads without a
 * component argument insert DataBindingUtil's default component.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.R;

/**
 * Data-binding base for kbl_sdk_widget_new_coupon_view. The layout has no bound views besides its root.
 */
public abstract class KblSdkWidgetNewCouponViewBinding extends ViewDataBinding {
  /**
   * The field count is handed to the base class for sizing its listener storage.
   */
  protected KblSdkWidgetNewCouponViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static KblSdkWidgetNewCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards the rest unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkWidgetNewCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id determines what is inflated, and the result comes back typed.
    return ViewDataBinding.<KblSdkWidgetNewCouponViewBinding>inflateInternal(inflater, R.layout.kbl_sdk_widget_new_coupon_view, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkWidgetNewCouponViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with no parent and no attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkWidgetNewCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not applied and the view is not
    // attached.
    return ViewDataBinding.<KblSdkWidgetNewCouponViewBinding>inflateInternal(inflater, R.layout.kbl_sdk_widget_new_coupon_view, null, false, component);
  }

  public static KblSdkWidgetNewCouponViewBinding bind(@NonNull View view) {
    // Supplies the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkWidgetNewCouponViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind chooses the binding by layout id, and the cast gives the caller this type.
    return (KblSdkWidgetNewCouponViewBinding)bind(component, view, R.layout.kbl_sdk_widget_new_coupon_view);
  }
}
