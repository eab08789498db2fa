/*
 * Binds the place_holder_focus_on layout: a ConstraintLayout root holding twelve plain View
 * placeholders found by id. inflate always inflates detached from the parent, adds the tree itself
 * if asked, then hands the root to bind. bind looks each id up in a fixed order. It either builds
 * the binding with all twelve views or, at the first id not found, throws a NullPointerException
 * naming that id's resource.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenleto.app.R;

/**
 * A view binding class for the layout file {@code place_holder_focus_on.xml}
 */
public final class PlaceHolderFocusOnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private; instances come only from bind, which has already checked that every view is non-null.
   */
  private PlaceHolderFocusOnBinding(@NonNull ConstraintLayout rootView, @NonNull View pBanner,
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
  public static PlaceHolderFocusOnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceHolderFocusOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attach is always false
    // here; attachment, if asked for, happens through addView below.
    View root = inflater.inflate(R.layout.place_holder_focus_on, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceHolderFocusOnBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first missing view.
    int id;
    // Breaking out of this labeled block skips construction and falls through to the exception
    // below.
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

      // Lookups run in this order: if p_banner through p_content are found but p_goods is not, id
      // still equals R.id.p_goods, the message names it, and the later ids are never checked.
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

      // The root is cast to ConstraintLayout, so binding a tree whose root is another type fails
      // with ClassCastException.
      return new PlaceHolderFocusOnBinding((ConstraintLayout) rootView, pBanner, pCollect, pComment,
          pContent, pGoods, pHead, pNickName, pPublish, pShare, pTags, pTitle, pZan);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
