/*
 * Binds the kbl_sdk_item_live_flow_banner layout: a FrameLayout root and one BannerViewPager from
 * the com.zhpan.bannerview library, found by R.id.banner_view. inflate creates the tree and passes
 * it to bind, which builds the object only when that child is present.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;
import com.zhpan.bannerview.BannerViewPager;

public final class KblSdkItemLiveFlowBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  private KblSdkItemLiveFlowBannerBinding(@NonNull FrameLayout rootView,
      @NonNull BannerViewPager bannerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemLiveFlowBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemLiveFlowBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent to build LayoutParams but does not attach the root. With
    // attachToParent true, addView is called on parent directly, so parent must be non-null.
    View root = inflater.inflate(R.layout.kbl_sdk_item_live_flow_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemLiveFlowBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null lookup breaks to the throw with id still at R.id.banner_view. A root that is not a
      // FrameLayout makes the cast in the return throw ClassCastException.
      id = R.id.banner_view;
      BannerViewPager bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      return new KblSdkItemLiveFlowBannerBinding((FrameLayout) rootView, bannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
