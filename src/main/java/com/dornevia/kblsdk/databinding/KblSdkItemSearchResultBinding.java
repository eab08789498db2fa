/*
 * Holds typed references to eight child views under a MaterialCardView root. Three of them are
 * custom widget classes from the widget package, alongside AppCompat image and text views. inflate
 * builds the tree from kbl_sdk_item_search_result and defers to bind. bind can also wrap an
 * already inflated tree. bind looks each child up by ID in a set order, throws naming the first
 * absent ID, and otherwise returns an instance holding all references in final fields.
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
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.widget.KBLSDKNewPriceView;
import com.dornevia.kblsdk.widget.KBLSDKPreferentialView;
import com.dornevia.kblsdk.widget.KBLSDKRankView;
import com.google.android.material.card.MaterialCardView;

public final class KblSdkItemSearchResultBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the MaterialCardView type, so card-specific setters need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final AppCompatImageView goodsIv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final AppCompatImageView platformIv;

  /**
   * findViewById is generic, so the cast to KBLSDKPreferentialView happens at the assignment in
   * bind. A view with this ID but another class throws ClassCastException there, not the
   * missing-view exception.
   */
  @NonNull
  public final KBLSDKPreferentialView preferentialView;

  @NonNull
  public final KBLSDKNewPriceView priceView;

  @NonNull
  public final KBLSDKRankView rankView;

  @NonNull
  public final AppCompatTextView salesTv;

  /**
   * Private; only bind constructs it, after every reference is known to be non-null.
   */
  private KblSdkItemSearchResultBinding(@NonNull MaterialCardView rootView, @NonNull TextView descTv,
      @NonNull AppCompatImageView goodsIv, @NonNull TextView goodsNameTv,
      @NonNull AppCompatImageView platformIv,
      @NonNull KBLSDKPreferentialView preferentialView, @NonNull KBLSDKNewPriceView priceView,
      @NonNull KBLSDKRankView rankView, @NonNull AppCompatTextView salesTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.goodsIv = goodsIv;
    this.goodsNameTv = goodsNameTv;
    this.platformIv = platformIv;
    this.preferentialView = preferentialView;
    this.priceView = priceView;
    this.rankView = rankView;
    this.salesTv = salesTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes are not resolved against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the card root. The parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.kbl_sdk_item_search_result, parent, false);
    // A parent must be supplied when this is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemSearchResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error path below.
    int id;
    // The check order fixes which ID is reported. If priceView and salesTv are both missing, the
    // exception names priceView, since the break happens before salesTv is searched.
    missingId: {
      id = R.id.descTv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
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

      id = R.id.platformIv;
      AppCompatImageView platformIv = rootView.findViewById(id);
      if (platformIv == null) {
        break missingId;
      }

      id = R.id.preferentialView;
      KBLSDKPreferentialView preferentialView = rootView.findViewById(id);
      if (preferentialView == null) {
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
      AppCompatTextView salesTv = rootView.findViewById(id);
      if (salesTv == null) {
        break missingId;
      }

      // A root other than MaterialCardView fails this cast with ClassCastException.
      return new KblSdkItemSearchResultBinding((MaterialCardView) rootView, descTv, goodsIv,
          goodsNameTv, platformIv, preferentialView, priceView, rankView, salesTv);
    }
    // Reached only by a break. getResourceName turns the saved id into the full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
