/*
 * Holds final references to the user home screen's views, plus two bindable variables: a View set
 * through setView and a UserHomeFragmentViewModel set through setModel. The static inflate and
 * bind methods obtain a concrete subclass through ViewDataBinding for layout
 * kbl_sdk_fragment_user_home. That subclass passes the resolved views to the protected constructor
 * and implements both setters. The getters only return the protected fields mView and mModel, so
 * they show whatever that implementation stored, or null before any set call.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.viewmodel.state.UserHomeFragmentViewModel;
import com.dornevia.kblsdk.widget.CircleImageView;
import com.dornevia.kblsdk.widget.KBLRoundImageView;
import com.dornevia.kblsdk.widget.KBLSdkFollowButton;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressWarnings("unused")
public abstract class KblSdkFragmentUserHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actionBar;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final View divider;

  @NonNull
  public final KBLSdkFollowButton followBtn;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final CoordinatorLayout mCollapsingToolbarLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final AppCompatImageView shareIV;

  @NonNull
  public final TextView signatureTv;

  @NonNull
  public final KBLRoundImageView smallIv;

  @NonNull
  public final View statusBarSpacer;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Protected and bindable so the implementing subclass can store the value given to setView; null
   * until then.
   */
  @Bindable
  protected View mView;

  /**
   * Written by the subclass's setModel; getModel returns it as is, null if never set.
   */
  @Bindable
  protected UserHomeFragmentViewModel mModel;

  /**
   * Views arrive already resolved, in this exact order. Several parameters share a type (two
   * LinearLayouts, two plain Views, two TextViews), so swapped arguments would compile and bind
   * the wrong view. _localFieldCount is passed on to ViewDataBinding for observable-field
   * tracking.
   */
  protected KblSdkFragmentUserHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout actionBar, AppBarLayout appBar, CircleImageView avatarIv,
      ImageView backIv, View divider, KBLSdkFollowButton followBtn, LinearLayout ll1, LinearLayout ll2,
      CoordinatorLayout mCollapsingToolbarLayout, MagicIndicator magicIndicator, TextView nickNameTv,
      AppCompatImageView shareIV, TextView signatureTv, KBLRoundImageView smallIv, View statusBarSpacer,
      ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.appBar = appBar;
    this.avatarIv = avatarIv;
    this.backIv = backIv;
    this.divider = divider;
    this.followBtn = followBtn;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
    this.magicIndicator = magicIndicator;
    this.nickNameTv = nickNameTv;
    this.shareIV = shareIV;
    this.signatureTv = signatureTv;
    this.smallIv = smallIv;
    this.statusBarSpacer = statusBarSpacer;
    this.vp2 = vp2;
  }

  /**
   * Abstract: the implementing binding decides how the value is kept, and getView can only return
   * what it wrote into mView.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setModel(@Nullable UserHomeFragmentViewModel model);

  @Nullable
  public UserHomeFragmentViewModel getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is true, root must be non-null so the inflated layout can be added to it.
   * Uses the default component.
   */
  @NonNull
  public static KblSdkFragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KblSdkFragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.kbl_sdk_fragment_user_home and returns the matching
    // binding, typed by the generic argument.
    return ViewDataBinding.<KblSdkFragmentUserHomeBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_user_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static KblSdkFragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KblSdkFragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KblSdkFragmentUserHomeBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_user_home, null, false, component);
  }

  /**
   * The view must be the root of kbl_sdk_fragment_user_home, because the binding is selected by
   * that layout id.
   */
  public static KblSdkFragmentUserHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentUserHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's general result to this layout's binding type.
    return (KblSdkFragmentUserHomeBinding)bind(component, view, R.layout.kbl_sdk_fragment_user_home);
  }
}
