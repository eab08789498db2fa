/*
 * Gives typed access to the three id-bearing views of the kbl_sdk_dialog_server layout and offers
 * static ways to inflate that layout or attach to one already inflated. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.kbl_sdk_dialog_server, and each bind overload
 * ends in ViewDataBinding.bind. The object returned is the concrete subclass the library picks for
 * that layout, cast to this abstract type.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.R;

/**
 * Data-binding base for kbl_sdk_dialog_server. The mapper supplies the concrete class.
 */
public abstract class KblSdkDialogServerBinding extends ViewDataBinding {
  @NonNull
  public final View closeBtn;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView saveTv;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected KblSdkDialogServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View closeBtn, ImageView iv, TextView saveTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.iv = iv;
    this.saveTv = saveTv;
  }

  @NonNull
  public static KblSdkDialogServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkDialogServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout parameters and the inflated view
    // is not added to it.
    return ViewDataBinding.<KblSdkDialogServerBinding>inflateInternal(inflater, R.layout.kbl_sdk_dialog_server, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkDialogServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkDialogServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KblSdkDialogServerBinding>inflateInternal(inflater, R.layout.kbl_sdk_dialog_server, null, false, component);
  }

  public static KblSdkDialogServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkDialogServerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KblSdkDialogServerBinding)bind(component, view, R.layout.kbl_sdk_dialog_server);
  }
}
