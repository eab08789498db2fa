/*
 * Binds the article-info item layout. The inflate overloads expand it, and bind resolves eleven
 * views directly plus a header view whose contents are resolved by
 * KblSdkFragmentArticleInfoHeaderBinding.bind. The result exposes this layout's views as fields,
 * with the header's nested binding held alongside them, all rooted at a ConstraintLayout.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.ui.fragment.article.CommentListView;
import com.dornevia.kblsdk.widget.KBLSDKCollectView;
import com.dornevia.kblsdk.widget.KBLSDKCommentView;
import com.dornevia.kblsdk.widget.KBLSDKThumbUpView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public final class KblSdkItemArticleInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bvp;

  @NonNull
  public final KBLSDKCollectView collectView;

  @NonNull
  public final CommentListView commentListView;

  @NonNull
  public final KBLSDKCommentView commentView;

  @NonNull
  public final RecyclerView commodityRv;

  @NonNull
  public final TextView contentTv;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * A nested binding object rather than a view. It is built from the view found under R.id.header.
   */
  @NonNull
  public final KblSdkFragmentArticleInfoHeaderBinding header;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final RecyclerView tagRv;

  @NonNull
  public final KBLSDKThumbUpView thumbUpView;

  @NonNull
  public final TextView titleTv;

  private KblSdkItemArticleInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bvp, @NonNull KBLSDKCollectView collectView,
      @NonNull CommentListView commentListView, @NonNull KBLSDKCommentView commentView,
      @NonNull RecyclerView commodityRv, @NonNull TextView contentTv, @NonNull View divider,
      @NonNull KblSdkFragmentArticleInfoHeaderBinding header, @NonNull IndicatorView indicator,
      @NonNull RecyclerView tagRv, @NonNull KBLSDKThumbUpView thumbUpView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bvp = bvp;
    this.collectView = collectView;
    this.commentListView = commentListView;
    this.commentView = commentView;
    this.commodityRv = commodityRv;
    this.contentTv = contentTv;
    this.divider = divider;
    this.header = header;
    this.indicator = indicator;
    this.tagRv = tagRv;
    this.thumbUpView = thumbUpView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemArticleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   * With a non-null parent, the parent still only supplies layout params during inflation.
   */
  @NonNull
  public static KblSdkItemArticleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kbl_sdk_item_article_info, parent, false);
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
  public static KblSdkItemArticleInfoBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.bvp;
      BannerViewPager bvp = rootView.findViewById(id);
      if (bvp == null) {
        break missingId;
      }

      id = R.id.collectView;
      KBLSDKCollectView collectView = rootView.findViewById(id);
      if (collectView == null) {
        break missingId;
      }

      id = R.id.commentListView;
      CommentListView commentListView = rootView.findViewById(id);
      if (commentListView == null) {
        break missingId;
      }

      id = R.id.commentView;
      KBLSDKCommentView commentView = rootView.findViewById(id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.commodityRv;
      RecyclerView commodityRv = rootView.findViewById(id);
      if (commodityRv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Here the header is checked only for presence, as a plain View. A missing header is
      // reported by this method's message, while its inner views are left to the nested class.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // This runs before the remaining lookups. Anything thrown by the nested bind therefore
      // surfaces before indicator, tagRv, thumbUpView and titleTv are checked.
      KblSdkFragmentArticleInfoHeaderBinding headerBinding =
          KblSdkFragmentArticleInfoHeaderBinding.bind(header);

      id = R.id.indicator;
      IndicatorView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tagRv;
      RecyclerView tagRv = rootView.findViewById(id);
      if (tagRv == null) {
        break missingId;
      }

      id = R.id.thumbUpView;
      KBLSDKThumbUpView thumbUpView = rootView.findViewById(id);
      if (thumbUpView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The header's nested binding is passed in
      // place of a view.
      return new KblSdkItemArticleInfoBinding((ConstraintLayout) rootView, bvp, collectView,
          commentListView, commentView, commodityRv, contentTv, divider, headerBinding, indicator,
          tagRv, thumbUpView, titleTv);
    }
    // id holds whichever lookup failed last, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
