/*
 * Gives the fragment_discover_recommend_sub layout two typed handles, a RecyclerView and a
 * SwipeRefreshLayout, plus static ways to create or attach the binding. inflate builds new views
 * from the layout, and bind wraps a tree that exists. The overloads lacking a component fill in
 * the default and delegate to the deprecated versions that call the ViewDataBinding helpers.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenleto.app.R;

/**
 * Data-binding base for fragment_discover_recommend_sub. The mapper supplies the concrete class.
 */
public abstract class FragmentDiscoverRecommendSubBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Takes views already cast by the subclass; the final fields keep them for the binding's life.
   */
  protected FragmentDiscoverRecommendSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentDiscoverRecommendSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the default component; inflating and attaching happen in the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverRecommendSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverRecommendSubBinding>inflateInternal(inflater, R.layout.fragment_discover_recommend_sub, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverRecommendSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverRecommendSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container, and nothing is
    // attached.
    return ViewDataBinding.<FragmentDiscoverRecommendSubBinding>inflateInternal(inflater, R.layout.fragment_discover_recommend_sub, null, false, component);
  }

  public static FragmentDiscoverRecommendSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverRecommendSubBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses this layout's id to find the binding for a tree that is already inflated.
    return (FragmentDiscoverRecommendSubBinding)bind(component, view, R.layout.fragment_discover_recommend_sub);
  }
}
