/*
 * Declares typed handles for the text, list and swipe-refresh views of its layout and the static
 * ways to obtain them. The inflate overloads turn the layout into a new binding, while bind wraps
 * a view tree that already exists. Both reach a ViewDataBinding helper with this layout's id. The
 * overloads without a component argument fetch the default component and forward to the deprecated
 * ones, so behaviour is set in one place.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenleto.app.R;

/**
 * Data-binding base for fragment_anchor_home_review. The mapper supplies the concrete class.
 */
public abstract class FragmentAnchorHomeReviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView reviewDescTv;

  @NonNull
  public final RecyclerView reviewRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Each view arrives already cast by the subclass; the final fields keep those same views for the
   * binding's whole life.
   */
  protected FragmentAnchorHomeReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView reviewDescTv, RecyclerView reviewRv,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewDescTv = reviewDescTv;
    this.reviewRv = reviewRv;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentAnchorHomeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnchorHomeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnchorHomeReviewBinding>inflateInternal(inflater, R.layout.fragment_anchor_home_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnchorHomeReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnchorHomeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAnchorHomeReviewBinding>inflateInternal(inflater, R.layout.fragment_anchor_home_review, null, false, component);
  }

  public static FragmentAnchorHomeReviewBinding bind(@NonNull View view) {
    // Uses the default component and forwards to the deprecated overload, which does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnchorHomeReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAnchorHomeReviewBinding)bind(component, view, R.layout.fragment_anchor_home_review);
  }
}
