/*
 * Binds the similar-goods item layout to typed fields: inflate loads
 * R.layout.kbl_sdk_item_similar_goods and passes the resulting root to bind, which finds the
 * image, name text, preferential and price views by id and stores them with the root. getRoot
 * hands back the MaterialCardView root for adding to a list or container. Because instances come
 * only from bind, a built object always holds all four child views; a missing child makes bind
 * throw instead.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.widget.KBLSDKPreferentialView;
import com.dornevia.kblsdk.widget.KBLSDKPriceView;
import com.google.android.material.card.MaterialCardView;

public final class KblSdkItemSimilarGoodsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView goodsIV;

  @NonNull
  public final TextView goodsNameTv;

  /**
   * 优惠信息
   */
  @NonNull
  public final KBLSDKPreferentialView preferentialView;

  @NonNull
  public final KBLSDKPriceView priceView;

  private KblSdkItemSimilarGoodsBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView goodsIV, @NonNull TextView goodsNameTv,
      @NonNull KBLSDKPreferentialView preferentialView, @NonNull KBLSDKPriceView priceView) {
    this.rootView = rootView;
    this.goodsIV = goodsIV;
    this.goodsNameTv = goodsNameTv;
    this.preferentialView = preferentialView;
    this.priceView = priceView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemSimilarGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemSimilarGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the item root itself; parent still supplies
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.kbl_sdk_item_similar_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemSimilarGoodsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the first id not found,
    // checked in field order.
    missingId: {
      id = R.id.goodsIV;
      AppCompatImageView goodsIV = rootView.findViewById(id);
      if (goodsIV == null) {
        break missingId;
      }

      id = R.id.goodsNameTv;
      TextView goodsNameTv = rootView.findViewById(id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.preferentialView;
      KBLSDKPreferentialView preferentialView = rootView.findViewById(id);
      if (preferentialView == null) {
        break missingId;
      }

      id = R.id.priceView;
      KBLSDKPriceView priceView = rootView.findViewById(id);
      if (priceView == null) {
        break missingId;
      }

      return new KblSdkItemSimilarGoodsBinding((MaterialCardView) rootView, goodsIV, goodsNameTv,
          preferentialView, priceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
