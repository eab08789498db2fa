/*
 * Holds one nullable commodity value for the commodity-detail item layout, along with the static
 * entry points that create the binding. A binding is made either by inflating the layout or by
 * attaching to a view already inflated from it. Every inflate and bind overload ends in
 * ViewDataBinding with this layout's id, and the short forms supply DataBindingUtil's default
 * component. Callers change the value through setCommodity, which the concrete subclass implements
 * so that the change also schedules a rebind.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.data.model.bean.CommodityDetailResponse;

/**
 * Data-binding base for kbl_sdk_item_commodity_detail_commodity. The mapper supplies the concrete class.
 */
public abstract class KblSdkItemCommodityDetailCommodityBinding extends ViewDataBinding {
  /**
   * Only the subclass setter writes this field; getCommodity returns it, and the subclass reads it
   * when copying the title into the view.
   */
  @Bindable
  protected CommodityDetailResponse mCommodity;

  protected KblSdkItemCommodityDetailCommodityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCommodity(@Nullable CommodityDetailResponse commodity);

  @Nullable
  public CommodityDetailResponse getCommodity() {
    // Returns null until setCommodity has been called with a value.
    return mCommodity;
  }

  @NonNull
  public static KblSdkItemCommodityDetailCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkItemCommodityDetailCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkItemCommodityDetailCommodityBinding>inflateInternal(inflater, R.layout.kbl_sdk_item_commodity_detail_commodity, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkItemCommodityDetailCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkItemCommodityDetailCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KblSdkItemCommodityDetailCommodityBinding>inflateInternal(inflater, R.layout.kbl_sdk_item_commodity_detail_commodity, null, false, component);
  }

  public static KblSdkItemCommodityDetailCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkItemCommodityDetailCommodityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KblSdkItemCommodityDetailCommodityBinding)bind(component, view, R.layout.kbl_sdk_item_commodity_detail_commodity);
  }
}
