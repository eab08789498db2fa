/*
 * Gives typed access to one inflated item layout: a CardView root and nineteen descendant views,
 * among them a StyledPlayerView, two LottieAnimationView instances and several TextViews, each
 * held in a final field so callers need no repeated lookups. inflate builds the tree from
 * R.layout.kbl_sdk_item_live_flow_live and passes it to bind. Callers that already own a matching
 * tree call bind directly. bind resolves every required id in a fixed order and constructs the
 * object only when all are found, so a finished instance never holds a null field. Instances share
 * no state, and each field is set once in the private constructor.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.widget.KBLRoundImageView;
import com.dornevia.kblsdk.widget.KBLSDKPreferentialView;
import com.dornevia.kblsdk.widget.KBLSDKPriceView;
import com.dornevia.kblsdk.widget.KBLSDKRankView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class KblSdkItemLiveFlowLiveBinding implements ViewBinding {
  /**
   * The same View that bind received, narrowed to CardView; it is reachable only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final KBLRoundImageView anchorIv;

  @NonNull
  public final TextView channelIconTv;

  @NonNull
  public final ConstraintLayout commodityContainer;

  @NonNull
  public final ImageView commodityPhotoIv;

  @NonNull
  public final KBLSDKPriceView commodityPriceTv;

  @NonNull
  public final CardView inLiveContainer;

  @NonNull
  public final LottieAnimationView liveStatusLav;

  @NonNull
  public final LinearLayout liveStatusLayout;

  @NonNull
  public final TextView liveStatusTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final ImageView playerCover;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final KBLSDKPreferentialView preferentialView;

  @NonNull
  public final KBLSDKRankView rankView;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView videoEnd;

  @NonNull
  public final LottieAnimationView videoLoading;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument; the
   * values are stored exactly as passed.
   */
  private KblSdkItemLiveFlowLiveBinding(@NonNull CardView rootView,
      @NonNull KBLRoundImageView anchorIv, @NonNull TextView channelIconTv,
      @NonNull ConstraintLayout commodityContainer, @NonNull ImageView commodityPhotoIv,
      @NonNull KBLSDKPriceView commodityPriceTv, @NonNull CardView inLiveContainer,
      @NonNull LottieAnimationView liveStatusLav, @NonNull LinearLayout liveStatusLayout,
      @NonNull TextView liveStatusTv, @NonNull TextView nameTv,
      @NonNull FrameLayout playerContainer, @NonNull ImageView playerCover,
      @NonNull StyledPlayerView playerView, @NonNull KBLSDKPreferentialView preferentialView,
      @NonNull KBLSDKRankView rankView, @NonNull TextView subTitleTv, @NonNull TextView titleTv,
      @NonNull TextView videoEnd, @NonNull LottieAnimationView videoLoading) {
    this.rootView = rootView;
    this.anchorIv = anchorIv;
    this.channelIconTv = channelIconTv;
    this.commodityContainer = commodityContainer;
    this.commodityPhotoIv = commodityPhotoIv;
    this.commodityPriceTv = commodityPriceTv;
    this.inLiveContainer = inLiveContainer;
    this.liveStatusLav = liveStatusLav;
    this.liveStatusLayout = liveStatusLayout;
    this.liveStatusTv = liveStatusTv;
    this.nameTv = nameTv;
    this.playerContainer = playerContainer;
    this.playerCover = playerCover;
    this.playerView = playerView;
    this.preferentialView = preferentialView;
    this.rankView = rankView;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
    this.videoEnd = videoEnd;
    this.videoLoading = videoLoading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemLiveFlowLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no LayoutParams from a container and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemLiveFlowLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies LayoutParams and inflate
    // returns the item root itself rather than the parent; attaching happens separately just
    // below.
    View root = inflater.inflate(R.layout.kbl_sdk_item_live_flow_live, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // when it is false, a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing id throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static KblSdkItemLiveFlowLiveBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block straight to the error code; the return
    // inside it is reached only when all nineteen lookups succeed. Example: if anchorIv and
    // channelIconTv are found but commodity_container is not, id still holds
    // R.id.commodity_container, the later lookups never run, and only that id is reported.
    missingId: {
      id = R.id.anchorIv;
      // findViewById searches rootView and every descendant at any depth, and returns one view per
      // id.
      KBLRoundImageView anchorIv = rootView.findViewById(id);
      if (anchorIv == null) {
        break missingId;
      }

      id = R.id.channelIconTv;
      TextView channelIconTv = rootView.findViewById(id);
      if (channelIconTv == null) {
        break missingId;
      }

      id = R.id.commodity_container;
      ConstraintLayout commodityContainer = rootView.findViewById(id);
      if (commodityContainer == null) {
        break missingId;
      }

      id = R.id.commodity_photo_iv;
      ImageView commodityPhotoIv = rootView.findViewById(id);
      if (commodityPhotoIv == null) {
        break missingId;
      }

      id = R.id.commodity_price_tv;
      KBLSDKPriceView commodityPriceTv = rootView.findViewById(id);
      if (commodityPriceTv == null) {
        break missingId;
      }

      id = R.id.in_live_container;
      CardView inLiveContainer = rootView.findViewById(id);
      if (inLiveContainer == null) {
        break missingId;
      }

      id = R.id.live_status_lav;
      LottieAnimationView liveStatusLav = rootView.findViewById(id);
      if (liveStatusLav == null) {
        break missingId;
      }

      id = R.id.live_status_layout;
      LinearLayout liveStatusLayout = rootView.findViewById(id);
      if (liveStatusLayout == null) {
        break missingId;
      }

      id = R.id.live_status_tv;
      TextView liveStatusTv = rootView.findViewById(id);
      if (liveStatusTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.player_cover;
      ImageView playerCover = rootView.findViewById(id);
      if (playerCover == null) {
        break missingId;
      }

      id = R.id.player_view;
      StyledPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.preferentialView;
      KBLSDKPreferentialView preferentialView = rootView.findViewById(id);
      if (preferentialView == null) {
        break missingId;
      }

      id = R.id.rankView;
      KBLSDKRankView rankView = rootView.findViewById(id);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.sub_title_tv;
      TextView subTitleTv = rootView.findViewById(id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.video_end;
      TextView videoEnd = rootView.findViewById(id);
      if (videoEnd == null) {
        break missingId;
      }

      id = R.id.video_loading;
      LottieAnimationView videoLoading = rootView.findViewById(id);
      if (videoLoading == null) {
        break missingId;
      }

      // The CardView cast comes only after all lookups succeed, so a root of another type fails
      // here with ClassCastException.
      return new KblSdkItemLiveFlowLiveBinding((CardView) rootView, anchorIv, channelIconTv,
          commodityContainer, commodityPhotoIv, commodityPriceTv, inLiveContainer, liveStatusLav,
          liveStatusLayout, liveStatusTv, nameTv, playerContainer, playerCover, playerView,
          preferentialView, rankView, subTitleTv, titleTv, videoEnd, videoLoading);
    }
    // getResourceName turns the int id into its full "package:type/entry" name, so the message is
    // readable instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown whichever id is missing; a caller can never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
