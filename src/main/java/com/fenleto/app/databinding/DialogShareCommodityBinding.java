/*
 * Holds typed references to the views of the dialog_share_commodity layout. The layout has two
 * parallel sets of close and share controls, the second suffixed Pic, along with two step views
 * and a large picture inside a frame. inflate builds the tree detached, adds it to parent only
 * when asked, and passes the root to bind. bind requires all twelve views and throws naming the
 * first one it cannot find, so every public field is non-null once construction succeeds.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleto.app.R;

/**
 * View binding for dialog_share_commodity.
 */
public final class DialogShareCommodityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView closeIv;

  /**
   * The controls ending in Pic mirror closeIv and the three share rows as a separate, second set
   * of views.
   */
  @NonNull
  public final ImageView closeIvPic;

  @NonNull
  public final LinearLayout shareWechatLl;

  @NonNull
  public final LinearLayout shareTimelineLl;

  @NonNull
  public final LinearLayout shareLargeImageLl;

  @NonNull
  public final LinearLayout shareWechatLlPic;

  @NonNull
  public final LinearLayout shareTimelineLlPic;

  @NonNull
  public final LinearLayout shareLargeImageLlPic;

  /**
   * shareStepFirst and shareStepSecond are typed as plain View, so any view class with these ids
   * satisfies bind.
   */
  @NonNull
  public final View shareStepFirst;

  @NonNull
  public final View shareStepSecond;

  @NonNull
  public final FrameLayout largePicFl;

  @NonNull
  public final ImageView largePic;

  /**
   * The parameter order here is the order bind must pass the views in. A reordered argument of the
   * same type would bind the wrong view without any error.
   */
  private DialogShareCommodityBinding(@NonNull View rootView, @NonNull ImageView closeIv,
      @NonNull ImageView closeIvPic, @NonNull LinearLayout shareWechatLl,
      @NonNull LinearLayout shareTimelineLl, @NonNull LinearLayout shareLargeImageLl,
      @NonNull LinearLayout shareWechatLlPic, @NonNull LinearLayout shareTimelineLlPic,
      @NonNull LinearLayout shareLargeImageLlPic, @NonNull View shareStepFirst,
      @NonNull View shareStepSecond, @NonNull FrameLayout largePicFl, @NonNull ImageView largePic) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.closeIvPic = closeIvPic;
    this.shareWechatLl = shareWechatLl;
    this.shareTimelineLl = shareTimelineLl;
    this.shareLargeImageLl = shareLargeImageLl;
    this.shareWechatLlPic = shareWechatLlPic;
    this.shareTimelineLlPic = shareTimelineLlPic;
    this.shareLargeImageLlPic = shareLargeImageLlPic;
    this.shareStepFirst = shareStepFirst;
    this.shareStepSecond = shareStepSecond;
    this.largePicFl = largePicFl;
    this.largePic = largePic;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the dialog layout itself, which bind searches from.
    View root = inflater.inflate(R.layout.dialog_share_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareCommodityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id and then looks it up. The twelve checks run in field order from
    // closeIv to largePic, and a break carries out the id of the first missing view.
    missingId: {
      id = R.id.closeIv;
      // Because findViewById is generic, a view with this id but another class throws
      // ClassCastException here rather than failing the null check.
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.closeIvPic;
      ImageView closeIvPic = rootView.findViewById(id);
      if (closeIvPic == null) {
        break missingId;
      }

      id = R.id.shareWechatLl;
      LinearLayout shareWechatLl = rootView.findViewById(id);
      if (shareWechatLl == null) {
        break missingId;
      }

      id = R.id.shareTimelineLl;
      LinearLayout shareTimelineLl = rootView.findViewById(id);
      if (shareTimelineLl == null) {
        break missingId;
      }

      id = R.id.shareLargeImageLl;
      LinearLayout shareLargeImageLl = rootView.findViewById(id);
      if (shareLargeImageLl == null) {
        break missingId;
      }

      id = R.id.shareWechatLlPic;
      LinearLayout shareWechatLlPic = rootView.findViewById(id);
      if (shareWechatLlPic == null) {
        break missingId;
      }

      id = R.id.shareTimelineLlPic;
      LinearLayout shareTimelineLlPic = rootView.findViewById(id);
      if (shareTimelineLlPic == null) {
        break missingId;
      }

      id = R.id.shareLargeImageLlPic;
      LinearLayout shareLargeImageLlPic = rootView.findViewById(id);
      if (shareLargeImageLlPic == null) {
        break missingId;
      }

      id = R.id.shareStepFirst;
      // As a plain View lookup, this step fails only when the id is absent and never because of
      // the view's class.
      View shareStepFirst = rootView.findViewById(id);
      if (shareStepFirst == null) {
        break missingId;
      }

      id = R.id.shareStepSecond;
      View shareStepSecond = rootView.findViewById(id);
      if (shareStepSecond == null) {
        break missingId;
      }

      id = R.id.largePicFl;
      FrameLayout largePicFl = rootView.findViewById(id);
      if (largePicFl == null) {
        break missingId;
      }

      id = R.id.largePic;
      ImageView largePic = rootView.findViewById(id);
      if (largePic == null) {
        break missingId;
      }

      // All twelve lookups returned non-null by this point. Arguments follow the constructor's
      // order, so closeIv and closeIvPic, both ImageViews, must stay in their places.
      return new DialogShareCommodityBinding((View) rootView, closeIv, closeIvPic, shareWechatLl, shareTimelineLl, shareLargeImageLl, shareWechatLlPic, shareTimelineLlPic, shareLargeImageLlPic, shareStepFirst, shareStepSecond, largePicFl, largePic);
    }
    // getResourceName returns package:id/name, so a missing largePicFl yields a message ending in
    // id/largePicFl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
