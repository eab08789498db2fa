/*
 * View binding for an ad card list item: a CardView root holding one AdCardView, which bind finds
 * and wraps together with the root.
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

public final class KblSdkItemAdcardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AdCardView adCardView;

  private KblSdkItemAdcardBinding(@NonNull CardView rootView, @NonNull AdCardView adCardView) {
    this.rootView = rootView;
    this.adCardView = adCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemAdcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemAdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so only when asked, so a null parent works unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.kbl_sdk_item_adcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemAdcardBinding bind(@NonNull View rootView) {

    AdCardView adCardView =(AdCardView) rootView.findViewById(R.id.ad_card_view);

    // A failed lookup throws with the ad_card_view resource name in the message.
    if (adCardView == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.ad_card_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView must be the CardView at the top of the layout, or the cast fails.
    return new KblSdkItemAdcardBinding((CardView) rootView, adCardView);
  }
}
