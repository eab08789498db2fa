/*
 * Exposes the action bar widget and one ImageView of kbl_sdk_fragment_help as typed fields, plus
 * static factories that inflate the layout or attach to an already inflated view. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's id, and each bind overload
 * ends in ViewDataBinding.bind. The component defaults to DataBindingUtil.getDefaultComponent()
 * when none is passed. A concrete subclass locates both views and passes them to the protected
 * constructor.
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
import com.dornevia.kblsdk.widget.KBlSDKActionBar;

/**
 * Data-binding base for kbl_sdk_fragment_help. The mapper supplies the concrete class.
 */
public abstract class KblSdkFragmentHelpBinding extends ViewDataBinding {
  @NonNull
  public final KBlSDKActionBar actionBar;

  @NonNull
  public final ImageView iv1;

  /**
   * Parameter order, actionBar then iv1, matches slots 1 and 2 in the subclass; swapping only one
   * side would fail a cast.
   */
  protected KblSdkFragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KBlSDKActionBar actionBar, ImageView iv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.iv1 = iv1;
  }

  @NonNull
  public static KblSdkFragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach choice through with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkFragmentHelpBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_help, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkFragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, without layout parameters
    // resolved from a parent.
    return ViewDataBinding.<KblSdkFragmentHelpBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_help, null, false, component);
  }

  public static KblSdkFragmentHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentHelpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding returned by the shared bind to this layout's type.
    return (KblSdkFragmentHelpBinding)bind(component, view, R.layout.kbl_sdk_fragment_help);
  }
}
