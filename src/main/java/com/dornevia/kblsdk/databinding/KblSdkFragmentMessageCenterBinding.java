/*
 * Holds typed references to six views of kbl_sdk_fragment_message_center: a KBlSDKActionBar, a
 * LinearLayout, a ConstraintLayout and three TextViews. It also offers the static inflate and bind
 * entry points for that layout. Each field is assigned once in the constructor from views that the
 * concrete subclass takes out of the inflated tree, so the fields stay fixed for the life of the
 * binding. Overloads without a component argument use the process default binding component and
 * forward to the deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.widget.KBlSDKActionBar;

/**
 * Data-binding base for kbl_sdk_fragment_message_center. The mapper supplies the concrete class.
 */
public abstract class KblSdkFragmentMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final KBlSDKActionBar actionBar;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout noticeLl;

  @NonNull
  public final TextView noticeNumTv4;

  @NonNull
  public final ConstraintLayout systemCl;

  @NonNull
  public final TextView timeSysTv;

  /**
   * The argument order is fixed by the subclass, which casts bindings[1] through bindings[6] into
   * these parameters. Reordering either side would hand a view to the wrong field or make a cast
   * fail.
   */
  protected KblSdkFragmentMessageCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KBlSDKActionBar actionBar, TextView contentTv, LinearLayout noticeLl,
      TextView noticeNumTv4, ConstraintLayout systemCl, TextView timeSysTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.contentTv = contentTv;
    this.noticeLl = noticeLl;
    this.noticeNumTv4 = noticeNumTv4;
    this.systemCl = systemCl;
    this.timeSysTv = timeSysTv;
  }

  @NonNull
  public static KblSdkFragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkFragmentMessageCenterBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_message_center, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkFragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KblSdkFragmentMessageCenterBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_message_center, null, false, component);
  }

  /**
   * Builds the binding around a root of this layout that is already inflated, instead of inflating
   * a new one.
   */
  public static KblSdkFragmentMessageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentMessageCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KblSdkFragmentMessageCenterBinding)bind(component, view, R.layout.kbl_sdk_fragment_message_center);
  }
}
