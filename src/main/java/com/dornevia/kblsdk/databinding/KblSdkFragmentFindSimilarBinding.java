/*
 * Exposes twelve views of kbl_sdk_fragment_find_similar as typed fields. They include an
 * AppBarLayout with a CollapsingToolbarLayout, two plain Views, a product image and several text
 * views, KBLSDKPreferentialView and KBLSDKPriceView, and a RecyclerView inside a
 * SwipeRefreshLayout. Static factories either inflate the layout or attach to a view that is
 * already inflated. Inflate overloads end in ViewDataBinding.inflateInternal with this layout's
 * id, and bind overloads end in ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() stands
 * in when no component is given. A concrete subclass locates the twelve views and hands them, in
 * id order, to the protected constructor.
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
import com.dornevia.kblsdk.widget.KBLSDKPreferentialView;
import com.dornevia.kblsdk.widget.KBLSDKPriceView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Data-binding base for kbl_sdk_fragment_find_similar. The mapper supplies the concrete class.
 */
public abstract class KblSdkFragmentFindSimilarBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no widget-specific methods without their own cast.
   */
  @NonNull
  public final View actionBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView buyIt;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView goodIv;

  /**
   * Also typed as plain View, unlike the widget-typed fields around it.
   */
  @NonNull
  public final View goodsContainer;

  @NonNull
  public final KBLSDKPreferentialView preferentialView;

  @NonNull
  public final KBLSDKPriceView priceView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView titleTv;

  /**
   * The twelve parameters follow the alphabetical order of their ids, from actionBar to titleTv.
   * That order matches slots 1 to 12 in the subclass, so reordering one side alone would swap
   * fields or fail a cast.
   */
  protected KblSdkFragmentFindSimilarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View actionBar, AppBarLayout appBarLayout, TextView buyIt,
      CollapsingToolbarLayout ctl, TextView descTv, ImageView goodIv, View goodsContainer,
      KBLSDKPreferentialView preferentialView, KBLSDKPriceView priceView, RecyclerView rv,
      SwipeRefreshLayout srl, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.appBarLayout = appBarLayout;
    this.buyIt = buyIt;
    this.ctl = ctl;
    this.descTv = descTv;
    this.goodIv = goodIv;
    this.goodsContainer = goodsContainer;
    this.preferentialView = preferentialView;
    this.priceView = priceView;
    this.rv = rv;
    this.srl = srl;
    this.titleTv = titleTv;
  }

  @NonNull
  public static KblSdkFragmentFindSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentFindSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkFragmentFindSimilarBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_find_similar, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkFragmentFindSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentFindSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and its XML layout
    // parameters are not resolved against a parent.
    return ViewDataBinding.<KblSdkFragmentFindSimilarBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_find_similar, null, false, component);
  }

  public static KblSdkFragmentFindSimilarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentFindSimilarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base ViewDataBinding that the shared bind returns to this layout's type.
    return (KblSdkFragmentFindSimilarBinding)bind(component, view, R.layout.kbl_sdk_fragment_find_similar);
  }
}
