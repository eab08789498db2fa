/*
 * Binds kbl_sdk_item_message_thumb_up and exposes the AppCompatImageViews avatarIv and coverIv and
 * the TextViews nickNameTv and timeTv. Its layout shares these ids with the comment and fans
 * message items. Each binding looks them up only inside its own root, so identical ids in
 * different rows do not clash.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;

public final class KblSdkItemMessageThumbUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarIv;

  @NonNull
  public final AppCompatImageView coverIv;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private; bind calls it only after every one of the four lookups has returned a view.
   */
  private KblSdkItemMessageThumbUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarIv, @NonNull AppCompatImageView coverIv,
      @NonNull TextView nickNameTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.coverIv = coverIv;
    this.nickNameTv = nickNameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemMessageThumbUpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root without LayoutParams until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemMessageThumbUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, is what gets bound;
    // attaching is a separate step that requires a non-null parent.
    View root = inflater.inflate(R.layout.kbl_sdk_item_message_thumb_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemMessageThumbUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.avatarIv;
      // The search covers only rootView's subtree, so the R.id.avatarIv shared with other item
      // layouts resolves to this row's own view.
      AppCompatImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.coverIv;
      AppCompatImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.nickNameTv;
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if the layout's root type differs.
      return new KblSdkItemMessageThumbUpBinding((ConstraintLayout) rootView, avatarIv, coverIv,
          nickNameTv, timeTv);
    }
    // For example, if coverIv were missing, id would be R.id.coverIv here, and nickNameTv and
    // timeTv would never have been looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
