/*
 * Holds the single typed view field of the kbl_sdk_dialog_guide layout, plus static factories for
 * a binding of it. Inflate overloads end in ViewDataBinding.inflateInternal with this layout's id,
 * and bind overloads end in the static ViewDataBinding.bind. The ones with no component argument
 * supply DataBindingUtil.getDefaultComponent().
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

/**
 * Data-binding base for kbl_sdk_dialog_guide. The mapper supplies the concrete class.
 */
public abstract class KblSdkDialogGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  /**
   * KblSdkDialogGuideBindingImpl calls this with 0 local fields and the image view from slot 1 of
   * its mapBindings array.
   */
  protected KblSdkDialogGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
  }

  @NonNull
  public static KblSdkDialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkDialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root still supplies layout parameters, but the view
    // is not added to it.
    return ViewDataBinding.<KblSdkDialogGuideBinding>inflateInternal(inflater, R.layout.kbl_sdk_dialog_guide, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkDialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkDialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KblSdkDialogGuideBinding>inflateInternal(inflater, R.layout.kbl_sdk_dialog_guide, null, false, component);
  }

  public static KblSdkDialogGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkDialogGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The three-argument call is the inherited static ViewDataBinding.bind, and its result is cast
    // to this type.
    return (KblSdkDialogGuideBinding)bind(component, view, R.layout.kbl_sdk_dialog_guide);
  }
}
