/*
 * Exposes the goods-item layout's image view and two text views as public final fields. The
 * constructor sets these fields once from views that the concrete subclass has already looked up
 * and cast. The static inflate and bind overloads all end in ViewDataBinding calls with this
 * layout's id. The overloads without a component argument supply DataBindingUtil's default
 * component.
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

import com.dornevia.kblsdk.R;

/**
 * Data-binding base for kbl_sdk_live_square_living_goods_item. The mapper supplies the concrete class.
 */
public abstract class KblSdkLiveSquareLivingGoodsItemBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's bindings array; it is marked non-null, so the layout must
   * contain a view with this id.
   */
  @NonNull
  public final ImageView goodsIv;

  /**
   * Comes from slot 2; the layout view with this id must be a TextView.
   */
  @NonNull
  public final TextView goodsNameTv;

  /**
   * Comes from slot 3; this is also a TextView.
   */
  @NonNull
  public final TextView goodsPriceTv;

  /**
   * The subclass passes the views already cast, in the same order as the slots in its id map (1,
   * 2, 3).
   */
  protected KblSdkLiveSquareLivingGoodsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView goodsIv, TextView goodsNameTv, TextView goodsPriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsIv = goodsIv;
    this.goodsNameTv = goodsNameTv;
    this.goodsPriceTv = goodsPriceTv;
  }

  @NonNull
  public static KblSdkLiveSquareLivingGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters come from whatever DataBindingUtil has
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkLiveSquareLivingGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for its root.
    return ViewDataBinding.<KblSdkLiveSquareLivingGoodsItemBinding>inflateInternal(inflater, R.layout.kbl_sdk_live_square_living_goods_item, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkLiveSquareLivingGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkLiveSquareLivingGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<KblSdkLiveSquareLivingGoodsItemBinding>inflateInternal(inflater, R.layout.kbl_sdk_live_square_living_goods_item, null, false, component);
  }

  public static KblSdkLiveSquareLivingGoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkLiveSquareLivingGoodsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view's layout is this goods-item
    // layout.
    return (KblSdkLiveSquareLivingGoodsItemBinding)bind(component, view, R.layout.kbl_sdk_live_square_living_goods_item);
  }
}
