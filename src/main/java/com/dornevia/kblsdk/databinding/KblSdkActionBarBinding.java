/*
 * Abstract data-binding base for the kbl_sdk_action_bar layout, holding final references to its
 * five id-bearing views. KblSdkActionBarBindingImpl passes those views into the protected
 * constructor. The static inflate and bind overloads without a component argument forward to the
 * deprecated overloads with DataBindingUtil's default component. Those overloads then hand the
 * layout id to ViewDataBinding.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.R;

public abstract class KblSdkActionBarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bgRl;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final View statusBarHolder;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
   */
  protected KblSdkActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bgRl, AppCompatImageView ivBack, AppCompatImageView ivRight,
      View statusBarHolder, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRl = bgRl;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.statusBarHolder = statusBarHolder;
    this.title = title;
  }

  @NonNull
  public static KblSdkActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkActionBarBinding>inflateInternal(inflater, R.layout.kbl_sdk_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<KblSdkActionBarBinding>inflateInternal(inflater, R.layout.kbl_sdk_action_bar, null, false, component);
  }

  public static KblSdkActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library creates the binding that matches this view; the
    // result is cast to this type.
    return (KblSdkActionBarBinding)bind(component, view, R.layout.kbl_sdk_action_bar);
  }
}
