/*
 * Wraps one inflated kbl_sdk_item_rank_more layout and exposes twenty-two of its child views as
 * typed final fields, each found by ID. Most fields come in three parallel sets keyed by the
 * suffixes 1 to 3, covering a Group, a LinearLayout, an image, its CardView, a title and a sales
 * text. inflate builds the tree and hands it to bind, and bind resolves every field before any
 * instance exists, throwing with the resource name of the first absent ID.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;

/**
 * Immutable once built; instances come only from bind, called directly or through inflate.
 */
public final class KblSdkItemRankMoreBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; unlike the rank item binding, the root is not also
   * a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so one call on
   * it can show or hide a whole slot's views together.
   */
  @NonNull
  public final Group commodity1;

  @NonNull
  public final Group commodity2;

  @NonNull
  public final Group commodity3;

  @NonNull
  public final LinearLayout llSalesLl1;

  @NonNull
  public final LinearLayout llSalesLl2;

  @NonNull
  public final LinearLayout llSalesLl3;

  @NonNull
  public final AppCompatImageView rankGoodsIv1;

  @NonNull
  public final CardView rankGoodsIv1Cv;

  @NonNull
  public final AppCompatImageView rankGoodsIv2;

  @NonNull
  public final CardView rankGoodsIv2Cv;

  @NonNull
  public final AppCompatImageView rankGoodsIv3;

  @NonNull
  public final CardView rankGoodsIv3Cv;

  /**
   * Named without a suffix, while its siblings are rankIv2 and rankIv3; rankTitleTv likewise
   * stands apart from rankTitleTv1 to rankTitleTv3.
   */
  @NonNull
  public final AppCompatImageView rankIv;

  @NonNull
  public final AppCompatImageView rankIv2;

  @NonNull
  public final AppCompatImageView rankIv3;

  @NonNull
  public final TextView rankTitleTv;

  @NonNull
  public final TextView rankTitleTv1;

  @NonNull
  public final TextView rankTitleTv2;

  @NonNull
  public final TextView rankTitleTv3;

  @NonNull
  public final TextView salesTv1;

  @NonNull
  public final TextView salesTv2;

  @NonNull
  public final TextView salesTv3;

  /**
   * Private so that construction happens only after bind has found every view; it stores each
   * argument unchanged.
   */
  private KblSdkItemRankMoreBinding(@NonNull ConstraintLayout rootView, @NonNull Group commodity1,
      @NonNull Group commodity2, @NonNull Group commodity3, @NonNull LinearLayout llSalesLl1,
      @NonNull LinearLayout llSalesLl2, @NonNull LinearLayout llSalesLl3,
      @NonNull AppCompatImageView rankGoodsIv1, @NonNull CardView rankGoodsIv1Cv,
      @NonNull AppCompatImageView rankGoodsIv2, @NonNull CardView rankGoodsIv2Cv,
      @NonNull AppCompatImageView rankGoodsIv3, @NonNull CardView rankGoodsIv3Cv,
      @NonNull AppCompatImageView rankIv, @NonNull AppCompatImageView rankIv2,
      @NonNull AppCompatImageView rankIv3, @NonNull TextView rankTitleTv,
      @NonNull TextView rankTitleTv1, @NonNull TextView rankTitleTv2, @NonNull TextView rankTitleTv3,
      @NonNull TextView salesTv1, @NonNull TextView salesTv2, @NonNull TextView salesTv3) {
    this.rootView = rootView;
    this.commodity1 = commodity1;
    this.commodity2 = commodity2;
    this.commodity3 = commodity3;
    this.llSalesLl1 = llSalesLl1;
    this.llSalesLl2 = llSalesLl2;
    this.llSalesLl3 = llSalesLl3;
    this.rankGoodsIv1 = rankGoodsIv1;
    this.rankGoodsIv1Cv = rankGoodsIv1Cv;
    this.rankGoodsIv2 = rankGoodsIv2;
    this.rankGoodsIv2Cv = rankGoodsIv2Cv;
    this.rankGoodsIv3 = rankGoodsIv3;
    this.rankGoodsIv3Cv = rankGoodsIv3Cv;
    this.rankIv = rankIv;
    this.rankIv2 = rankIv2;
    this.rankIv3 = rankIv3;
    this.rankTitleTv = rankTitleTv;
    this.rankTitleTv1 = rankTitleTv1;
    this.rankTitleTv2 = rankTitleTv2;
    this.rankTitleTv3 = rankTitleTv3;
    this.salesTv1 = salesTv1;
    this.salesTv2 = salesTv2;
    this.salesTv3 = salesTv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container supplies layout params for the root.
   */
  @NonNull
  public static KblSdkItemRankMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static KblSdkItemRankMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only shapes layout params and
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.kbl_sdk_item_rank_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means a freshly inflated tree gets the same missing-ID check as a
    // caller-supplied one.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout; the cast happens only at
   * construction, after all twenty-two lookups pass.
   */
  @NonNull
  public static KblSdkItemRankMoreBinding bind(@NonNull View rootView) {
    // Remembers the ID being looked up so the error can name the missing view.
    int id;
    // Every step writes id before its lookup and breaks out of this block on null, so once
    // outside, id holds the first missing ID in the order listed and later views go unchecked.
    missingId: {
      id = R.id.commodity1;
      Group commodity1 = rootView.findViewById(id);
      if (commodity1 == null) {
        break missingId;
      }

      id = R.id.commodity2;
      Group commodity2 = rootView.findViewById(id);
      if (commodity2 == null) {
        break missingId;
      }

      id = R.id.commodity3;
      Group commodity3 = rootView.findViewById(id);
      if (commodity3 == null) {
        break missingId;
      }

      id = R.id.llSalesLl1;
      LinearLayout llSalesLl1 = rootView.findViewById(id);
      if (llSalesLl1 == null) {
        break missingId;
      }

      id = R.id.llSalesLl2;
      LinearLayout llSalesLl2 = rootView.findViewById(id);
      if (llSalesLl2 == null) {
        break missingId;
      }

      id = R.id.llSalesLl3;
      LinearLayout llSalesLl3 = rootView.findViewById(id);
      if (llSalesLl3 == null) {
        break missingId;
      }

      id = R.id.rankGoodsIv1;
      AppCompatImageView rankGoodsIv1 = rootView.findViewById(id);
      if (rankGoodsIv1 == null) {
        break missingId;
      }

      id = R.id.rankGoodsIv1Cv;
      CardView rankGoodsIv1Cv = rootView.findViewById(id);
      if (rankGoodsIv1Cv == null) {
        break missingId;
      }

      id = R.id.rankGoodsIv2;
      AppCompatImageView rankGoodsIv2 = rootView.findViewById(id);
      if (rankGoodsIv2 == null) {
        break missingId;
      }

      id = R.id.rankGoodsIv2Cv;
      CardView rankGoodsIv2Cv = rootView.findViewById(id);
      if (rankGoodsIv2Cv == null) {
        break missingId;
      }

      id = R.id.rankGoodsIv3;
      AppCompatImageView rankGoodsIv3 = rootView.findViewById(id);
      if (rankGoodsIv3 == null) {
        break missingId;
      }

      id = R.id.rankGoodsIv3Cv;
      CardView rankGoodsIv3Cv = rootView.findViewById(id);
      if (rankGoodsIv3Cv == null) {
        break missingId;
      }

      id = R.id.rankIv;
      AppCompatImageView rankIv = rootView.findViewById(id);
      if (rankIv == null) {
        break missingId;
      }

      id = R.id.rankIv2;
      AppCompatImageView rankIv2 = rootView.findViewById(id);
      if (rankIv2 == null) {
        break missingId;
      }

      id = R.id.rankIv3;
      AppCompatImageView rankIv3 = rootView.findViewById(id);
      if (rankIv3 == null) {
        break missingId;
      }

      id = R.id.rankTitleTv;
      TextView rankTitleTv = rootView.findViewById(id);
      if (rankTitleTv == null) {
        break missingId;
      }

      id = R.id.rankTitleTv1;
      TextView rankTitleTv1 = rootView.findViewById(id);
      if (rankTitleTv1 == null) {
        break missingId;
      }

      id = R.id.rankTitleTv2;
      TextView rankTitleTv2 = rootView.findViewById(id);
      if (rankTitleTv2 == null) {
        break missingId;
      }

      id = R.id.rankTitleTv3;
      TextView rankTitleTv3 = rootView.findViewById(id);
      if (rankTitleTv3 == null) {
        break missingId;
      }

      id = R.id.salesTv1;
      TextView salesTv1 = rootView.findViewById(id);
      if (salesTv1 == null) {
        break missingId;
      }

      id = R.id.salesTv2;
      TextView salesTv2 = rootView.findViewById(id);
      if (salesTv2 == null) {
        break missingId;
      }

      id = R.id.salesTv3;
      TextView salesTv3 = rootView.findViewById(id);
      if (salesTv3 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; a root of the wrong type first fails here
      // with ClassCastException rather than with the missing-view exception.
      return new KblSdkItemRankMoreBinding((ConstraintLayout) rootView, commodity1, commodity2,
          commodity3, llSalesLl1, llSalesLl2, llSalesLl3, rankGoodsIv1, rankGoodsIv1Cv,
          rankGoodsIv2, rankGoodsIv2Cv, rankGoodsIv3, rankGoodsIv3Cv, rankIv, rankIv2, rankIv3,
          rankTitleTv, rankTitleTv1, rankTitleTv2, rankTitleTv3, salesTv1, salesTv2, salesTv3);
    }
    // Example: if the layout lacks R.id.salesTv2, the checks up to salesTv1 pass, id holds
    // R.id.salesTv2, and the thrown message ends with a name of the form package:id/salesTv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
