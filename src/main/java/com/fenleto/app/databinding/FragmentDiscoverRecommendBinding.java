/*
 * Describes fragment_discover_recommend as a container view, a TabLayout with a ViewPager2, and an
 * error section held as its own nested binding. It also supplies the static inflate and bind
 * routes for the layout. The non-deprecated overloads add the default component and call the
 * deprecated ones, which pass this layout's id to the ViewDataBinding helpers.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenleto.app.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Data-binding base for fragment_discover_recommend. The mapper supplies the concrete class.
 */
public abstract class FragmentDiscoverRecommendBinding extends ViewDataBinding {
  @NonNull
  public final View container;

  /**
   * This is a binding, not a view: reach the error section's own views through this object's
   * fields.
   */
  @NonNull
  public final DiscoverRecommendErrorBinding error;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vp2;

  protected FragmentDiscoverRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View container, DiscoverRecommendErrorBinding error,
      TabLayout tabLayout, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.error = error;
    this.tabLayout = tabLayout;
    this.vp2 = vp2;
  }

  @NonNull
  public static FragmentDiscoverRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree joins root; root also provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverRecommendBinding>inflateInternal(inflater, R.layout.fragment_discover_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and takes no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentDiscoverRecommendBinding>inflateInternal(inflater, R.layout.fragment_discover_recommend, null, false, component);
  }

  public static FragmentDiscoverRecommendBinding bind(@NonNull View view) {
    // For a view tree that was inflated already; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the helper's general binding type to this layout's base class.
    return (FragmentDiscoverRecommendBinding)bind(component, view, R.layout.fragment_discover_recommend);
  }
}
