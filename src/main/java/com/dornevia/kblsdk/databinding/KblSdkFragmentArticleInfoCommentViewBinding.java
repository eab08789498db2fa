/*
 * Exposes seven views of the kbl_sdk_fragment_article_info_comment_view layout as typed fields:
 * two TextViews, a RecyclerView, a LinearLayout, a RelativeLayout, a ConstraintLayout Group and a
 * plain View. Inflate overloads forward R.layout.kbl_sdk_fragment_article_info_comment_view to
 * ViewDataBinding.inflateInternal, and bind overloads forward it to ViewDataBinding.bind. Both
 * return the concrete subclass for that layout as this type. Overloads without a component use
 * DataBindingUtil's default, which is null unless set.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornevia.kblsdk.R;

/**
 * Data-binding base for kbl_sdk_fragment_article_info_comment_view. The mapper supplies the concrete class.
 */
public abstract class KblSdkFragmentArticleInfoCommentViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allCommentLl;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding it
   * hides that whole set at once.
   */
  @NonNull
  public final Group commentGroup;

  @NonNull
  public final TextView commentNumTv;

  @NonNull
  public final RelativeLayout commentRl;

  @NonNull
  public final RecyclerView commentRv;

  /**
   * A plain View, so showing or hiding it needs no cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView sendCommentTv;

  /**
   * Parameters are in alphabetical field order, not layout order; the concrete class reorders its
   * mapped slots to match.
   */
  protected KblSdkFragmentArticleInfoCommentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout allCommentLl, Group commentGroup, TextView commentNumTv,
      RelativeLayout commentRl, RecyclerView commentRv, View emptyView, TextView sendCommentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCommentLl = allCommentLl;
    this.commentGroup = commentGroup;
    this.commentNumTv = commentNumTv;
    this.commentRl = commentRl;
    this.commentRv = commentRv;
    this.emptyView = emptyView;
    this.sendCommentTv = sendCommentTv;
  }

  @NonNull
  public static KblSdkFragmentArticleInfoCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, a given root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentArticleInfoCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkFragmentArticleInfoCommentViewBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_article_info_comment_view, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkFragmentArticleInfoCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentArticleInfoCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied.
    return ViewDataBinding.<KblSdkFragmentArticleInfoCommentViewBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_article_info_comment_view, null, false, component);
  }

  public static KblSdkFragmentArticleInfoCommentViewBinding bind(@NonNull View view) {
    // Forwards with the default component to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentArticleInfoCommentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KblSdkFragmentArticleInfoCommentViewBinding)bind(component, view, R.layout.kbl_sdk_fragment_article_info_comment_view);
  }
}
