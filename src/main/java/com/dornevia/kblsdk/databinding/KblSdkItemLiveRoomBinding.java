/*
 * Gives callers a typed binding for kbl_sdk_item_live_room, the richest layout here, with eighteen
 * id'd views. These include an anchor view, a live player, a MagicIndicator, a ViewPager2, two
 * RecyclerViews, several ConstraintLayouts, ImageViews and TextViews. The static inflate and bind
 * overloads pass this layout's id to ViewDataBinding or DataBindingUtil and return whatever
 * subclass the mapper creates. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.widget.KBLSDKAnchorView;
import com.dornevia.kblsdk.widget.KBLSDKLivePlayer;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Data-binding base for kbl_sdk_item_live_room. The mapper supplies the concrete class.
 */
public abstract class KblSdkItemLiveRoomBinding extends ViewDataBinding {
  /**
   * Set from slot 1, which is keyed by R.id.anchorView.
   */
  @NonNull
  public final KBLSDKAnchorView anchorView;

  /**
   * Set from slot 2, which is keyed by R.id.categoryIndicator, and typed as the MagicIndicator
   * widget.
   */
  @NonNull
  public final MagicIndicator categoryIndicator;

  /**
   * Set from slot 3, which is keyed by R.id.cl.
   */
  @NonNull
  public final ConstraintLayout cl;

  /**
   * Set from slot 4, which is keyed by R.id.commodityCl.
   */
  @NonNull
  public final ConstraintLayout commodityCl;

  @NonNull
  public final TextView getSecTv;

  @NonNull
  public final LinearLayout goToDeeplinkLl;

  @NonNull
  public final TextView goToDeeplinkTv;

  @NonNull
  public final ImageView headerIv;

  /**
   * Set from slot 9, which is keyed by R.id.liveCommodityVp, and typed as ViewPager2.
   */
  @NonNull
  public final ViewPager2 liveCommodityVp;

  @NonNull
  public final RelativeLayout maskRl;

  /**
   * Set from slot 11, which is keyed by R.id.playerView.
   */
  @NonNull
  public final KBLSDKLivePlayer playerView;

  @NonNull
  public final ImageView rankBgIv;

  @NonNull
  public final RecyclerView rankRv;

  /**
   * secHourTv, secMinTv, secSecTv and secStateTv come from slots 14 to 17, while secRv comes from
   * slot 18.
   */
  @NonNull
  public final TextView secHourTv;

  @NonNull
  public final TextView secMinTv;

  /**
   * Although declared before secSecTv, this field comes from slot 18, the last slot, and not slot
   * 16.
   */
  @NonNull
  public final RecyclerView secRv;

  @NonNull
  public final TextView secSecTv;

  @NonNull
  public final TextView secStateTv;

  /**
   * The eighteen view parameters follow the field declaration order, not the slot order of the id
   * table. A subclass must match this sequence exactly, because neighbouring parameters share
   * types and a wrong order would still compile.
   */
  protected KblSdkItemLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KBLSDKAnchorView anchorView, MagicIndicator categoryIndicator, ConstraintLayout cl,
      ConstraintLayout commodityCl, TextView getSecTv, LinearLayout goToDeeplinkLl,
      TextView goToDeeplinkTv, ImageView headerIv, ViewPager2 liveCommodityVp,
      RelativeLayout maskRl, KBLSDKLivePlayer playerView, ImageView rankBgIv, RecyclerView rankRv,
      TextView secHourTv, TextView secMinTv, RecyclerView secRv, TextView secSecTv,
      TextView secStateTv) {
    // Only the local field count reaches the superclass, and the views are stored in the final
    // fields below.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorView = anchorView;
    this.categoryIndicator = categoryIndicator;
    this.cl = cl;
    this.commodityCl = commodityCl;
    this.getSecTv = getSecTv;
    this.goToDeeplinkLl = goToDeeplinkLl;
    this.goToDeeplinkTv = goToDeeplinkTv;
    this.headerIv = headerIv;
    this.liveCommodityVp = liveCommodityVp;
    this.maskRl = maskRl;
    this.playerView = playerView;
    this.rankBgIv = rankBgIv;
    this.rankRv = rankRv;
    this.secHourTv = secHourTv;
    this.secMinTv = secMinTv;
    this.secRv = secRv;
    this.secSecTv = secSecTv;
    this.secStateTv = secStateTv;
  }

  @NonNull
  public static KblSdkItemLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkItemLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates kbl_sdk_item_live_room and returns the binding the mapper builds
    // for it.
    return ViewDataBinding.<KblSdkItemLiveRoomBinding>inflateInternal(inflater, R.layout.kbl_sdk_item_live_room, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkItemLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkItemLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not applied until the caller adds
    // it with its own params.
    return ViewDataBinding.<KblSdkItemLiveRoomBinding>inflateInternal(inflater, R.layout.kbl_sdk_item_live_room, null, false, component);
  }

  public static KblSdkItemLiveRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkItemLiveRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by kbl_sdk_item_live_room's id. The cast relies on the view coming from
    // that layout.
    return (KblSdkItemLiveRoomBinding)bind(component, view, R.layout.kbl_sdk_item_live_room);
  }
}
