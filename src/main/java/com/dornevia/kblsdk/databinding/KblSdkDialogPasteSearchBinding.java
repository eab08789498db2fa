/*
 * Declares the six typed view fields of the kbl_sdk_dialog_paste_search layout, two of them of the
 * widget types KBLSDKPreferentialView and KBLSDKPriceView, plus the static ways to get a binding
 * for it. Every inflate overload reaches ViewDataBinding.inflateInternal with this layout's id,
 * and every bind overload reaches the static ViewDataBinding.bind. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The fields are final and assigned once in the
 * constructor.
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
import com.dornevia.kblsdk.widget.KBLSDKPreferentialView;
import com.dornevia.kblsdk.widget.KBLSDKPriceView;

/**
 * Data-binding base for kbl_sdk_dialog_paste_search. The mapper supplies the concrete class.
 */
public abstract class KblSdkDialogPasteSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsIv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final KBLSDKPreferentialView preferentialView;

  @NonNull
  public final KBLSDKPriceView priceView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView titleTv;

  /**
   * The parameter order follows slots 1 to 6 of KblSdkDialogPasteSearchBindingImpl's bindings
   * array. The three TextViews, goodsNameTv, subTitle and titleTv, would accept each other's views
   * without a cast failure.
   */
  protected KblSdkDialogPasteSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView goodsIv, TextView goodsNameTv,
      KBLSDKPreferentialView preferentialView, KBLSDKPriceView priceView, TextView subTitle,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsIv = goodsIv;
    this.goodsNameTv = goodsNameTv;
    this.preferentialView = preferentialView;
    this.priceView = priceView;
    this.subTitle = subTitle;
    this.titleTv = titleTv;
  }

  @NonNull
  public static KblSdkDialogPasteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkDialogPasteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkDialogPasteSearchBinding>inflateInternal(inflater, R.layout.kbl_sdk_dialog_paste_search, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkDialogPasteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkDialogPasteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached.
    return ViewDataBinding.<KblSdkDialogPasteSearchBinding>inflateInternal(inflater, R.layout.kbl_sdk_dialog_paste_search, null, false, component);
  }

  public static KblSdkDialogPasteSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkDialogPasteSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This call is the inherited static ViewDataBinding.bind, and the result is cast here.
    return (KblSdkDialogPasteSearchBinding)bind(component, view, R.layout.kbl_sdk_dialog_paste_search);
  }
}
