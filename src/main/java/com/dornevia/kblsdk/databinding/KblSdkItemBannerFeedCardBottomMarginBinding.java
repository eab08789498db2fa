/*
 * Binds the bottom-margin variant of the banner feed card, where a MaterialCardView root holds a
 * banner pager and an indicator view. inflate builds the tree and defers to bind, which searches
 * the root for each required child in a fixed order and fails fast on the first absent one. The
 * container field and the root are the same card object.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;
import com.google.android.material.card.MaterialCardView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public final class KblSdkItemBannerFeedCardBottomMarginBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final BannerViewPager bvp;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final IndicatorView indicatorView;

  private KblSdkItemBannerFeedCardBottomMarginBinding(@NonNull MaterialCardView rootView,
      @NonNull BannerViewPager bvp, @NonNull MaterialCardView container,
      @NonNull IndicatorView indicatorView) {
    this.rootView = rootView;
    this.bvp = bvp;
    this.container = container;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemBannerFeedCardBottomMarginBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemBannerFeedCardBottomMarginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still yields layout params that suit parent. The
    // optional add happens afterwards, and when it is requested parent must be non-null.
    View root = inflater.inflate(R.layout.kbl_sdk_item_banner_feed_card_bottom_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemBannerFeedCardBottomMarginBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out of the block to report its ID.
    int id;
    // Lookups run bvp first, then indicatorView, so if both are missing the exception names bvp.
    missingId: {
      id = R.id.bvp;
      BannerViewPager bvp = rootView.findViewById(id);
      if (bvp == null) {
        break missingId;
      }

      // The container is the root itself, so no search is done here; a root that is not a
      // MaterialCardView throws ClassCastException at this cast.
      MaterialCardView container = (MaterialCardView) rootView;

      id = R.id.indicatorView;
      IndicatorView indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      return new KblSdkItemBannerFeedCardBottomMarginBinding((MaterialCardView) rootView, bvp,
          container, indicatorView);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into a name of the
    // form package:id/indicatorView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
