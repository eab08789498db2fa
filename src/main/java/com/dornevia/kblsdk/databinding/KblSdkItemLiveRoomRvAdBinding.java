/*
 * Wraps the kbl_sdk_item_live_room_rv_ad layout, whose ConstraintLayout root must contain a
 * LiveRoomAdItemView with id adView, and exposes that child as a field. The inflate overloads
 * create the view tree and hand it to bind, which looks up the single child and throws if it is
 * absent.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.ui.fragment.liveroomlist.LiveRoomAdItemView;

public final class KblSdkItemLiveRoomRvAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LiveRoomAdItemView adView;

  private KblSdkItemLiveRoomRvAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveRoomAdItemView adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemLiveRoomRvAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemLiveRoomRvAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself. Attaching
    // is done separately below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.kbl_sdk_item_live_room_rv_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemLiveRoomRvAdBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block by break skips the return, so the exception below names the id whose
    // lookup failed.
    missingId: {
      id = R.id.adView;
      LiveRoomAdItemView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      return new KblSdkItemLiveRoomRvAdBinding((ConstraintLayout) rootView, adView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
