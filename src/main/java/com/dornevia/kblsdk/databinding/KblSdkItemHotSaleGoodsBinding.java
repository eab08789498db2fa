/*
 * Wraps one inflated copy of the kbl_sdk_item_hot_sale_goods layout and exposes its CardView root
 * plus ten child views as final fields. Either inflate overload builds the view tree and passes it
 * to bind. bind resolves the children by id against that root and hands them to the private
 * constructor, so an instance exists only once every lookup has succeeded. Each inflate call
 * creates new views, while calling bind twice on the same root gives two objects that point at the
 * same views.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;

public final class KblSdkItemHotSaleGoodsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which is typed as CardView so callers get the
   * CardView API without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout discountLl;

  @NonNull
  public final AppCompatImageView goodsIv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final RelativeLayout infoRl;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView recommendAnchorNameTv;

  @NonNull
  public final LinearLayout recommendLL;

  @NonNull
  public final TextView salesTv;

  @NonNull
  public final TextView tabCouponTv;

  @NonNull
  public final TextView tabSubsidyTv;

  private KblSdkItemHotSaleGoodsBinding(@NonNull CardView rootView,
      @NonNull LinearLayout discountLl, @NonNull AppCompatImageView goodsIv,
      @NonNull TextView goodsNameTv, @NonNull RelativeLayout infoRl, @NonNull TextView priceTv,
      @NonNull TextView recommendAnchorNameTv, @NonNull LinearLayout recommendLL,
      @NonNull TextView salesTv, @NonNull TextView tabCouponTv, @NonNull TextView tabSubsidyTv) {
    this.rootView = rootView;
    this.discountLl = discountLl;
    this.goodsIv = goodsIv;
    this.goodsNameTv = goodsNameTv;
    this.infoRl = infoRl;
    this.priceTv = priceTv;
    this.recommendAnchorNameTv = recommendAnchorNameTv;
    this.recommendLL = recommendLL;
    this.salesTv = salesTv;
    this.tabCouponTv = tabCouponTv;
    this.tabSubsidyTv = tabSubsidyTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the XML root are not resolved against a
   * container. The returned root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static KblSdkItemHotSaleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemHotSaleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToParent false so the inflater can build LayoutParams of the
    // parent's type while still returning the item root rather than the parent. Attaching is then
    // done by hand below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.kbl_sdk_item_hot_sale_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view that was already inflated from this layout, such as a recycled list item.
   * The root must be a CardView, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static KblSdkItemHotSaleGoodsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after the block can report whichever id
    // was being checked when a lookup came back null. For example, if discountLl and goodsIv
    // resolve but goodsNameTv does not, id holds R.id.goodsNameTv at the break, the later ids are
    // never looked up, and that name appears in the message.
    int id;
    missingId: {
      id = R.id.discountLl;
      LinearLayout discountLl = rootView.findViewById(id);
      if (discountLl == null) {
        break missingId;
      }

      id = R.id.goodsIv;
      AppCompatImageView goodsIv = rootView.findViewById(id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.goodsNameTv;
      TextView goodsNameTv = rootView.findViewById(id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.infoRl;
      RelativeLayout infoRl = rootView.findViewById(id);
      if (infoRl == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.recommendAnchorNameTv;
      TextView recommendAnchorNameTv = rootView.findViewById(id);
      if (recommendAnchorNameTv == null) {
        break missingId;
      }

      id = R.id.recommendLL;
      LinearLayout recommendLL = rootView.findViewById(id);
      if (recommendLL == null) {
        break missingId;
      }

      id = R.id.salesTv;
      TextView salesTv = rootView.findViewById(id);
      if (salesTv == null) {
        break missingId;
      }

      id = R.id.tabCouponTv;
      TextView tabCouponTv = rootView.findViewById(id);
      if (tabCouponTv == null) {
        break missingId;
      }

      id = R.id.tabSubsidyTv;
      TextView tabSubsidyTv = rootView.findViewById(id);
      if (tabSubsidyTv == null) {
        break missingId;
      }

      return new KblSdkItemHotSaleGoodsBinding((CardView) rootView, discountLl, goodsIv, goodsNameTv,
          infoRl, priceTv, recommendAnchorNameTv, recommendLL, salesTv, tabCouponTv, tabSubsidyTv);
    }
    // getResourceName turns the int id into its readable package:type/entry form, so the exception
    // names the layout id that is missing instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
