/*
 * Wraps the banner feed card layout. inflate turns the layout resource into a view tree and hands
 * it to bind, which finds the banner pager by ID and keeps typed references to it and to the root
 * card. The root must itself be a CardView, and the same object serves as both the root and the
 * cardView field. Callers bind once and then use the public fields instead of searching the tree
 * again.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;
import com.zhpan.bannerview.BannerViewPager;

public final class KblSdkItemBannerFeedCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BannerViewPager bvp;

  @NonNull
  public final CardView cardView;

  private KblSdkItemBannerFeedCardBinding(@NonNull CardView rootView,
      @NonNull BannerViewPager bvp, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.bvp = bvp;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemBannerFeedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemBannerFeedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent without adding the view yet. When attachToParent is true, parent is dereferenced, so
    // it must then be non-null.
    View root = inflater.inflate(R.layout.kbl_sdk_item_banner_feed_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemBannerFeedCardBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.bvp;
      BannerViewPager bvp = rootView.findViewById(id);
      if (bvp == null) {
        break missingId;
      }

      // No lookup is needed because the card is the root view itself; a root of any other type
      // fails this cast with ClassCastException.
      CardView cardView = (CardView) rootView;

      return new KblSdkItemBannerFeedCardBinding((CardView) rootView, bvp, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
