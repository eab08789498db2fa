/*
 * Holds typed references to seven child views of a layout whose root is a CardView, so callers can
 * reach each child without repeated lookups. Both inflate overloads build the view tree from
 * kbl_sdk_item_rec_live_commodity and pass it to bind. A caller can also hand an existing tree
 * straight to bind. bind looks up every child by ID in a fixed order, throws on the first one
 * absent, and otherwise stores all references in final fields next to the root.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;

public final class KblSdkItemRecLiveCommodityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the interface's return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout liveAnchorLl;

  @NonNull
  public final TextView liveAnchorNameTv;

  @NonNull
  public final ImageView productImageIv;

  @NonNull
  public final TextView productPriceTv;

  @NonNull
  public final TextView productSubsidyTv;

  @NonNull
  public final TextView productTitleTv;

  /**
   * Private, so instances come only from bind, which has already checked every reference for null.
   */
  private KblSdkItemRecLiveCommodityBinding(@NonNull CardView rootView, @NonNull View dividerView,
      @NonNull LinearLayout liveAnchorLl, @NonNull TextView liveAnchorNameTv,
      @NonNull ImageView productImageIv, @NonNull TextView productPriceTv,
      @NonNull TextView productSubsidyTv, @NonNull TextView productTitleTv) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.liveAnchorLl = liveAnchorLl;
    this.liveAnchorNameTv = liveAnchorNameTv;
    this.productImageIv = productImageIv;
    this.productPriceTv = productPriceTv;
    this.productSubsidyTv = productSubsidyTv;
    this.productTitleTv = productTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemRecLiveCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to resolve the root element's layout_
    // attributes against, so those attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemRecLiveCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies matching layout params and
    // inflate returns the new root rather than the parent. The addView below does any attaching.
    View root = inflater.inflate(R.layout.kbl_sdk_item_rec_live_commodity, parent, false);
    // attachToParent true with a null parent fails with a NullPointerException at addView, so a
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemRecLiveCommodityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error path below.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the first
    // missing view in this order. For example, if divider_view is found but live_anchor_ll is not,
    // the message reports live_anchor_ll and no later lookups run.
    missingId: {
      id = R.id.divider_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.live_anchor_ll;
      LinearLayout liveAnchorLl = rootView.findViewById(id);
      if (liveAnchorLl == null) {
        break missingId;
      }

      id = R.id.live_anchor_name_tv;
      TextView liveAnchorNameTv = rootView.findViewById(id);
      if (liveAnchorNameTv == null) {
        break missingId;
      }

      id = R.id.product_image_iv;
      ImageView productImageIv = rootView.findViewById(id);
      if (productImageIv == null) {
        break missingId;
      }

      id = R.id.product_price_tv;
      TextView productPriceTv = rootView.findViewById(id);
      if (productPriceTv == null) {
        break missingId;
      }

      id = R.id.product_subsidy_tv;
      TextView productSubsidyTv = rootView.findViewById(id);
      if (productSubsidyTv == null) {
        break missingId;
      }

      id = R.id.product_title_tv;
      TextView productTitleTv = rootView.findViewById(id);
      if (productTitleTv == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CardView. Any other root type throws
      // ClassCastException here, after all seven children were found.
      return new KblSdkItemRecLiveCommodityBinding((CardView) rootView, dividerView, liveAnchorLl,
          liveAnchorNameTv, productImageIv, productPriceTv, productSubsidyTv, productTitleTv);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
