/*
 * Wraps one inflated kbl_sdk_item_rec_commodity layout, whose root is a FrameLayout, and exposes
 * six child views as typed final fields. inflate builds the tree, optionally adds it to a parent
 * and hands it to bind; bind looks up each child by its snake_case ID, stores it under a camelCase
 * field, and throws with the resource name of the first ID not found.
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

/**
 * Instances come only from bind, and every field is final, so a binding always refers to the tree
 * it was created from.
 */
public final class KblSdkItemRecCommodityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView productImageIv;

  @NonNull
  public final TextView productPriceTv;

  @NonNull
  public final TextView productSubsidyTv1;

  @NonNull
  public final TextView productSubsidyTv2;

  @NonNull
  public final TextView productTitleTv;

  @NonNull
  public final LinearLayout tagsContainer;

  /**
   * Private so construction happens only after bind has found all six views; it stores them
   * unchanged.
   */
  private KblSdkItemRecCommodityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView productImageIv, @NonNull TextView productPriceTv,
      @NonNull TextView productSubsidyTv1, @NonNull TextView productSubsidyTv2,
      @NonNull TextView productTitleTv, @NonNull LinearLayout tagsContainer) {
    this.rootView = rootView;
    this.productImageIv = productImageIv;
    this.productPriceTv = productPriceTv;
    this.productSubsidyTv1 = productSubsidyTv1;
    this.productSubsidyTv2 = productSubsidyTv2;
    this.productTitleTv = productTitleTv;
    this.tagsContainer = tagsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root receives no container-derived layout params.
   */
  @NonNull
  public static KblSdkItemRecCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static KblSdkItemRecCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, leaving the parent to shape layout params
    // and the addView below to attach.
    View root = inflater.inflate(R.layout.kbl_sdk_item_rec_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a FrameLayout; the cast happens only after all lookups
   * succeed.
   */
  @NonNull
  public static KblSdkItemRecCommodityBinding bind(@NonNull View rootView) {
    // Remembers the ID being looked up so the error can name the missing view.
    int id;
    // Each step stores id before searching and breaks out of this block on null, so after the
    // block id holds the first missing ID in listing order.
    missingId: {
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

      id = R.id.product_subsidy_tv1;
      TextView productSubsidyTv1 = rootView.findViewById(id);
      if (productSubsidyTv1 == null) {
        break missingId;
      }

      id = R.id.product_subsidy_tv2;
      TextView productSubsidyTv2 = rootView.findViewById(id);
      if (productSubsidyTv2 == null) {
        break missingId;
      }

      id = R.id.product_title_tv;
      TextView productTitleTv = rootView.findViewById(id);
      if (productTitleTv == null) {
        break missingId;
      }

      id = R.id.tags_container;
      LinearLayout tagsContainer = rootView.findViewById(id);
      if (tagsContainer == null) {
        break missingId;
      }

      // Reached only when all six lookups found views; a root that is not a FrameLayout then fails
      // here with ClassCastException.
      return new KblSdkItemRecCommodityBinding((FrameLayout) rootView, productImageIv,
          productPriceTv, productSubsidyTv1, productSubsidyTv2, productTitleTv, tagsContainer);
    }
    // Example: if R.id.tags_container is absent, the five earlier lookups pass, id holds
    // R.id.tags_container, and the message ends with a name of the form package:id/tags_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
