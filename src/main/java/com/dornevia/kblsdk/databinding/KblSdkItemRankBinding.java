/*
 * Wraps one inflated kbl_sdk_item_rank layout and exposes seventeen of its views as typed final
 * fields, one of which is the root itself, so callers skip repeated findViewById calls. Callers
 * either use inflate, which builds the tree, optionally adds it to a parent and then hands it to
 * bind, or call bind on a tree they already have. bind resolves every view before constructing the
 * object and throws if any ID is absent, so a returned binding holds no null view.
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

/**
 * Instances are immutable, and the only way to get one is bind, called directly or through
 * inflate.
 */
public final class KblSdkItemRankBinding implements ViewBinding {
  /**
   * Backs getRoot; the same object is also exposed publicly as containerCl.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Holds the root view itself rather than a child found by ID, so it is always the same object as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout containerCl;

  @NonNull
  public final CardView cv;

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
  public final AppCompatTextView goodsDescTv;

  @NonNull
  public final AppCompatImageView goodsIv;

  @NonNull
  public final AppCompatTextView goodsNameTv;

  @NonNull
  public final KBLSDKNewPriceView newPriceView;

  @NonNull
  public final AppCompatImageView platformIv;

  @NonNull
  public final AppCompatImageView rankIv;

  @NonNull
  public final KBLSDKRankView rankView;

  @NonNull
  public final TextView saleCount;

  @NonNull
  public final RecyclerView tagRv;

  /**
   * Private so that only bind, after every lookup has succeeded, can build an instance; the
   * arguments are stored as given.
   */
  private KblSdkItemRankBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout containerCl, @NonNull CardView cv, @NonNull TextView discountDescTv,
      @NonNull TextView discountGetTv, @NonNull ConstraintLayout discountLl,
      @NonNull TextView discountNameTv, @NonNull AppCompatTextView discountPriceTv,
      @NonNull AppCompatTextView goodsDescTv, @NonNull AppCompatImageView goodsIv,
      @NonNull AppCompatTextView goodsNameTv, @NonNull KBLSDKNewPriceView newPriceView,
      @NonNull AppCompatImageView platformIv, @NonNull AppCompatImageView rankIv,
      @NonNull KBLSDKRankView rankView, @NonNull TextView saleCount, @NonNull RecyclerView tagRv) {
    this.rootView = rootView;
    this.cl = cl;
    this.containerCl = containerCl;
    this.cv = cv;
    this.discountDescTv = discountDescTv;
    this.discountGetTv = discountGetTv;
    this.discountLl = discountLl;
    this.discountNameTv = discountNameTv;
    this.discountPriceTv = discountPriceTv;
    this.goodsDescTv = goodsDescTv;
    this.goodsIv = goodsIv;
    this.goodsNameTv = goodsNameTv;
    this.newPriceView = newPriceView;
    this.platformIv = platformIv;
    this.rankIv = rankIv;
    this.rankView = rankView;
    this.saleCount = saleCount;
    this.tagRv = tagRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not derived from any container.
   */
  @NonNull
  public static KblSdkItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true, parent.addView
   * is called on it directly.
   */
  @NonNull
  public static KblSdkItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater derive layout params from the
    // parent's type but leaves the adding to the step below.
    View root = inflater.inflate(R.layout.kbl_sdk_item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new tree still goes through bind, so a layout lacking an ID fails here exactly as a
    // direct bind would.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and must be a ConstraintLayout; the cast below throws
   * ClassCastException for any other type.
   */
  @NonNull
  public static KblSdkItemRankBinding bind(@NonNull View rootView) {
    // Remembers the ID being looked up so the error can name the missing view.
    int id;
    // Each lookup sets id before searching and leaves this block on null, so afterwards id names
    // the first missing view in the order listed, and views after it are never checked.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, so no ID check applies to it; because it comes
      // after the cl lookup, a missing cl is reported before a wrong root type.
      ConstraintLayout containerCl = (ConstraintLayout) rootView;

      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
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

      id = R.id.goodsDescTv;
      AppCompatTextView goodsDescTv = rootView.findViewById(id);
      if (goodsDescTv == null) {
        break missingId;
      }

      id = R.id.goodsIv;
      AppCompatImageView goodsIv = rootView.findViewById(id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.goodsNameTv;
      AppCompatTextView goodsNameTv = rootView.findViewById(id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.newPriceView;
      KBLSDKNewPriceView newPriceView = rootView.findViewById(id);
      if (newPriceView == null) {
        break missingId;
      }

      id = R.id.platformIv;
      AppCompatImageView platformIv = rootView.findViewById(id);
      if (platformIv == null) {
        break missingId;
      }

      id = R.id.rankIv;
      AppCompatImageView rankIv = rootView.findViewById(id);
      if (rankIv == null) {
        break missingId;
      }

      id = R.id.rankView;
      KBLSDKRankView rankView = rootView.findViewById(id);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.saleCount;
      TextView saleCount = rootView.findViewById(id);
      if (saleCount == null) {
        break missingId;
      }

      id = R.id.tagRv;
      RecyclerView tagRv = rootView.findViewById(id);
      if (tagRv == null) {
        break missingId;
      }

      return new KblSdkItemRankBinding((ConstraintLayout) rootView, cl, containerCl, cv,
          discountDescTv, discountGetTv, discountLl, discountNameTv, discountPriceTv, goodsDescTv,
          goodsIv, goodsNameTv, newPriceView, platformIv, rankIv, rankView, saleCount, tagRv);
    }
    // Example: if R.id.cv is absent, id still holds R.id.cv here, getResourceName turns it into a
    // name of the form package:id/cv, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
