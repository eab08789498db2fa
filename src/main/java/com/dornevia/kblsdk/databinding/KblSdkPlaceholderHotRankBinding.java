/*
 * Holds references to the views of the hot rank placeholder layout. The layout has a
 * ConstraintLayout root, three sets of crown, image, nickname, description and follow views, a
 * rank rule view, and six nested rank item bindings. Callers either inflate the layout through an
 * inflate method or pass an existing view to bind, and both paths end in bind. bind looks up every
 * required ID in a fixed order and builds the object through the private constructor. The first
 * missing ID aborts with an exception, so an instance is returned only when every field was found.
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

public final class KblSdkPlaceholderHotRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View crown1;

  @NonNull
  public final View crown2;

  @NonNull
  public final View crown3;

  @NonNull
  public final View desc1Tv;

  @NonNull
  public final View desc2Tv;

  @NonNull
  public final View desc3Tv;

  @NonNull
  public final View followBtn1;

  @NonNull
  public final View followBtn2;

  @NonNull
  public final View followBtn3;

  @NonNull
  public final View iv1;

  @NonNull
  public final View iv2;

  @NonNull
  public final View iv3;

  @NonNull
  public final View nickName1Tv;

  @NonNull
  public final View nickName2Tv;

  @NonNull
  public final View nickName3Tv;

  @NonNull
  public final View rankRuleTv;

  /**
   * Each user field wraps its own rank item subtree. Its avatar1 and rank1 children were looked up
   * only inside that subtree, so inner IDs that repeat six times still resolve to the right copy.
   */
  @NonNull
  public final KblSdkPlaceholderItemRankBinding user1;

  @NonNull
  public final KblSdkPlaceholderItemRankBinding user2;

  @NonNull
  public final KblSdkPlaceholderItemRankBinding user3;

  @NonNull
  public final KblSdkPlaceholderItemRankBinding user4;

  @NonNull
  public final KblSdkPlaceholderItemRankBinding user5;

  @NonNull
  public final KblSdkPlaceholderItemRankBinding user6;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private KblSdkPlaceholderHotRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull View crown1, @NonNull View crown2, @NonNull View crown3, @NonNull View desc1Tv,
      @NonNull View desc2Tv, @NonNull View desc3Tv, @NonNull View followBtn1,
      @NonNull View followBtn2, @NonNull View followBtn3, @NonNull View iv1, @NonNull View iv2,
      @NonNull View iv3, @NonNull View nickName1Tv, @NonNull View nickName2Tv,
      @NonNull View nickName3Tv, @NonNull View rankRuleTv,
      @NonNull KblSdkPlaceholderItemRankBinding user1,
      @NonNull KblSdkPlaceholderItemRankBinding user2,
      @NonNull KblSdkPlaceholderItemRankBinding user3,
      @NonNull KblSdkPlaceholderItemRankBinding user4,
      @NonNull KblSdkPlaceholderItemRankBinding user5,
      @NonNull KblSdkPlaceholderItemRankBinding user6) {
    this.rootView = rootView;
    this.crown1 = crown1;
    this.crown2 = crown2;
    this.crown3 = crown3;
    this.desc1Tv = desc1Tv;
    this.desc2Tv = desc2Tv;
    this.desc3Tv = desc3Tv;
    this.followBtn1 = followBtn1;
    this.followBtn2 = followBtn2;
    this.followBtn3 = followBtn3;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.nickName1Tv = nickName1Tv;
    this.nickName2Tv = nickName2Tv;
    this.nickName3Tv = nickName3Tv;
    this.rankRuleTv = rankRuleTv;
    this.user1 = user1;
    this.user2 = user2;
    this.user3 = user3;
    this.user4 = user4;
    this.user5 = user5;
    this.user6 = user6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkPlaceholderHotRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkPlaceholderHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Because
    // attachToRoot is false here, inflate returns the layout root itself rather than the parent,
    // which is what bind needs; attaching is left to addView below.
    View root = inflater.inflate(R.layout.kbl_sdk_placeholder_hot_rank, parent, false);
    // When attachToParent is true and parent is null, addView throws a NullPointerException, so
    // that combination needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkPlaceholderHotRankBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, for the code after the block to report.
    int id;
    // Each step sets id, searches rootView and its descendants, and breaks out on null. For
    // example, if crown1 and crown2 are found but crown3 is not, id equals R.id.crown3 when
    // control leaves the block.
    missingId: {
      id = R.id.crown1;
      View crown1 = rootView.findViewById(id);
      if (crown1 == null) {
        break missingId;
      }

      id = R.id.crown2;
      View crown2 = rootView.findViewById(id);
      if (crown2 == null) {
        break missingId;
      }

      id = R.id.crown3;
      View crown3 = rootView.findViewById(id);
      if (crown3 == null) {
        break missingId;
      }

      id = R.id.desc1Tv;
      View desc1Tv = rootView.findViewById(id);
      if (desc1Tv == null) {
        break missingId;
      }

      id = R.id.desc2Tv;
      View desc2Tv = rootView.findViewById(id);
      if (desc2Tv == null) {
        break missingId;
      }

      id = R.id.desc3Tv;
      View desc3Tv = rootView.findViewById(id);
      if (desc3Tv == null) {
        break missingId;
      }

      id = R.id.followBtn1;
      View followBtn1 = rootView.findViewById(id);
      if (followBtn1 == null) {
        break missingId;
      }

      id = R.id.followBtn2;
      View followBtn2 = rootView.findViewById(id);
      if (followBtn2 == null) {
        break missingId;
      }

      id = R.id.followBtn3;
      View followBtn3 = rootView.findViewById(id);
      if (followBtn3 == null) {
        break missingId;
      }

      id = R.id.iv1;
      View iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      View iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      View iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.nick_name1Tv;
      View nickName1Tv = rootView.findViewById(id);
      if (nickName1Tv == null) {
        break missingId;
      }

      id = R.id.nick_name2Tv;
      View nickName2Tv = rootView.findViewById(id);
      if (nickName2Tv == null) {
        break missingId;
      }

      id = R.id.nick_name3Tv;
      View nickName3Tv = rootView.findViewById(id);
      if (nickName3Tv == null) {
        break missingId;
      }

      id = R.id.rankRuleTv;
      View rankRuleTv = rootView.findViewById(id);
      if (rankRuleTv == null) {
        break missingId;
      }

      // Only the container view of each user entry is checked here. The nested bind then looks up
      // avatar1 and rank1 within it and throws its own exception if either is absent, before any
      // later user is examined.
      id = R.id.user1;
      View user1 = rootView.findViewById(id);
      if (user1 == null) {
        break missingId;
      }
      KblSdkPlaceholderItemRankBinding binding_user1 = KblSdkPlaceholderItemRankBinding.bind(user1);

      id = R.id.user2;
      View user2 = rootView.findViewById(id);
      if (user2 == null) {
        break missingId;
      }
      KblSdkPlaceholderItemRankBinding binding_user2 = KblSdkPlaceholderItemRankBinding.bind(user2);

      id = R.id.user3;
      View user3 = rootView.findViewById(id);
      if (user3 == null) {
        break missingId;
      }
      KblSdkPlaceholderItemRankBinding binding_user3 = KblSdkPlaceholderItemRankBinding.bind(user3);

      id = R.id.user4;
      View user4 = rootView.findViewById(id);
      if (user4 == null) {
        break missingId;
      }
      KblSdkPlaceholderItemRankBinding binding_user4 = KblSdkPlaceholderItemRankBinding.bind(user4);

      id = R.id.user5;
      View user5 = rootView.findViewById(id);
      if (user5 == null) {
        break missingId;
      }
      KblSdkPlaceholderItemRankBinding binding_user5 = KblSdkPlaceholderItemRankBinding.bind(user5);

      id = R.id.user6;
      View user6 = rootView.findViewById(id);
      if (user6 == null) {
        break missingId;
      }
      KblSdkPlaceholderItemRankBinding binding_user6 = KblSdkPlaceholderItemRankBinding.bind(user6);

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even if every
      // child lookup succeeded.
      return new KblSdkPlaceholderHotRankBinding((ConstraintLayout) rootView, crown1, crown2,
          crown3, desc1Tv, desc2Tv, desc3Tv, followBtn1, followBtn2, followBtn3, iv1, iv2, iv3,
          nickName1Tv, nickName2Tv, nickName3Tv, rankRuleTv, binding_user1, binding_user2,
          binding_user3, binding_user4, binding_user5, binding_user6);
    }
    // Reached only through a break; getResourceName turns the integer ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
