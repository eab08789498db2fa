/*
 * Binds the calendar commodity item, a FrameLayout holding the views of one commodity card. These
 * are a product photo, title, subtitle, price, price description text and a statistics view, along
 * with an anchor name view, a subscribe view, a coupon container, and a recommendation text with
 * its container. inflate builds the tree from the layout resource and hands it to bind, which
 * looks up eleven views by ID in a fixed order and throws on the first missing one, naming it.
 * Callers then use the public fields rather than searching the tree again.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.widget.AnchorStatusTextView;
import com.dornevia.kblsdk.widget.KBLSDKCommodityStatisticsView;
import com.dornevia.kblsdk.widget.SubscribeView;

public final class KblSdkItemCalendarCommodityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Here the anchor_name_tv ID is bound as an AnchorStatusTextView, while the anchor item binds
   * the same ID name as a plain TextView. findViewById's result is cast to the declared type on
   * assignment, so the view in this layout must be that class, or bind throws ClassCastException.
   */
  @NonNull
  public final AnchorStatusTextView anchorNameTv;

  @NonNull
  public final ImageView commodityPhotoIv;

  @NonNull
  public final TextView commodityPriceTv;

  @NonNull
  public final SubscribeView commoditySubscribeView;

  @NonNull
  public final LinearLayout couponContainer;

  /**
   * Bound from R.id.priceDescGroup, the one camel-case ID in this layout; the layout and the
   * lookup must keep that exact spelling.
   */
  @NonNull
  public final KBLSDKCommodityStatisticsView priceDescGroup;

  @NonNull
  public final TextView priceDescTv;

  @NonNull
  public final LinearLayout recommendTextContainer;

  @NonNull
  public final TextView recommendTv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  private KblSdkItemCalendarCommodityBinding(@NonNull FrameLayout rootView,
      @NonNull AnchorStatusTextView anchorNameTv, @NonNull ImageView commodityPhotoIv,
      @NonNull TextView commodityPriceTv, @NonNull SubscribeView commoditySubscribeView,
      @NonNull LinearLayout couponContainer,
      @NonNull KBLSDKCommodityStatisticsView priceDescGroup, @NonNull TextView priceDescTv,
      @NonNull LinearLayout recommendTextContainer, @NonNull TextView recommendTv,
      @NonNull TextView subTitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.anchorNameTv = anchorNameTv;
    this.commodityPhotoIv = commodityPhotoIv;
    this.commodityPriceTv = commodityPriceTv;
    this.commoditySubscribeView = commoditySubscribeView;
    this.couponContainer = couponContainer;
    this.priceDescGroup = priceDescGroup;
    this.priceDescTv = priceDescTv;
    this.recommendTextContainer = recommendTextContainer;
    this.recommendTv = recommendTv;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemCalendarCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemCalendarCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even though the view is not attached during inflation.
    // Attaching happens only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.kbl_sdk_item_calendar_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemCalendarCommodityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out of the block to report its ID.
    int id;
    // The order is anchor name, photo, price, subscribe view, coupon container, statistics view,
    // price description, recommend container, recommend text, subtitle and title; the first gap in
    // this sequence is the one reported.
    missingId: {
      id = R.id.anchor_name_tv;
      AnchorStatusTextView anchorNameTv = rootView.findViewById(id);
      if (anchorNameTv == null) {
        break missingId;
      }

      id = R.id.commodity_photo_iv;
      ImageView commodityPhotoIv = rootView.findViewById(id);
      if (commodityPhotoIv == null) {
        break missingId;
      }

      id = R.id.commodity_price_tv;
      TextView commodityPriceTv = rootView.findViewById(id);
      if (commodityPriceTv == null) {
        break missingId;
      }

      id = R.id.commodity_subscribe_view;
      SubscribeView commoditySubscribeView = rootView.findViewById(id);
      if (commoditySubscribeView == null) {
        break missingId;
      }

      id = R.id.coupon_container;
      LinearLayout couponContainer = rootView.findViewById(id);
      if (couponContainer == null) {
        break missingId;
      }

      id = R.id.priceDescGroup;
      KBLSDKCommodityStatisticsView priceDescGroup = rootView.findViewById(id);
      if (priceDescGroup == null) {
        break missingId;
      }

      id = R.id.price_desc_tv;
      TextView priceDescTv = rootView.findViewById(id);
      if (priceDescTv == null) {
        break missingId;
      }

      id = R.id.recommend_text_container;
      LinearLayout recommendTextContainer = rootView.findViewById(id);
      if (recommendTextContainer == null) {
        break missingId;
      }

      id = R.id.recommend_tv;
      TextView recommendTv = rootView.findViewById(id);
      if (recommendTv == null) {
        break missingId;
      }

      id = R.id.sub_title_tv;
      TextView subTitleTv = rootView.findViewById(id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, and this cast runs only after all eleven lookups have
      // succeeded.
      return new KblSdkItemCalendarCommodityBinding((FrameLayout) rootView, anchorNameTv,
          commodityPhotoIv, commodityPriceTv, commoditySubscribeView, couponContainer, priceDescGroup,
          priceDescTv, recommendTextContainer, recommendTv, subTitleTv, titleTv);
    }
    // getResourceName turns the failing ID into a name such as package:id/coupon_container, which
    // is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
