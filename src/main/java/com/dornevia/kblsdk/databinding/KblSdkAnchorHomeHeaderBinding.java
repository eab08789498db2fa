/*
 * Abstract binding type for the anchor home header layout, holding the bindable view model that
 * the concrete class sets through setModel. All of the static inflate and bind factories resolve
 * to the header layout resource. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads that take it explicitly.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.viewmodel.state.AnchorHomeViewModel;

/**
 * Data-binding base for kbl_sdk_anchor_home_header. The mapper supplies the concrete class.
 */
public abstract class KblSdkAnchorHomeHeaderBinding extends ViewDataBinding {
  /**
   * Only a subclass's setModel writes this field, so getModel returns null until a model is set.
   */
  @Bindable
  protected AnchorHomeViewModel mModel;

  /**
   * The subclass passes the number of observable slots for the base class to track; the header
   * implementation passes 1.
   */
  protected KblSdkAnchorHomeHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable AnchorHomeViewModel model);

  @Nullable
  public AnchorHomeViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static KblSdkAnchorHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies layout params, and attachToRoot decides whether the view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkAnchorHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkAnchorHomeHeaderBinding>inflateInternal(inflater, R.layout.kbl_sdk_anchor_home_header, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkAnchorHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkAnchorHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and without parent
    // layout params.
    return ViewDataBinding.<KblSdkAnchorHomeHeaderBinding>inflateInternal(inflater, R.layout.kbl_sdk_anchor_home_header, null, false, component);
  }

  public static KblSdkAnchorHomeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkAnchorHomeHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of a header layout.
    return (KblSdkAnchorHomeHeaderBinding)bind(component, view, R.layout.kbl_sdk_anchor_home_header);
  }
}
