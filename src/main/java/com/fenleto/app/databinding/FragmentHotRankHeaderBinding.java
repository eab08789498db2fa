/*
 * Finds the views of fragment_hot_rank_header and holds them in final fields: a rank-rule text and
 * three ranked entries, each made of a container, image, description, nickname and follow button.
 * Every path goes through bind. inflate creates the tree and passes its root to bind, which looks
 * up all sixteen ids in a fixed order and only then calls the private constructor. A failed lookup
 * stops the search and throws, so a returned binding has every field set.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleto.app.R;
import com.fenleto.app.ui.widget.FollowButtonView;

/**
 * View binding for fragment_hot_rank_header.
 */
public final class FragmentHotRankHeaderBinding implements ViewBinding {
  /**
   * The view passed to bind, handed back by getRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView rankRuleTv;

  @NonNull
  public final View top1;

  @NonNull
  public final View top2;

  @NonNull
  public final View top3;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final TextView desc1Tv;

  @NonNull
  public final TextView desc2Tv;

  @NonNull
  public final TextView desc3Tv;

  @NonNull
  public final TextView nickName1Tv;

  @NonNull
  public final TextView nickName2Tv;

  @NonNull
  public final TextView nickName3Tv;

  @NonNull
  public final FollowButtonView followBtn1;

  @NonNull
  public final FollowButtonView followBtn2;

  @NonNull
  public final FollowButtonView followBtn3;

  /**
   * Private, so instances come only from bind, after all views were found.
   */
  private FragmentHotRankHeaderBinding(@NonNull View rootView, @NonNull TextView rankRuleTv,
      @NonNull View top1, @NonNull View top2, @NonNull View top3, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull TextView desc1Tv,
      @NonNull TextView desc2Tv, @NonNull TextView desc3Tv, @NonNull TextView nickName1Tv,
      @NonNull TextView nickName2Tv, @NonNull TextView nickName3Tv,
      @NonNull FollowButtonView followBtn1, @NonNull FollowButtonView followBtn2,
      @NonNull FollowButtonView followBtn3) {
    this.rootView = rootView;
    this.rankRuleTv = rankRuleTv;
    this.top1 = top1;
    this.top2 = top2;
    this.top3 = top3;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.desc1Tv = desc1Tv;
    this.desc2Tv = desc2Tv;
    this.desc3Tv = desc3Tv;
    this.nickName1Tv = nickName1Tv;
    this.nickName2Tv = nickName2Tv;
    this.nickName3Tv = nickName3Tv;
    this.followBtn1 = followBtn1;
    this.followBtn2 = followBtn2;
    this.followBtn3 = followBtn3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotRankHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent but never attached here, so the parent shapes the root's layout
    // parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_hot_rank_header, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so an absent view fails the same way either way.
    return bind(root);
  }

  @NonNull
  public static FragmentHotRankHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks out of it with id still naming the view that was
    // not found, skipping the return.
    missingId: {
      // findViewById searches rootView and its descendants; a view with this id anywhere in the
      // tree counts.
      id = R.id.rankRuleTv;
      TextView rankRuleTv = rootView.findViewById(id);
      if (rankRuleTv == null) {
        break missingId;
      }

      id = R.id.top1;
      View top1 = rootView.findViewById(id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.top2;
      View top2 = rootView.findViewById(id);
      if (top2 == null) {
        break missingId;
      }

      id = R.id.top3;
      View top3 = rootView.findViewById(id);
      if (top3 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.desc1Tv;
      TextView desc1Tv = rootView.findViewById(id);
      if (desc1Tv == null) {
        break missingId;
      }

      id = R.id.desc2Tv;
      TextView desc2Tv = rootView.findViewById(id);
      if (desc2Tv == null) {
        break missingId;
      }

      id = R.id.desc3Tv;
      TextView desc3Tv = rootView.findViewById(id);
      if (desc3Tv == null) {
        break missingId;
      }

      id = R.id.nickName1Tv;
      TextView nickName1Tv = rootView.findViewById(id);
      if (nickName1Tv == null) {
        break missingId;
      }

      id = R.id.nickName2Tv;
      TextView nickName2Tv = rootView.findViewById(id);
      if (nickName2Tv == null) {
        break missingId;
      }

      id = R.id.nickName3Tv;
      TextView nickName3Tv = rootView.findViewById(id);
      if (nickName3Tv == null) {
        break missingId;
      }

      id = R.id.followBtn1;
      FollowButtonView followBtn1 = rootView.findViewById(id);
      if (followBtn1 == null) {
        break missingId;
      }

      id = R.id.followBtn2;
      FollowButtonView followBtn2 = rootView.findViewById(id);
      if (followBtn2 == null) {
        break missingId;
      }

      id = R.id.followBtn3;
      FollowButtonView followBtn3 = rootView.findViewById(id);
      if (followBtn3 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new FragmentHotRankHeaderBinding((View) rootView, rankRuleTv, top1, top2, top3, iv1, iv2, iv3, desc1Tv, desc2Tv, desc3Tv, nickName1Tv, nickName2Tv, nickName3Tv, followBtn1, followBtn2, followBtn3);
    }
    // Example: if iv2 is absent, lookups stop after iv1, id holds R.id.iv2, and getResourceName
    // gives its full package:id/iv2 form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with a null field; the variable shares the label's
    // name, but labels and variables do not clash in Java.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
