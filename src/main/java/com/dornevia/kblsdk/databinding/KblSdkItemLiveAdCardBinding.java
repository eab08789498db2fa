/*
 * Binds the kbl_sdk_item_live_ad_card layout: a CardView root holding one AdCardView found by
 * R.id.ad_card_view. inflate builds the tree and calls bind, which returns an instance only when
 * that child exists.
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
import com.dornevia.kblsdk.ui.itemview.AdCardView;

public final class KblSdkItemLiveAdCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AdCardView adCardView;

  private KblSdkItemLiveAdCardBinding(@NonNull CardView rootView,
      @NonNull AdCardView adCardView) {
    this.rootView = rootView;
    this.adCardView = adCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemLiveAdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemLiveAdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for LayoutParams. When attachToParent is true the root
    // is added by hand, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.kbl_sdk_item_live_ad_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemLiveAdCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the AdCardView is not found, the break skips the return and the message names
      // R.id.ad_card_view. If the root is not a CardView, the cast fails instead.
      id = R.id.ad_card_view;
      AdCardView adCardView = rootView.findViewById(id);
      if (adCardView == null) {
        break missingId;
      }

      return new KblSdkItemLiveAdCardBinding((CardView) rootView, adCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
