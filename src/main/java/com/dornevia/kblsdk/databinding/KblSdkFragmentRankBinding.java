/*
 * Holds the ten views of kbl_sdk_fragment_rank as public final fields and offers static ways to
 * obtain an instance. Each inflate overload without a component passes DataBindingUtil's default
 * component on to the deprecated overload that takes one. That overload calls inflateInternal with
 * the layout id, and bind works the same way on a view that is already inflated. Subclasses fill
 * the fields once through the protected constructor, so they do not change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.widget.KBlSDKActionBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Data-binding base for kbl_sdk_fragment_rank. The mapper supplies the concrete class.
 */
public abstract class KblSdkFragmentRankBinding extends ViewDataBinding {
  @NonNull
  public final KBlSDKActionBar actionBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView bottomIv;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final ImageView rankRuleIv;

  @NonNull
  public final TextView rankTitleTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final ImageView topIv;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The view arguments are
   * stored as given, in the order the subclass mapped them.
   */
  protected KblSdkFragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KBlSDKActionBar actionBar, AppBarLayout appBarLayout, ImageView bgIv, ImageView bottomIv,
      CollapsingToolbarLayout ctl, ImageView rankRuleIv, TextView rankTitleTv, RecyclerView rv,
      SwipeRefreshLayout srl, ImageView topIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.appBarLayout = appBarLayout;
    this.bgIv = bgIv;
    this.bottomIv = bottomIv;
    this.ctl = ctl;
    this.rankRuleIv = rankRuleIv;
    this.rankTitleTv = rankTitleTv;
    this.rv = rv;
    this.srl = srl;
    this.topIv = topIv;
  }

  @NonNull
  public static KblSdkFragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.kbl_sdk_fragment_rank and returns the binding that the
    // component-aware lookup builds for the new root.
    return ViewDataBinding.<KblSdkFragmentRankBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_rank, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkFragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the inflated root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view stands alone and the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<KblSdkFragmentRankBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_rank, null, false, component);
  }

  public static KblSdkFragmentRankBinding bind(@NonNull View view) {
    // The view must be the root of a kbl_sdk_fragment_rank layout for the lookup to find the
    // matching binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding class is built, and the cast relies on that class
    // extending this one.
    return (KblSdkFragmentRankBinding)bind(component, view, R.layout.kbl_sdk_fragment_rank);
  }
}
