/*
 * Binds the article comment item layout. The inflate overloads expand it, bind resolves seven
 * views by ID, and the private constructor stores them together with the ConstraintLayout root.
 * Each comment row carries its own replyRv RecyclerView and a KBLSDKThumbUpView, so one binding
 * covers the comment's text and avatar views as well as a list container.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.widget.KBLSDKThumbUpView;

public final class KblSdkItemArticleInfoCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The IDs authorTagTv, authorZanTagTv and thumbUpAnimationView also appear in the reply item
   * binding. IDs only need to be unique within one inflated tree, so the two layouts do not
   * conflict.
   */
  @NonNull
  public final TextView authorTagTv;

  @NonNull
  public final TextView authorZanTagTv;

  @NonNull
  public final AppCompatImageView commentAv;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentNickNameTv;

  /**
   * No adapter or layout manager is set here. Whoever uses the binding must supply them.
   */
  @NonNull
  public final RecyclerView replyRv;

  @NonNull
  public final KBLSDKThumbUpView thumbUpAnimationView;

  private KblSdkItemArticleInfoCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorTagTv, @NonNull TextView authorZanTagTv,
      @NonNull AppCompatImageView commentAv, @NonNull TextView commentContent,
      @NonNull TextView commentNickNameTv, @NonNull RecyclerView replyRv,
      @NonNull KBLSDKThumbUpView thumbUpAnimationView) {
    this.rootView = rootView;
    this.authorTagTv = authorTagTv;
    this.authorZanTagTv = authorZanTagTv;
    this.commentAv = commentAv;
    this.commentContent = commentContent;
    this.commentNickNameTv = commentNickNameTv;
    this.replyRv = replyRv;
    this.thumbUpAnimationView = thumbUpAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemArticleInfoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. Either
   * way, inflation itself never attaches the view.
   */
  @NonNull
  public static KblSdkItemArticleInfoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kbl_sdk_item_article_info_comment, parent, false);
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
  public static KblSdkItemArticleInfoCommentBinding bind(@NonNull View rootView) {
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

      id = R.id.commentAv;
      AppCompatImageView commentAv = rootView.findViewById(id);
      if (commentAv == null) {
        break missingId;
      }

      id = R.id.commentContent;
      TextView commentContent = rootView.findViewById(id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.commentNickNameTv;
      TextView commentNickNameTv = rootView.findViewById(id);
      if (commentNickNameTv == null) {
        break missingId;
      }

      id = R.id.replyRv;
      RecyclerView replyRv = rootView.findViewById(id);
      if (replyRv == null) {
        break missingId;
      }

      id = R.id.thumbUpAnimationView;
      KBLSDKThumbUpView thumbUpAnimationView = rootView.findViewById(id);
      if (thumbUpAnimationView == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null views.
      return new KblSdkItemArticleInfoCommentBinding((ConstraintLayout) rootView, authorTagTv,
          authorZanTagTv, commentAv, commentContent, commentNickNameTv, replyRv,
          thumbUpAnimationView);
    }
    // Converts the failed ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
