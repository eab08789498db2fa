/*
 * Gives callers a typed binding for kbl_sdk_item_home_tab_limited that exposes three TextViews:
 * countDownTv, startTv and titleTv. The static inflate and bind overloads pass this layout's id to
 * ViewDataBinding or DataBindingUtil, and the mapper returns the concrete subclass. Overloads
 * without a component supply the default component and then forward to the deprecated ones.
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
 * Data-binding base for kbl_sdk_item_home_tab_limited. The mapper supplies the concrete class.
 */
public abstract class KblSdkItemHomeTabLimitedBinding extends ViewDataBinding {
  /**
   * Comes from slot 1 of the bindings array, which is keyed by R.id.countDownTv.
   */
  @NonNull
  public final TextView countDownTv;

  /**
   * Comes from slot 2, which is keyed by R.id.startTv.
   */
  @NonNull
  public final TextView startTv;

  /**
   * Comes from slot 3, which is keyed by R.id.titleTv.
   */
  @NonNull
  public final TextView titleTv;

  /**
   * The three view arguments arrive already cast by the subclass, and each final field is set
   * exactly once here.
   */
  protected KblSdkItemHomeTabLimitedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countDownTv, TextView startTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownTv = countDownTv;
    this.startTv = startTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static KblSdkItemHomeTabLimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkItemHomeTabLimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through to inflateInternal. A null component is the value the
    // default-component overload may pass.
    return ViewDataBinding.<KblSdkItemHomeTabLimitedBinding>inflateInternal(inflater, R.layout.kbl_sdk_item_home_tab_limited, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkItemHomeTabLimitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkItemHomeTabLimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the root comes back detached and without
    // layout params from its parent.
    return ViewDataBinding.<KblSdkItemHomeTabLimitedBinding>inflateInternal(inflater, R.layout.kbl_sdk_item_home_tab_limited, null, false, component);
  }

  public static KblSdkItemHomeTabLimitedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkItemHomeTabLimitedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from kbl_sdk_item_home_tab_limited for the cast to this type to succeed.
    return (KblSdkItemHomeTabLimitedBinding)bind(component, view, R.layout.kbl_sdk_item_home_tab_limited);
  }
}
