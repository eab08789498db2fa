/*
 * Binds the article reply item layout. The inflate overloads expand it, and bind resolves six
 * views by ID before the private constructor stores them with the ConstraintLayout root. A missing
 * view stops binding at the first gap, and no other state is kept.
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
import com.dornevia.kblsdk.widget.KBLSDKThumbUpView;

public final class KblSdkItemArticleInfoReplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorTagTv;

  @NonNull
  public final TextView authorZanTagTv;

  @NonNull
  public final TextView replyContentTv;

  @NonNull
  public final AppCompatImageView replyIv;

  @NonNull
  public final TextView replyNickNameTv;

  /**
   * Shares its ID and type with the comment item's thumbUpAnimationView. That is harmless, because
   * each lookup searches only its own tree.
   */
  @NonNull
  public final KBLSDKThumbUpView thumbUpAnimationView;

  private KblSdkItemArticleInfoReplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorTagTv, @NonNull TextView authorZanTagTv,
      @NonNull TextView replyContentTv, @NonNull AppCompatImageView replyIv,
      @NonNull TextView replyNickNameTv, @NonNull KBLSDKThumbUpView thumbUpAnimationView) {
    this.rootView = rootView;
    this.authorTagTv = authorTagTv;
    this.authorZanTagTv = authorZanTagTv;
    this.replyContentTv = replyContentTv;
    this.replyIv = replyIv;
    this.replyNickNameTv = replyNickNameTv;
    this.thumbUpAnimationView = thumbUpAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemArticleInfoReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is needed only for layout params and for the manual addView. It must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static KblSdkItemArticleInfoReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kbl_sdk_item_article_info_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On success rootView is cast to ConstraintLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  public static KblSdkItemArticleInfoReplayBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.authorTagTv;
      TextView authorTagTv = rootView.findViewById(id);
      if (authorTagTv == null) {
        break missingId;
      }

      id = R.id.authorZanTagTv;
      TextView authorZanTagTv = rootView.findViewById(id);
      if (authorZanTagTv == null) {
        break missingId;
      }

      id = R.id.replyContentTv;
      TextView replyContentTv = rootView.findViewById(id);
      if (replyContentTv == null) {
        break missingId;
      }

      id = R.id.replyIv;
      AppCompatImageView replyIv = rootView.findViewById(id);
      if (replyIv == null) {
        break missingId;
      }

      id = R.id.replyNickNameTv;
      TextView replyNickNameTv = rootView.findViewById(id);
      if (replyNickNameTv == null) {
        break missingId;
      }

      id = R.id.thumbUpAnimationView;
      KBLSDKThumbUpView thumbUpAnimationView = rootView.findViewById(id);
      if (thumbUpAnimationView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed.
      return new KblSdkItemArticleInfoReplayBinding((ConstraintLayout) rootView, authorTagTv,
          authorZanTagTv, replyContentTv, replyIv, replyNickNameTv, thumbUpAnimationView);
    }
    // Converts the failed ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
