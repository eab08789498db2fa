/*
 * Wraps one inflated kbl_sdk_item_rank_total_recommend layout and exposes seven of its views as
 * typed final fields, one of which, itemContainer, is the root itself. inflate builds the tree,
 * optionally adds it to a parent and passes it to bind; bind looks up each child by ID and throws,
 * naming the resource, at the first one it cannot find.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;

public final class KblSdkItemRankTotalRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView contentCv;

  @NonNull
  public final AppCompatImageView coverIv;

  @NonNull
  public final CardView imgCv;

  /**
   * Holds the root itself, so it is always the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private so that only bind creates instances after every lookup has succeeded.
   */
  private KblSdkItemRankTotalRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView contentCv, @NonNull AppCompatImageView coverIv, @NonNull CardView imgCv,
      @NonNull ConstraintLayout itemContainer, @NonNull TextView priceTv, @NonNull TextView rankTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentCv = contentCv;
    this.coverIv = coverIv;
    this.imgCv = imgCv;
    this.itemContainer = itemContainer;
    this.priceTv = priceTv;
    this.rankTv = rankTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemRankTotalRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView on
   * it.
   */
  @NonNull
  public static KblSdkItemRankTotalRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout params without attaching; the addView
    // below attaches when asked.
    View root = inflater.inflate(R.layout.kbl_sdk_item_rank_total_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a ConstraintLayout, or the cast below throws
   * ClassCastException.
   */
  @NonNull
  public static KblSdkItemRankTotalRecommendBinding bind(@NonNull View rootView) {
    // Remembers the ID being looked up so the error can name the missing view.
    int id;
    // Each step records id before its lookup and breaks out of this block on null, so afterwards
    // id names the first missing view in listing order.
    missingId: {
      id = R.id.contentCv;
      CardView contentCv = rootView.findViewById(id);
      if (contentCv == null) {
        break missingId;
      }

      id = R.id.coverIv;
      AppCompatImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.imgCv;
      CardView imgCv = rootView.findViewById(id);
      if (imgCv == null) {
        break missingId;
      }

      // Cast rather than looked up, so it needs no ID; as it comes after the imgCv check, a
      // missing contentCv, coverIv or imgCv is reported before a wrong root type.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.rankTv;
      TextView rankTv = rootView.findViewById(id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new KblSdkItemRankTotalRecommendBinding((ConstraintLayout) rootView, contentCv,
          coverIv, imgCv, itemContainer, priceTv, rankTv, titleTv);
    }
    // Example: with R.id.rankTv absent, the priceTv check passes, id holds R.id.rankTv, and the
    // message ends with a name of the form package:id/rankTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
