/*
 * Gives callers a typed binding for kbl_sdk_item_live_list_ad that exposes an anchor view, a
 * deeplink TextView, a LinearLayout and a live player view. Each inflate or bind overload hands
 * this layout's id to ViewDataBinding or DataBindingUtil, and the mapper picks the concrete
 * subclass. Overloads without a component parameter use DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.widget.KBLSDKAnchorView;
import com.dornevia.kblsdk.widget.KBLSDKLivePlayer;

/**
 * Data-binding base for kbl_sdk_item_live_list_ad. The mapper supplies the concrete class.
 */
public abstract class KblSdkItemLiveListAdBinding extends ViewDataBinding {
  /**
   * Filled from slot 1, which is keyed by R.id.anchorView, and typed as the SDK's
   * KBLSDKAnchorView.
   */
  @NonNull
  public final KBLSDKAnchorView anchorView;

  /**
   * Filled from slot 2, which is keyed by R.id.deeplinkPlatformTv.
   */
  @NonNull
  public final TextView deeplinkPlatformTv;

  /**
   * Filled from slot 3, which is keyed by R.id.goToDeeplinkLl.
   */
  @NonNull
  public final LinearLayout goToDeeplinkLl;

  /**
   * Filled from slot 4, which is keyed by R.id.playerView, and typed as KBLSDKLivePlayer.
   */
  @NonNull
  public final KBLSDKLivePlayer playerView;

  /**
   * The parameters follow the field order. A subclass must pass the views in this exact sequence.
   */
  protected KblSdkItemLiveListAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KBLSDKAnchorView anchorView, TextView deeplinkPlatformTv, LinearLayout goToDeeplinkLl,
      KBLSDKLivePlayer playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorView = anchorView;
    this.deeplinkPlatformTv = deeplinkPlatformTv;
    this.goToDeeplinkLl = goToDeeplinkLl;
    this.playerView = playerView;
  }

  @NonNull
  public static KblSdkItemLiveListAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call and then handed to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkItemLiveListAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the view is added to root before being returned.
    return ViewDataBinding.<KblSdkItemLiveListAdBinding>inflateInternal(inflater, R.layout.kbl_sdk_item_live_list_ad, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkItemLiveListAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkItemLiveListAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so any layout_ attributes on the root are left unresolved.
    return ViewDataBinding.<KblSdkItemLiveListAdBinding>inflateInternal(inflater, R.layout.kbl_sdk_item_live_list_ad, null, false, component);
  }

  public static KblSdkItemLiveListAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkItemLiveListAdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, and the cast assumes the view belongs to
    // kbl_sdk_item_live_list_ad.
    return (KblSdkItemLiveListAdBinding)bind(component, view, R.layout.kbl_sdk_item_live_list_ad);
  }
}
