/*
 * Declares the data-binding class for the ad card layout, which exposes four ImageView fields.
 * Unlike the view bindings above, it extends ViewDataBinding and is abstract. Instances come from
 * ViewDataBinding.inflateInternal or the inherited static bind, both keyed by the layout resource.
 * Each overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * calls the deprecated overload that takes one.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.R;

public abstract class KblSdkWidgetAdCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adxImg;

  @NonNull
  public final ImageView closeAddIv;

  @NonNull
  public final ImageView kwImg;

  @NonNull
  public final ImageView placeHolderAdImg;

  protected KblSdkWidgetAdCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adxImg, ImageView closeAddIv, ImageView kwImg, ImageView placeHolderAdImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adxImg = adxImg;
    this.closeAddIv = closeAddIv;
    this.kwImg = kwImg;
    this.placeHolderAdImg = placeHolderAdImg;
  }

  @NonNull
  public static KblSdkWidgetAdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkWidgetAdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to inflateInternal unchanged. The view bindings above instead always
    // inflate detached and attach with addView.
    return ViewDataBinding.<KblSdkWidgetAdCardBinding>inflateInternal(inflater, R.layout.kbl_sdk_widget_ad_card, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkWidgetAdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkWidgetAdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the ad card root is inflated without parent layout params
    // and left unattached.
    return ViewDataBinding.<KblSdkWidgetAdCardBinding>inflateInternal(inflater, R.layout.kbl_sdk_widget_ad_card, null, false, component);
  }

  @NonNull
  public static KblSdkWidgetAdCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkWidgetAdCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static bind of ViewDataBinding with the layout ID; the cast expects the returned
    // binding to be of this class.
    return (KblSdkWidgetAdCardBinding)bind(component, view, R.layout.kbl_sdk_widget_ad_card);
  }
}
