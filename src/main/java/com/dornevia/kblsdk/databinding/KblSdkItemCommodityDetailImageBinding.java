/*
 * Holds one nullable image URL string for the commodity-detail image item layout, plus the static
 * entry points that inflate that layout or attach to a view already inflated from it. All
 * overloads reach ViewDataBinding with this layout's id, and the short ones use DataBindingUtil's
 * default component. The URL is set through setUrl, which the subclass implements so that the new
 * value is also scheduled for display; getUrl only reads the stored field.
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

/**
 * Data-binding base for kbl_sdk_item_commodity_detail_image. The mapper supplies the concrete class.
 */
public abstract class KblSdkItemCommodityDetailImageBinding extends ViewDataBinding {
  /**
   * Null until setUrl runs; the subclass reads it during its binding pass and hands it to the
   * image adapter.
   */
  @Bindable
  protected String mUrl;

  protected KblSdkItemCommodityDetailImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static KblSdkItemCommodityDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkItemCommodityDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkItemCommodityDetailImageBinding>inflateInternal(inflater, R.layout.kbl_sdk_item_commodity_detail_image, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkItemCommodityDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkItemCommodityDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KblSdkItemCommodityDetailImageBinding>inflateInternal(inflater, R.layout.kbl_sdk_item_commodity_detail_image, null, false, component);
  }

  public static KblSdkItemCommodityDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkItemCommodityDetailImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the mapper produces for this layout id to this type.
    return (KblSdkItemCommodityDetailImageBinding)bind(component, view, R.layout.kbl_sdk_item_commodity_detail_image);
  }
}
