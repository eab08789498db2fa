/*
 * Abstract data-binding base for the kbl_sdk_anchor_home_child_fragment layout. It holds a
 * LinearLayout, a RecyclerView and a SwipeRefreshLayout, plus three nested bindings: commodity
 * info, coupon info and the filter bar typed as KblSdkAnchorHomeChildFilterBinding. A subclass
 * passes all six through the protected constructor and implements setModel. The static inflate and
 * bind overloads hand the layout id and a binding component, by default DataBindingUtil's, to
 * ViewDataBinding.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.viewmodel.state.AnchorHomeChildViewModel;

public abstract class KblSdkAnchorHomeChildFragmentBinding extends ViewDataBinding {
  /**
   * The views inside the commodity, coupon and filter layouts are reached through these nested
   * bindings, for example filterLayout.filterAllTv.
   */
  @NonNull
  public final KblSdkLiveCommodityInfoBinding commodityInfo;

  @NonNull
  public final KblSdkCouponInfoBinding couponInfo;

  /**
   * The filter bar keeps its own mModel, separate from this binding's mModel.
   */
  @NonNull
  public final KblSdkAnchorHomeChildFilterBinding filterLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This binding's getModel returns this field; it stays null until the subclass's setModel stores
   * a model.
   */
  @Bindable
  protected AnchorHomeChildViewModel mModel;

  /**
   * The three nested bindings come before the plain views in the parameter list, and a subclass
   * must pass them in that order.
   */
  protected KblSdkAnchorHomeChildFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KblSdkLiveCommodityInfoBinding commodityInfo,
      KblSdkCouponInfoBinding couponInfo, KblSdkAnchorHomeChildFilterBinding filterLayout,
      LinearLayout rootView, RecyclerView rv, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commodityInfo = commodityInfo;
    this.couponInfo = couponInfo;
    this.filterLayout = filterLayout;
    this.rootView = rootView;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The subclass stores the value in mModel and schedules a rebind.
   */
  public abstract void setModel(@Nullable AnchorHomeChildViewModel model);

  @Nullable
  public AnchorHomeChildViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static KblSdkAnchorHomeChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil.getDefaultComponent(), which returns null unless a
    // default has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkAnchorHomeChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkAnchorHomeChildFragmentBinding>inflateInternal(inflater, R.layout.kbl_sdk_anchor_home_child_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkAnchorHomeChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkAnchorHomeChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is inflated detached and gets no parent layout params.
    return ViewDataBinding.<KblSdkAnchorHomeChildFragmentBinding>inflateInternal(inflater, R.layout.kbl_sdk_anchor_home_child_fragment, null, false, component);
  }

  public static KblSdkAnchorHomeChildFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkAnchorHomeChildFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the library creates the matching binding, which is then cast to
    // this type.
    return (KblSdkAnchorHomeChildFragmentBinding)bind(component, view, R.layout.kbl_sdk_anchor_home_child_fragment);
  }
}
