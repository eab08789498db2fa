/*
 * Abstract data-binding base for the kbl_sdk_anchor_home_child_filter layout: four filter
 * TextViews, two ImageViews and a bindable AnchorHomeChildViewModel.
 * KblSdkAnchorHomeChildFilterBindingImpl passes the views into the protected constructor,
 * implements setModel and connects each view's click to the model. The static inflate and bind
 * overloads hand the layout id to ViewDataBinding, using DataBindingUtil's default component when
 * none is given.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.viewmodel.state.AnchorHomeChildViewModel;

public abstract class KblSdkAnchorHomeChildFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterAllTv;

  @NonNull
  public final TextView filterNewTv;

  @NonNull
  public final TextView filterPriceTv;

  @NonNull
  public final TextView filterSalesTv;

  @NonNull
  public final ImageView priceFilterIV;

  @NonNull
  public final ImageView salesFilterIv;

  /**
   * The subclass's setModel writes this field and notifies BR.model; getModel reads it.
   */
  @Bindable
  protected AnchorHomeChildViewModel mModel;

  /**
   * The view arguments come from slots of the subclass's bindings array, so their order here must
   * match the casts in its constructor.
   */
  protected KblSdkAnchorHomeChildFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView filterAllTv, TextView filterNewTv, TextView filterPriceTv,
      TextView filterSalesTv, ImageView priceFilterIV, ImageView salesFilterIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterAllTv = filterAllTv;
    this.filterNewTv = filterNewTv;
    this.filterPriceTv = filterPriceTv;
    this.filterSalesTv = filterSalesTv;
    this.priceFilterIV = priceFilterIV;
    this.salesFilterIv = salesFilterIv;
  }

  /**
   * The subclass stores the value, sets its dirty bit and schedules a rebind.
   */
  public abstract void setModel(@Nullable AnchorHomeChildViewModel model);

  @Nullable
  public AnchorHomeChildViewModel getModel() {
    // Returns null until setModel has been called with a model.
    return mModel;
  }

  @NonNull
  public static KblSdkAnchorHomeChildFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkAnchorHomeChildFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkAnchorHomeChildFilterBinding>inflateInternal(inflater, R.layout.kbl_sdk_anchor_home_child_filter, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkAnchorHomeChildFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkAnchorHomeChildFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the three-argument form with a null root and false: the view is inflated
    // detached.
    return ViewDataBinding.<KblSdkAnchorHomeChildFilterBinding>inflateInternal(inflater, R.layout.kbl_sdk_anchor_home_child_filter, null, false, component);
  }

  public static KblSdkAnchorHomeChildFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkAnchorHomeChildFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the library creates the matching binding; the result is cast to
    // this type.
    return (KblSdkAnchorHomeChildFilterBinding)bind(component, view, R.layout.kbl_sdk_anchor_home_child_filter);
  }
}
