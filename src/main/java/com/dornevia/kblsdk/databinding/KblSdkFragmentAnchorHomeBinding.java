/*
 * Declares the anchor home screen's views and its single bindable variable, an
 * AnchorHomeViewModel, for Android data binding. The fields cover the toolbar icons, the
 * collapsing app bar, a category indicator, a small round image and a ViewPager2, all handed in
 * through the protected constructor by the concrete subclass. setModel is abstract so the subclass
 * can record the change, mark it dirty and schedule a rebind, while getModel only returns the
 * stored field. The inflate and bind overloads pass this layout's id and a binding component to
 * the ViewDataBinding helpers, using DataBindingUtil's default component unless one is given.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.viewmodel.state.AnchorHomeViewModel;
import com.dornevia.kblsdk.widget.KBLRoundImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class KblSdkFragmentAnchorHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actionBar;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final MagicIndicator categoryIndicator;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CollapsingToolbarLayout mCollapsingToolbarLayout;

  @NonNull
  public final AppCompatImageView searchIv;

  @NonNull
  public final AppCompatImageView shareIV;

  @NonNull
  public final KBLRoundImageView smallIv;

  @NonNull
  public final View statusBarSpacer;

  @NonNull
  public final ViewPager2 vp2;

  @Bindable
  protected AnchorHomeViewModel mModel;

  protected KblSdkFragmentAnchorHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout actionBar, AppBarLayout appBar, ImageView backIv,
      MagicIndicator categoryIndicator, LinearLayout container, CoordinatorLayout coordinator,
      CollapsingToolbarLayout mCollapsingToolbarLayout, AppCompatImageView searchIv,
      AppCompatImageView shareIV, KBLRoundImageView smallIv, View statusBarSpacer,
      ViewPager2 vp2) {
    // The local field count from the subclass sizes the base class's table of observed objects,
    // such as LiveData read while binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.appBar = appBar;
    this.backIv = backIv;
    this.categoryIndicator = categoryIndicator;
    this.container = container;
    this.coordinator = coordinator;
    this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
    this.searchIv = searchIv;
    this.shareIV = shareIV;
    this.smallIv = smallIv;
    this.statusBarSpacer = statusBarSpacer;
    this.vp2 = vp2;
  }

  /**
   * Abstract so the concrete binding decides how a new model marks state dirty; the parameter is
   * nullable, so clearing the model is a valid call.
   */
  public abstract void setModel(@Nullable AnchorHomeViewModel model);

  @Nullable
  public AnchorHomeViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static KblSdkFragmentAnchorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, also receives the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentAnchorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkFragmentAnchorHomeBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_anchor_home, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkFragmentAnchorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentAnchorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KblSdkFragmentAnchorHomeBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_anchor_home, null, false, component);
  }

  @NonNull
  public static KblSdkFragmentAnchorHomeBinding bind(@NonNull View view) {
    // bind attaches a binding to an already inflated view; the view must come from the anchor home
    // layout for the cast in the overload below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentAnchorHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KblSdkFragmentAnchorHomeBinding)bind(component, view, R.layout.kbl_sdk_fragment_anchor_home);
  }
}
