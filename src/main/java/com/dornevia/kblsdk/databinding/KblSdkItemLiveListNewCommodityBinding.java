/*
 * Gives typed access to an item layout with a CardView root and fourteen required descendant
 * views, among them a BannerViewPager, a RecyclerView and two ConstraintLayouts. inflate creates
 * the tree from R.layout.kbl_sdk_item_live_list_new_commodity and passes it to bind. bind checks
 * each id in a fixed order and builds the binding only when all are present. Fields are final and
 * non-null after construction, and instances share no state.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.widget.KBLSDKNewPriceView;
import com.dornevia.kblsdk.widget.KBLSDKRankView;
import com.zhpan.bannerview.BannerViewPager;

public final class KblSdkItemLiveListNewCommodityBinding implements ViewBinding {
  /**
   * The View passed to bind, narrowed to CardView and returned only by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bannerIndicatorTv;

  /**
   * The view at R.id.bannerViewPager must be a BannerViewPager or a subclass of it, or its
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView discountDescTv;

  @NonNull
  public final TextView discountGetTv;

  @NonNull
  public final ConstraintLayout discountLl;

  @NonNull
  public final TextView discountNameTv;

  @NonNull
  public final AppCompatTextView discountPriceTv;

  @NonNull
  public final AppCompatImageView platformIv;

  @NonNull
  public final KBLSDKNewPriceView priceView;

  @NonNull
  public final KBLSDKRankView rankView;

  /**
   * Declared as TextView here, so any TextView subclass at R.id.salesTv is accepted.
   */
  @NonNull
  public final TextView salesTv;

  @NonNull
  public final RecyclerView tagsRv;

  @NonNull
  public final TextView titleTv;

  /**
   * Called only by bind once every lookup has returned non-null; the arguments are stored as
   * given.
   */
  private KblSdkItemLiveListNewCommodityBinding(@NonNull CardView rootView,
      @NonNull TextView bannerIndicatorTv, @NonNull BannerViewPager bannerViewPager,
      @NonNull ConstraintLayout cl, @NonNull TextView discountDescTv,
      @NonNull TextView discountGetTv, @NonNull ConstraintLayout discountLl,
      @NonNull TextView discountNameTv, @NonNull AppCompatTextView discountPriceTv,
      @NonNull AppCompatImageView platformIv, @NonNull KBLSDKNewPriceView priceView,
      @NonNull KBLSDKRankView rankView, @NonNull TextView salesTv, @NonNull RecyclerView tagsRv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bannerIndicatorTv = bannerIndicatorTv;
    this.bannerViewPager = bannerViewPager;
    this.cl = cl;
    this.discountDescTv = discountDescTv;
    this.discountGetTv = discountGetTv;
    this.discountLl = discountLl;
    this.discountNameTv = discountNameTv;
    this.discountPriceTv = discountPriceTv;
    this.platformIv = platformIv;
    this.priceView = priceView;
    this.rankView = rankView;
    this.salesTv = salesTv;
    this.tagsRv = tagsRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemLiveListNewCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attaching; the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemLiveListNewCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the return value is the item root; a non-null parent only
    // contributes LayoutParams.
    View root = inflater.inflate(R.layout.kbl_sdk_item_live_list_new_commodity, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemLiveListNewCommodityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The labeled block exits to the error code on the first null. Example: if
    // R.id.bannerIndicatorTv is found but R.id.bannerViewPager is not, id holds
    // R.id.bannerViewPager and none of the later twelve lookups run.
    missingId: {
      id = R.id.bannerIndicatorTv;
      TextView bannerIndicatorTv = rootView.findViewById(id);
      if (bannerIndicatorTv == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      BannerViewPager bannerViewPager = rootView.findViewById(id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.discountDescTv;
      TextView discountDescTv = rootView.findViewById(id);
      if (discountDescTv == null) {
        break missingId;
      }

      id = R.id.discountGetTv;
      TextView discountGetTv = rootView.findViewById(id);
      if (discountGetTv == null) {
        break missingId;
      }

      id = R.id.discountLl;
      ConstraintLayout discountLl = rootView.findViewById(id);
      if (discountLl == null) {
        break missingId;
      }

      id = R.id.discountNameTv;
      TextView discountNameTv = rootView.findViewById(id);
      if (discountNameTv == null) {
        break missingId;
      }

      id = R.id.discountPriceTv;
      AppCompatTextView discountPriceTv = rootView.findViewById(id);
      if (discountPriceTv == null) {
        break missingId;
      }

      id = R.id.platformIv;
      AppCompatImageView platformIv = rootView.findViewById(id);
      if (platformIv == null) {
        break missingId;
      }

      id = R.id.priceView;
      KBLSDKNewPriceView priceView = rootView.findViewById(id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.rankView;
      KBLSDKRankView rankView = rootView.findViewById(id);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.salesTv;
      TextView salesTv = rootView.findViewById(id);
      if (salesTv == null) {
        break missingId;
      }

      id = R.id.tagsRv;
      RecyclerView tagsRv = rootView.findViewById(id);
      if (tagsRv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the CardView cast happens here, after
      // them.
      return new KblSdkItemLiveListNewCommodityBinding((CardView) rootView, bannerIndicatorTv,
          bannerViewPager, cl, discountDescTv, discountGetTv, discountLl, discountNameTv,
          discountPriceTv, platformIv, priceView, rankView, salesTv, tagsRv, titleTv);
    }
    // The failed int id becomes its full "package:type/entry" name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is named; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
