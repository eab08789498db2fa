/*
 * Holds the two text view fields of the kbl_sdk_dialog_logoff layout and static factories for a
 * binding of it. Inflate overloads call ViewDataBinding.inflateInternal with this layout's id, and
 * bind overloads call the static ViewDataBinding.bind. Those lacking a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.R;

/**
 * Data-binding base for kbl_sdk_dialog_logoff. The mapper supplies the concrete class.
 */
public abstract class KblSdkDialogLogoffBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  /**
   * cancelTv and confirmTv share a type, so KblSdkDialogLogoffBindingImpl must pass them in slot
   * order 1 then 2. Swapping them would compile and run with the views exchanged.
   */
  protected KblSdkDialogLogoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, TextView confirmTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
  }

  @NonNull
  public static KblSdkDialogLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkDialogLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root; when false, root only lends layout
    // parameters.
    return ViewDataBinding.<KblSdkDialogLogoffBinding>inflateInternal(inflater, R.layout.kbl_sdk_dialog_logoff, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkDialogLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkDialogLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KblSdkDialogLogoffBinding>inflateInternal(inflater, R.layout.kbl_sdk_dialog_logoff, null, false, component);
  }

  public static KblSdkDialogLogoffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkDialogLogoffBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static ViewDataBinding.bind does the work, and its result is cast here.
    return (KblSdkDialogLogoffBinding)bind(component, view, R.layout.kbl_sdk_dialog_logoff);
  }
}
