/*
 * Declares the typed handles for the commodity detail fragment layout: a SwipeRecyclerView, a
 * StyledPlayerView with an AppCompatImageView cover, two CardViews, a custom no-screen view,
 * FrameLayouts, a button row and several ImageViews, plus the binding of an included layout and
 * one bindable commodity value. The static inflate and bind methods reach the library, which
 * builds the concrete subclass and hands every looked-up view and the nested binding to the
 * protected constructor. All handles are final and set once there. The commodity value is written
 * only through the abstract setCommodity and read back with getCommodity.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.data.model.bean.CommodityDetailResponse;
import com.dornevia.kblsdk.widget.customview.KBLSDKLivingNoScreenView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Data-binding base for kbl_sdk_fragment_commodity_detail. layoutParent is the root CardView and
 * loadingHolder the view binding of the included loading skeleton.
 */
public abstract class KblSdkFragmentCommodityDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ImageView btnIcon;

  @NonNull
  public final TextView btnJump;

  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final ImageView ivLivingClose;

  @NonNull
  public final ImageView ivPageBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUpToTop;

  @NonNull
  public final KBLSDKLivingNoScreenView layoutLiveNoScreen;

  @NonNull
  public final CardView layoutLiving;

  @NonNull
  public final CardView layoutParent;

  /**
   * Unlike the other handles this is a whole binding for the included layout, so its views are
   * reached through that binding's own fields rather than through this class.
   */
  @NonNull
  public final KblSdkLoadingCommodityDetailBinding loadingHolder;

  @NonNull
  public final AppCompatImageView playerCover;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final FrameLayout titleBackContainer;

  /**
   * Bindable property that is null until setCommodity is called; getCommodity returns whatever was
   * last stored.
   */
  @Bindable
  protected CommodityDetailResponse mCommodity;

  /**
   * Arguments follow the fields sorted by name, and since several share a type, such as the four
   * ImageView parameters after btnLl, swapping two would still compile, so the subclass must pass
   * them in exactly this order.
   */
  protected KblSdkFragmentCommodityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomLayout, ImageView btnIcon, TextView btnJump,
      LinearLayout btnLl, ImageView ivLivingClose, ImageView ivPageBack, ImageView ivShare,
      ImageView ivUpToTop, KBLSDKLivingNoScreenView layoutLiveNoScreen, CardView layoutLiving,
      CardView layoutParent, KblSdkLoadingCommodityDetailBinding loadingHolder,
      AppCompatImageView playerCover, StyledPlayerView playerView, SwipeRecyclerView recyclerView,
      FrameLayout titleBackContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnIcon = btnIcon;
    this.btnJump = btnJump;
    this.btnLl = btnLl;
    this.ivLivingClose = ivLivingClose;
    this.ivPageBack = ivPageBack;
    this.ivShare = ivShare;
    this.ivUpToTop = ivUpToTop;
    this.layoutLiveNoScreen = layoutLiveNoScreen;
    this.layoutLiving = layoutLiving;
    this.layoutParent = layoutParent;
    this.loadingHolder = loadingHolder;
    this.playerCover = playerCover;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.titleBackContainer = titleBackContainer;
  }

  /**
   * Abstract so the concrete binding decides how the value is stored and when a rebind is
   * scheduled.
   */
  public abstract void setCommodity(@Nullable CommodityDetailResponse commodity);

  @Nullable
  public CommodityDetailResponse getCommodity() {
    return mCommodity;
  }

  @NonNull
  public static KblSdkFragmentCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers without a custom component can stay on
    // the non-deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkFragmentCommodityDetailBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_commodity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkFragmentCommodityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller adds the returned root to its
    // container.
    return ViewDataBinding.<KblSdkFragmentCommodityDetailBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_commodity_detail, null, false, component);
  }

  public static KblSdkFragmentCommodityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentCommodityDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's generic binding; the layout id selects which concrete class
    // the library builds.
    return (KblSdkFragmentCommodityDetailBinding)bind(component, view, R.layout.kbl_sdk_fragment_commodity_detail);
  }
}
