/*
 * Holds the eleven views of kbl_sdk_fragment_rank_total as public final fields and offers static
 * inflate and bind entry points. The two-argument and three-argument inflate calls, and the
 * one-argument bind, fill in DataBindingUtil's default component and forward to deprecated
 * overloads that take one. Those overloads call inflateInternal or bind with
 * R.layout.kbl_sdk_fragment_rank_total, which builds the concrete subclass. That subclass sets
 * every field once through the protected constructor.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.widget.KBlSDKActionBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zhpan.bannerview.BannerViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Data-binding base for kbl_sdk_fragment_rank_total. The mapper supplies the concrete class.
 */
public abstract class KblSdkFragmentRankTotalBinding extends ViewDataBinding {
  @NonNull
  public final KBlSDKActionBar actionBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView bgIv1;

  @NonNull
  public final ImageView bgIv2;

  @NonNull
  public final ImageView bgIv3;

  @NonNull
  public final BannerViewPager bvp;

  /**
   * Typed as plain View, so any view class under this id fits, and callers get only View methods
   * without a cast.
   */
  @NonNull
  public final View cl;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView ruleIcon;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * _localFieldCount passes through to ViewDataBinding as the number of tracked observable fields.
   * Every view argument is stored unchanged.
   */
  protected KblSdkFragmentRankTotalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KBlSDKActionBar actionBar, AppBarLayout appBarLayout, ImageView bgIv1,
      ImageView bgIv2, ImageView bgIv3, BannerViewPager bvp, View cl, CollapsingToolbarLayout ctl,
      MagicIndicator magicIndicator, ImageView ruleIcon, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.appBarLayout = appBarLayout;
    this.bgIv1 = bgIv1;
    this.bgIv2 = bgIv2;
    this.bgIv3 = bgIv3;
    this.bvp = bvp;
    this.cl = cl;
    this.ctl = ctl;
    this.magicIndicator = magicIndicator;
    this.ruleIcon = ruleIcon;
    this.vp2 = vp2;
  }

  @NonNull
  public static KblSdkFragmentRankTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. False uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentRankTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it by the given
    // component.
    return ViewDataBinding.<KblSdkFragmentRankTotalBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_rank_total, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkFragmentRankTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout parameters until the caller
    // attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentRankTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot give a detached view that the caller places.
    return ViewDataBinding.<KblSdkFragmentRankTotalBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_rank_total, null, false, component);
  }

  public static KblSdkFragmentRankTotalBinding bind(@NonNull View view) {
    // The view passed in is expected to be the root of kbl_sdk_fragment_rank_total.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentRankTotalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, and the cast to this type holds because that class
    // extends it.
    return (KblSdkFragmentRankTotalBinding)bind(component, view, R.layout.kbl_sdk_fragment_rank_total);
  }
}
