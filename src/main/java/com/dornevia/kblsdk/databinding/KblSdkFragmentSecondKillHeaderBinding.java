/*
 * Holds a typed reference to the single id-bearing view, titleIv, of the
 * kbl_sdk_fragment_second_kill_header layout, plus static factories for it. The inflate overloads
 * send R.layout.kbl_sdk_fragment_second_kill_header to ViewDataBinding.inflateInternal, and the
 * bind overloads send it to ViewDataBinding.bind; the runtime then builds the concrete subclass,
 * which sets the final field through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.R;

public abstract class KblSdkFragmentSecondKillHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView titleIv;

  /**
   * Takes the one mapped view after the base arguments; the concrete class passes 0 for
   * _localFieldCount.
   */
  protected KblSdkFragmentSecondKillHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView titleIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleIv = titleIv;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; otherwise a non-null root only
   * supplies layout params.
   */
  @NonNull
  public static KblSdkFragmentSecondKillHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, with a caller-chosen binding component in place of the
   * default.
   */
  @NonNull
  @Deprecated
  public static KblSdkFragmentSecondKillHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkFragmentSecondKillHeaderBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_second_kill_header, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkFragmentSecondKillHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentSecondKillHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached.
    return ViewDataBinding.<KblSdkFragmentSecondKillHeaderBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_second_kill_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static KblSdkFragmentSecondKillHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentSecondKillHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast.
    return (KblSdkFragmentSecondKillHeaderBinding)bind(component, view, R.layout.kbl_sdk_fragment_second_kill_header);
  }
}
