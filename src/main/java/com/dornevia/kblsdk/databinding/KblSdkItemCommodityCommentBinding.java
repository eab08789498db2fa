/*
 * Binds the commodity comment item, a FrameLayout holding a comment text, a rounded image, a time
 * text and a title text. inflate creates the tree and passes it to bind, which checks the four IDs
 * in order and either returns the holder or throws, naming the first missing one.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.widget.KBLRoundImageView;

public final class KblSdkItemCommodityCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView commentContentTv;

  @NonNull
  public final KBLRoundImageView commentPhotoIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private KblSdkItemCommodityCommentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView commentContentTv, @NonNull KBLRoundImageView commentPhotoIv,
      @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.commentContentTv = commentContentTv;
    this.commentPhotoIv = commentPhotoIv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemCommodityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemCommodityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The view joins parent only if attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.kbl_sdk_item_commodity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemCommodityCommentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out of the block to report its ID.
    int id;
    // The order is comment content, photo, time, title, so a layout missing both the time and
    // title views reports only time_tv.
    missingId: {
      id = R.id.comment_content_tv;
      TextView commentContentTv = rootView.findViewById(id);
      if (commentContentTv == null) {
        break missingId;
      }

      id = R.id.comment_photo_iv;
      KBLRoundImageView commentPhotoIv = rootView.findViewById(id);
      if (commentPhotoIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new KblSdkItemCommodityCommentBinding((FrameLayout) rootView, commentContentTv,
          commentPhotoIv, timeTv, titleTv);
    }
    // For example, without the photo view the message reads "Missing required view with ID: "
    // followed by package:id/comment_photo_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
