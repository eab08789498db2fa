/*
 * Binds the kbl_sdk_live_rank_item layout to sixteen public view fields: fifteen are found by ID
 * under a ConstraintLayout root, and one, containerCl, is the root itself. The two inflate
 * overloads inflate the layout and then call bind, which a caller may also use directly on an
 * already inflated tree. bind performs the lookups in a fixed order, stops at the first one that
 * returns null, and otherwise hands every view to the private constructor. Holders can then reach
 * each view through a final field without searching the tree again.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.widget.KBLSDKNewPriceView;
import com.dornevia.kblsdk.widget.KBLSDKRankView;

public final class KblSdkLiveRankItemBinding implements ViewBinding {
  /**
   * Same object as containerCl; getRoot returns it so the item can be attached to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cl;

  /**
   * Not looked up by ID: bind stores the root here, so containerCl and getRoot() always refer to
   * the same view in a constructed binding.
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
  public final AppCompatImageView rankIv;

  @NonNull
  public final KBLSDKRankView rankView;

  @NonNull
  public final TextView saleCount;

  /**
   * Only located here; this class sets no adapter or layout manager on tagRv.
   */
  @NonNull
  public final RecyclerView tagRv;

  /**
   * Private so that every instance has passed through bind's null checks.
   */
  private KblSdkLiveRankItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout cl,
      @NonNull ConstraintLayout containerCl, @NonNull CardView cv,
      @NonNull TextView discountDescTv, @NonNull TextView discountGetTv,
      @NonNull ConstraintLayout discountLl, @NonNull TextView discountNameTv,
      @NonNull AppCompatTextView discountPriceTv, @NonNull AppCompatTextView goodsDescTv,
      @NonNull AppCompatImageView goodsIv, @NonNull AppCompatTextView goodsNameTv,
      @NonNull KBLSDKNewPriceView newPriceView, @NonNull AppCompatImageView rankIv,
      @NonNull KBLSDKRankView rankView, @NonNull TextView saleCount,
      @NonNull RecyclerView tagRv) {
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

  @NonNull
  public static KblSdkLiveRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot(), and the root's layout_
    // attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkLiveRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so root is the inflated item and not parent; otherwise the
    // inflater would return parent and bind would receive and cast the wrong view.
    View root = inflater.inflate(R.layout.kbl_sdk_live_rank_item, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkLiveRankItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the ID of the missing view.
    int id;
    // On any break, control skips the return and id names the lookup that failed; with several IDs
    // missing, the earliest in this sequence wins.
    missingId: {
      id = R.id.cl;
      LinearLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      // This is the root itself, not a child, so this step can never break out. The cast still
      // throws ClassCastException if the layout root is not a ConstraintLayout, and because it
      // follows the cl lookup, a missing cl is reported first.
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
      // discountLl is declared as a ConstraintLayout, so the view that carries this ID in the XML
      // must be one, or the cast on assignment fails.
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

      // The root is cast a second time here for the rootView field, so containerCl and rootView
      // end up referencing the same view.
      return new KblSdkLiveRankItemBinding((ConstraintLayout) rootView, cl, containerCl, cv,
          discountDescTv, discountGetTv, discountLl, discountNameTv, discountPriceTv, goodsDescTv,
          goodsIv, goodsNameTv, newPriceView, rankIv, rankView, saleCount, tagRv);
    }
    // getResourceName expands the saved int into its package:id/entry name, so a layout without
    // tagRv produces a message ending in :id/tagRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
