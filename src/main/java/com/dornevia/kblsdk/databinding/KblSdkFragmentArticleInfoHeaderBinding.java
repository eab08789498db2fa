/*
 * Holds typed references to the article header's views: back, avatar and share images, name and
 * time text, a follow button, and the ConstraintLayout root. inflate creates the layout and passes
 * its root to bind, which looks up each child by id and throws if any is absent. The article info
 * binding calls bind directly on its included header view. The root is exposed twice, through
 * getRoot and through headerContainer.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;

public final class KblSdkFragmentArticleInfoHeaderBinding implements ViewBinding {
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout rootView;

@NonNull
public final androidx.appcompat.widget.AppCompatImageView avatarIv;

@NonNull
public final androidx.appcompat.widget.AppCompatImageView backIv;

@NonNull
public final com.dornevia.kblsdk.widget.KBLSdkFollowButton followBtn;

@NonNull
public final androidx.constraintlayout.widget.ConstraintLayout headerContainer;

@NonNull
public final androidx.appcompat.widget.AppCompatImageView shareIv;

@NonNull
public final TextView timeTv;

@NonNull
public final TextView userNameTv;

private KblSdkFragmentArticleInfoHeaderBinding(
    @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
    @NonNull androidx.appcompat.widget.AppCompatImageView avatarIv,
    @NonNull androidx.appcompat.widget.AppCompatImageView backIv,
    @NonNull com.dornevia.kblsdk.widget.KBLSdkFollowButton followBtn,
    @NonNull androidx.constraintlayout.widget.ConstraintLayout headerContainer,
    @NonNull androidx.appcompat.widget.AppCompatImageView shareIv, @NonNull TextView timeTv,
    @NonNull TextView userNameTv) {
  this.rootView = rootView;
  this.avatarIv = avatarIv;
  this.backIv = backIv;
  this.followBtn = followBtn;
  this.headerContainer = headerContainer;
  this.shareIv = shareIv;
  this.timeTv = timeTv;
  this.userNameTv = userNameTv;
}

@Override
@NonNull
public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static KblSdkFragmentArticleInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent, the root gets no layout params from a container.
  return inflate(inflater, null, false);
}

@NonNull
public static KblSdkFragmentArticleInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The view is inflated with attachToRoot false and added by hand afterwards. When attachToParent
  // is true, parent must not be null or addView throws a NullPointerException.
  View root = inflater.inflate(R.layout.kbl_sdk_fragment_article_info_header, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static KblSdkFragmentArticleInfoHeaderBinding bind(@NonNull View rootView) {
  // id keeps the last id searched, so after a break it names the first missing view, in the order
  // avatarIv, backIv, followBtn, shareIv, timeTv, userNameTv.
  int id;
  missingId: {
    id = R.id.avatarIv;
    androidx.appcompat.widget.AppCompatImageView avatarIv = rootView.findViewById(id);
    if (avatarIv == null) {
      break missingId;
    }

    id = R.id.backIv;
    androidx.appcompat.widget.AppCompatImageView backIv = rootView.findViewById(id);
    if (backIv == null) {
      break missingId;
    }

    id = R.id.followBtn;
    com.dornevia.kblsdk.widget.KBLSdkFollowButton followBtn = rootView.findViewById(id);
    if (followBtn == null) {
      break missingId;
    }

    // headerContainer is the root itself and is not looked up, so it can never be the missing
    // view. The cast still requires the root to be a ConstraintLayout.
    androidx.constraintlayout.widget.ConstraintLayout headerContainer = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

    id = R.id.shareIv;
    androidx.appcompat.widget.AppCompatImageView shareIv = rootView.findViewById(id);
    if (shareIv == null) {
      break missingId;
    }

    id = R.id.timeTv;
    TextView timeTv = rootView.findViewById(id);
    if (timeTv == null) {
      break missingId;
    }

    id = R.id.userNameTv;
    TextView userNameTv = rootView.findViewById(id);
    if (userNameTv == null) {
      break missingId;
    }

    // Reached only after all six lookups succeed; the same root object goes in twice, as rootView
    // and as headerContainer.
    return new KblSdkFragmentArticleInfoHeaderBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, avatarIv,
        backIv, followBtn, headerContainer, shareIv, timeTv, userNameTv);
  }
  // The numeric id is turned into its resource name, so the exception says which view the layout
  // lacks.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
