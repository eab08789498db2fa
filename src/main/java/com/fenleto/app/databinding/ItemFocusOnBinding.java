/*
 * Holds typed references to the seventeen views found by id under the item_focus_on layout, whose
 * root is a ConstraintLayout. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated view to bind. Both routes end in bind, which looks each
 * view up by id and only then calls the private constructor. Every field is final and is set once
 * construction succeeds, so a binding either holds all its views or is never created. The class
 * only stores the views; it sets no adapter, listener or content on any of them.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dornevia.kblsdk.widget.KBLRoundImageView;
import com.fenleto.app.R;
import com.fenleto.app.ui.widget.CollectDocumentView;
import com.fenleto.app.ui.widget.ThumbUpAnimationView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

/**
 * ItemFocusOnBinding is an implementation of {@link ViewBinding} for
 * {@link R.layout#item_focus_on}.
 */
public final class ItemFocusOnBinding implements ViewBinding {
  /**
   * The inflated root itself. It is kept private and handed out through getRoot, unlike the child
   * views, which are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final CollectDocumentView collectView;

  @NonNull
  public final FrameLayout commentFl;

  @NonNull
  public final AppCompatImageView commentIv;

  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final KBLRoundImageView headIv;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final RectangleIndicator roundLinesIndicator;

  @NonNull
  public final AppCompatImageView shareIV;

  @NonNull
  public final ThumbUpAnimationView thumbUpAnimationView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RecyclerView topicRv;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just stores each reference.
   */
  private ItemFocusOnBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerView,
      @NonNull CollectDocumentView collectView, @NonNull FrameLayout commentFl,
      @NonNull AppCompatImageView commentIv, @NonNull RecyclerView commentRv,
      @NonNull TextView commentTv, @NonNull TextView contentTv, @NonNull RecyclerView goodsRv,
      @NonNull KBLRoundImageView headIv, @NonNull LottieAnimationView lottieView,
      @NonNull TextView nickNameTv, @NonNull RectangleIndicator roundLinesIndicator,
      @NonNull AppCompatImageView shareIV, @NonNull ThumbUpAnimationView thumbUpAnimationView,
      @NonNull TextView timeTv, @NonNull TextView titleTv, @NonNull RecyclerView topicRv) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.collectView = collectView;
    this.commentFl = commentFl;
    this.commentIv = commentIv;
    this.commentRv = commentRv;
    this.commentTv = commentTv;
    this.contentTv = contentTv;
    this.goodsRv = goodsRv;
    this.headIv = headIv;
    this.lottieView = lottieView;
    this.nickNameTv = nickNameTv;
    this.roundLinesIndicator = roundLinesIndicator;
    this.shareIV = shareIV;
    this.thumbUpAnimationView = thumbUpAnimationView;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.topicRv = topicRv;
  }

  /**
   * Satisfies ViewBinding by returning the same root on every call, typed as ConstraintLayout
   * because bind casts the root to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so nothing is attached and the root's layout_
   * attributes are not turned into layout params.
   */
  @NonNull
  public static ItemFocusOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFocusOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so the parent
    // only supplies layout params. Attaching is done by the explicit addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_focus_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads return through bind, so an inflated layout that lacks any required id fails
    // the same way as a view passed in directly.
    return bind(root);
  }

  /**
   * Looks up each child with findViewById, which searches rootView and its descendants, in the
   * fixed order of the fields. The first lookup that returns null stops the search.
   */
  @NonNull
  public static ItemFocusOnBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if commentFl is absent, bannerView and collectView are found, and id is left at
    // R.id.commentFl when the block exits. The exception then names that id even if later views
    // are missing too.
    missingId: {
      id = R.id.banner_view;
      // findViewById has a generic return type, so a view with this id but of another class fails
      // here with a ClassCastException rather than giving a null result.
      Banner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.collectView;
      CollectDocumentView collectView = rootView.findViewById(id);
      if (collectView == null) {
        break missingId;
      }

      id = R.id.commentFl;
      FrameLayout commentFl = rootView.findViewById(id);
      if (commentFl == null) {
        break missingId;
      }

      id = R.id.commentIv;
      AppCompatImageView commentIv = rootView.findViewById(id);
      if (commentIv == null) {
        break missingId;
      }

      id = R.id.commentRv;
      RecyclerView commentRv = rootView.findViewById(id);
      if (commentRv == null) {
        break missingId;
      }

      id = R.id.commentTv;
      TextView commentTv = rootView.findViewById(id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.goodsRv;
      RecyclerView goodsRv = rootView.findViewById(id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.headIv;
      KBLRoundImageView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.nick_nameTv;
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.roundLinesIndicator;
      RectangleIndicator roundLinesIndicator = rootView.findViewById(id);
      if (roundLinesIndicator == null) {
        break missingId;
      }

      id = R.id.shareIV;
      AppCompatImageView shareIV = rootView.findViewById(id);
      if (shareIV == null) {
        break missingId;
      }

      id = R.id.thumbUpAnimationView;
      ThumbUpAnimationView thumbUpAnimationView = rootView.findViewById(id);
      if (thumbUpAnimationView == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topicRv;
      RecyclerView topicRv = rootView.findViewById(id);
      if (topicRv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the passed root is not a ConstraintLayout.
      return new ItemFocusOnBinding((ConstraintLayout) rootView, bannerView, collectView, commentFl,
          commentIv, commentRv, commentTv, contentTv, goodsRv, headIv, lottieView, nickNameTv,
          roundLinesIndicator, shareIV, thumbUpAnimationView, timeTv, titleTv, topicRv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, which keeps the NonNull contract
    // on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
