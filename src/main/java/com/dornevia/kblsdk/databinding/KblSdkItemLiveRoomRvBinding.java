/*
 * Binds the kbl_sdk_item_live_room_rv layout and exposes its one required child, a
 * LiveRoomItemView with id playableView, alongside the ConstraintLayout root. Every way of
 * building an instance goes through bind, so a returned instance always has both references set.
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
import com.dornevia.kblsdk.ui.fragment.liveroomlist.LiveRoomItemView;

public final class KblSdkItemLiveRoomRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LiveRoomItemView playableView;

  private KblSdkItemLiveRoomRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveRoomItemView playableView) {
    this.rootView = rootView;
    this.playableView = playableView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemLiveRoomRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemLiveRoomRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return parent, and bind would then
    // cast parent rather than the layout root.
    View root = inflater.inflate(R.layout.kbl_sdk_item_live_room_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemLiveRoomRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.playableView;
      // If playableView is absent, the break jumps past the return to the code that reports
      // R.id.playableView by its resource name.
      LiveRoomItemView playableView = rootView.findViewById(id);
      if (playableView == null) {
        break missingId;
      }

      // Throws ClassCastException instead when the root is not a ConstraintLayout.
      return new KblSdkItemLiveRoomRvBinding((ConstraintLayout) rootView, playableView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
