/*
 * Binds the kbl_sdk_place_holder_focus_on layout, a ConstraintLayout root with twelve child views
 * typed as plain View, whose IDs all carry a p_ prefix. Either inflate overload ends in bind,
 * which looks up the twelve IDs in order and builds the binding only when every one is present. A
 * missing ID aborts with an exception naming it. The result is a set of final references tied to a
 * single view tree.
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

public final class KblSdkPlaceHolderFocusOnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are the IDs with the underscore removed, so R.id.p_banner becomes pBanner. bind
   * holds this mapping, so renaming an ID means editing both the lookup and the field.
   */
  @NonNull
  public final View pBanner;

  @NonNull
  public final View pCollect;

  @NonNull
  public final View pComment;

  @NonNull
  public final View pContent;

  @NonNull
  public final View pGoods;

  @NonNull
  public final View pHead;

  @NonNull
  public final View pNickName;

  @NonNull
  public final View pPublish;

  @NonNull
  public final View pShare;

  @NonNull
  public final View pTags;

  @NonNull
  public final View pTitle;

  @NonNull
  public final View pZan;

  /**
   * Private so each binding comes from bind with every child verified non-null.
   */
  private KblSdkPlaceHolderFocusOnBinding(@NonNull ConstraintLayout rootView, @NonNull View pBanner,
      @NonNull View pCollect, @NonNull View pComment, @NonNull View pContent, @NonNull View pGoods,
      @NonNull View pHead, @NonNull View pNickName, @NonNull View pPublish, @NonNull View pShare,
      @NonNull View pTags, @NonNull View pTitle, @NonNull View pZan) {
    this.rootView = rootView;
    this.pBanner = pBanner;
    this.pCollect = pCollect;
    this.pComment = pComment;
    this.pContent = pContent;
    this.pGoods = pGoods;
    this.pHead = pHead;
    this.pNickName = pNickName;
    this.pPublish = pPublish;
    this.pShare = pShare;
    this.pTags = pTags;
    this.pTitle = pTitle;
    this.pZan = pZan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkPlaceHolderFocusOnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes from XML are not applied, and the
    // caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkPlaceHolderFocusOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's root, which bind expects;
    // attachment, if requested, is done next.
    View root = inflater.inflate(R.layout.kbl_sdk_place_holder_focus_on, parent, false);
    if (attachToParent) {
      // parent must be non-null here, as addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkPlaceHolderFocusOnBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the ID of the missing view.
    int id;
    // Control leaves this block early only through a break, which leaves id at the failing lookup;
    // the IDs are checked from p_banner first to p_zan last.
    missingId: {
      id = R.id.p_banner;
      View pBanner = rootView.findViewById(id);
      if (pBanner == null) {
        break missingId;
      }

      id = R.id.p_collect;
      View pCollect = rootView.findViewById(id);
      if (pCollect == null) {
        break missingId;
      }

      id = R.id.p_comment;
      View pComment = rootView.findViewById(id);
      if (pComment == null) {
        break missingId;
      }

      id = R.id.p_content;
      View pContent = rootView.findViewById(id);
      if (pContent == null) {
        break missingId;
      }

      id = R.id.p_goods;
      View pGoods = rootView.findViewById(id);
      if (pGoods == null) {
        break missingId;
      }

      id = R.id.p_head;
      View pHead = rootView.findViewById(id);
      if (pHead == null) {
        break missingId;
      }

      // The ID keeps its mixed case, p_nickName, while the field is pNickName.
      id = R.id.p_nickName;
      View pNickName = rootView.findViewById(id);
      if (pNickName == null) {
        break missingId;
      }

      id = R.id.p_publish;
      View pPublish = rootView.findViewById(id);
      if (pPublish == null) {
        break missingId;
      }

      id = R.id.p_share;
      View pShare = rootView.findViewById(id);
      if (pShare == null) {
        break missingId;
      }

      id = R.id.p_tags;
      View pTags = rootView.findViewById(id);
      if (pTags == null) {
        break missingId;
      }

      id = R.id.p_title;
      View pTitle = rootView.findViewById(id);
      if (pTitle == null) {
        break missingId;
      }

      id = R.id.p_zan;
      View pZan = rootView.findViewById(id);
      if (pZan == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all twelve
      // lookups have succeeded.
      return new KblSdkPlaceHolderFocusOnBinding((ConstraintLayout) rootView, pBanner, pCollect,
          pComment, pContent, pGoods, pHead, pNickName, pPublish, pShare, pTags, pTitle, pZan);
    }
    // getResourceName turns the int into package:id/entry form, so a missing p_zan yields a
    // message ending in :id/p_zan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
