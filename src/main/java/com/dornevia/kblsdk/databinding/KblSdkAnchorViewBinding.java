/*
 * Abstract binding type for the anchor view layout, exposing four child views as public fields:
 * name text, avatar image, follow button and platform text. The concrete class passes them in from
 * its mapped slots. Static factories all resolve to kbl_sdk_anchor_view, and the default-component
 * overloads delegate to the deprecated ones that take a component.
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
import com.dornevia.kblsdk.widget.KBLSDKFollowLivingAnchorBtn;

/**
 * Data-binding base for kbl_sdk_anchor_view. The mapper supplies the concrete class.
 */
public abstract class KblSdkAnchorViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView anchorNameTv;

  @NonNull
  public final ImageView avatarIv;

  /**
   * Typed as the SDK's own follow-button widget, so the layout must declare that class under this
   * id or the cast in the concrete constructor fails.
   */
  @NonNull
  public final KBLSDKFollowLivingAnchorBtn followLivingAnchorBtn;

  @NonNull
  public final TextView platformTv;

  /**
   * The arguments are matched by position, not by slot. The concrete class passes slot 2 first and
   * slot 1 second, so reordering these parameters would swap views.
   */
  protected KblSdkAnchorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView anchorNameTv, ImageView avatarIv, KBLSDKFollowLivingAnchorBtn followLivingAnchorBtn,
      TextView platformTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorNameTv = anchorNameTv;
    this.avatarIv = avatarIv;
    this.followLivingAnchorBtn = followLivingAnchorBtn;
    this.platformTv = platformTv;
  }

  @NonNull
  public static KblSdkAnchorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent, if given, supplies layout params, and attachToRoot decides whether the new view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkAnchorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkAnchorViewBinding>inflateInternal(inflater, R.layout.kbl_sdk_anchor_view, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkAnchorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkAnchorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and without parent
    // layout params.
    return ViewDataBinding.<KblSdkAnchorViewBinding>inflateInternal(inflater, R.layout.kbl_sdk_anchor_view, null, false, component);
  }

  public static KblSdkAnchorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkAnchorViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an anchor view layout for the cast to hold.
    return (KblSdkAnchorViewBinding)bind(component, view, R.layout.kbl_sdk_anchor_view);
  }
}
