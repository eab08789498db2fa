/*
 * Declares the fields of the kbl_sdk_fragment_hot_live_main layout. These include views such as
 * the app bar, collapsing toolbar, banner, indicator, pager, refresh layout and a player, plus
 * five child bindings for included layouts. Callers reach an included layout's views through its
 * child binding field rather than directly. Every inflate and bind overload passes this layout id
 * to ViewDataBinding and uses DataBindingUtil's default component when none is given.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.widget.KBLSDKLivePlayer;
import com.dornevia.kblsdk.widget.KBlSDKActionBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zhpan.bannerview.BannerViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Data-binding base for kbl_sdk_fragment_hot_live_main. The mapper supplies the concrete class.
 */
public abstract class KblSdkFragmentHotLiveMainBinding extends ViewDataBinding {
  @NonNull
  public final KBlSDKActionBar actionBar;

  /**
   * This is a child binding, not a view; its own fields give access to the views of the included
   * activity tab layout.
   */
  @NonNull
  public final KblSdkLivingActivityTabBinding activitiesCon;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  /**
   * A BannerViewPager from the bannerview library. This class only holds it and sets up no adapter
   * or pages.
   */
  @NonNull
  public final BannerViewPager liveSquareBanner;

  @NonNull
  public final KblSdkLiveSquareLivingGoodsItemBinding livingGoodsItem;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * player1, player2 and player3 share one binding type, and each wraps a separate include of the
   * same preview layout.
   */
  @NonNull
  public final KblSdkItemLiveRoomPreviewBinding player1;

  @NonNull
  public final KblSdkItemLiveRoomPreviewBinding player2;

  @NonNull
  public final KblSdkItemLiveRoomPreviewBinding player3;

  @NonNull
  public final KBLSDKLivePlayer playerView;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references.
   */
  @NonNull
  public final Group playersGroup;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Parameters follow alphabetical field order, so view and child-binding arguments are
   * interleaved. Three of them share the KblSdkItemLiveRoomPreviewBinding type, so swapping the
   * player arguments would still compile.
   */
  protected KblSdkFragmentHotLiveMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KBlSDKActionBar actionBar, KblSdkLivingActivityTabBinding activitiesCon,
      AppBarLayout appBarLayout, CollapsingToolbarLayout ctl, BannerViewPager liveSquareBanner,
      KblSdkLiveSquareLivingGoodsItemBinding livingGoodsItem, MagicIndicator magicIndicator,
      KblSdkItemLiveRoomPreviewBinding player1, KblSdkItemLiveRoomPreviewBinding player2,
      KblSdkItemLiveRoomPreviewBinding player3, KBLSDKLivePlayer playerView, Group playersGroup,
      SwipeRefreshLayout srl, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.activitiesCon = activitiesCon;
    this.appBarLayout = appBarLayout;
    this.ctl = ctl;
    this.liveSquareBanner = liveSquareBanner;
    this.livingGoodsItem = livingGoodsItem;
    this.magicIndicator = magicIndicator;
    this.player1 = player1;
    this.player2 = player2;
    this.player3 = player3;
    this.playerView = playerView;
    this.playersGroup = playersGroup;
    this.srl = srl;
    this.vp2 = vp2;
  }

  @NonNull
  public static KblSdkFragmentHotLiveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentHotLiveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating this layout also creates the five child bindings, because their includes are part
    // of the layout's tree.
    return ViewDataBinding.<KblSdkFragmentHotLiveMainBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_hot_live_main, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkFragmentHotLiveMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentHotLiveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KblSdkFragmentHotLiveMainBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_hot_live_main, null, false, component);
  }

  public static KblSdkFragmentHotLiveMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentHotLiveMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being this layout's root.
    return (KblSdkFragmentHotLiveMainBinding)bind(component, view, R.layout.kbl_sdk_fragment_hot_live_main);
  }
}
