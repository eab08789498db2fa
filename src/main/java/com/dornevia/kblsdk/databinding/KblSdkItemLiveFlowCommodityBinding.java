/*
 * Binds the kbl_sdk_item_live_flow_commodity layout: a CardView root with a ViewPager2, the custom
 * KBLSDKPriceView, KBLSDKPreferentialView and KBLSDKRankView, and three TextViews. Either inflate
 * overload builds the tree and hands it to bind. bind finds the seven children in order and
 * constructs the object only if all were found; otherwise it throws a NullPointerException naming
 * the first missing id. The binding keeps references only and holds no other state.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.widget.KBLSDKPreferentialView;
import com.dornevia.kblsdk.widget.KBLSDKPriceView;
import com.dornevia.kblsdk.widget.KBLSDKRankView;

public final class KblSdkItemLiveFlowCommodityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ViewPager2 commodityPhotoBanner;

  @NonNull
  public final KBLSDKPriceView commodityPriceTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final KBLSDKPreferentialView preferentialView;

  @NonNull
  public final KBLSDKRankView rankView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvImageIndicator;

  /**
   * Private, so instances come only from bind after its null checks. The fields are final and keep
   * the views they were given.
   */
  private KblSdkItemLiveFlowCommodityBinding(@NonNull CardView rootView,
      @NonNull ViewPager2 commodityPhotoBanner, @NonNull KBLSDKPriceView commodityPriceTv,
      @NonNull TextView descTv, @NonNull KBLSDKPreferentialView preferentialView,
      @NonNull KBLSDKRankView rankView, @NonNull TextView titleTv,
      @NonNull TextView tvImageIndicator) {
    this.rootView = rootView;
    this.commodityPhotoBanner = commodityPhotoBanner;
    this.commodityPriceTv = commodityPriceTv;
    this.descTv = descTv;
    this.preferentialView = preferentialView;
    this.rankView = rankView;
    this.titleTv = titleTv;
    this.tvImageIndicator = tvImageIndicator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the card's root layout_ attributes are not applied and the
   * caller must add the returned root itself.
   */
  @NonNull
  public static KblSdkItemLiveFlowCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemLiveFlowCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams while the inflater returns the card itself. The root is
    // attached by hand only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.kbl_sdk_item_live_flow_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemLiveFlowCommodityBinding bind(@NonNull View rootView) {
    // Resource ids here mix snake_case (commodity_photo_banner, title_tv) and camelCase (descTv,
    // rankView), while the fields are camelCase throughout. The error message uses the resource
    // name, so a missing title_tv is reported as title_tv even though the field is titleTv.
    int id;
    missingId: {
      id = R.id.commodity_photo_banner;
      ViewPager2 commodityPhotoBanner = rootView.findViewById(id);
      if (commodityPhotoBanner == null) {
        break missingId;
      }

      id = R.id.commodity_price_tv;
      KBLSDKPriceView commodityPriceTv = rootView.findViewById(id);
      if (commodityPriceTv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.preferentialView;
      KBLSDKPreferentialView preferentialView = rootView.findViewById(id);
      if (preferentialView == null) {
        break missingId;
      }

      id = R.id.rankView;
      KBLSDKRankView rankView = rootView.findViewById(id);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_image_indicator;
      TextView tvImageIndicator = rootView.findViewById(id);
      if (tvImageIndicator == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. The root must be a CardView, or this cast
      // throws ClassCastException after every lookup has succeeded.
      return new KblSdkItemLiveFlowCommodityBinding((CardView) rootView, commodityPhotoBanner,
          commodityPriceTv, descTv, preferentialView, rankView, titleTv, tvImageIndicator);
    }
    // Reached only through a break. getResourceName converts the int id still held in id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
