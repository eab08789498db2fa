/*
 * Exposes seven parts of the kbl_sdk_fragment_article_info layout as typed fields: a RecyclerView,
 * a SwipeRefreshLayout, a LinearLayout, a plain View, two widgets from com.dornevia.kblsdk.widget
 * and the binding of an included header layout. The static inflate overloads send
 * R.layout.kbl_sdk_fragment_article_info to ViewDataBinding.inflateInternal, and the bind
 * overloads send it to ViewDataBinding.bind. Callers get the concrete subclass for that layout
 * cast to this type. Overloads lacking a component use DataBindingUtil's default, which is null
 * unless set.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.widget.KBLSDKCommentView;
import com.dornevia.kblsdk.widget.KBLSDKThumbUpView;

/**
 * Data-binding base for kbl_sdk_fragment_article_info. header is the view binding of the included header
 * layout, not a view.
 */
public abstract class KblSdkFragmentArticleInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView articleRv;

  @NonNull
  public final KBLSDKCommentView commentView;

  /**
   * The header's top view is reached through header.getRoot().
   */
  @NonNull
  public final KblSdkFragmentArticleInfoHeaderBinding header;

  @NonNull
  public final LinearLayout sendCommentLl;

  /**
   * SwipeRefreshLayout drives a pull-to-refresh gesture; nothing here sets its listener.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * Typed only as View, so operations such as sizing or visibility are what is available without a
   * cast.
   */
  @NonNull
  public final View statusBarHolder;

  @NonNull
  public final KBLSDKThumbUpView thumbUpView;

  /**
   * Arguments come in field order, and all seven are expected to be already located in the
   * inflated tree, with the header as its own binding.
   */
  protected KblSdkFragmentArticleInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView articleRv, KBLSDKCommentView commentView,
      KblSdkFragmentArticleInfoHeaderBinding header, LinearLayout sendCommentLl,
      SwipeRefreshLayout srl, View statusBarHolder, KBLSDKThumbUpView thumbUpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleRv = articleRv;
    this.commentView = commentView;
    this.header = header;
    this.sendCommentLl = sendCommentLl;
    this.srl = srl;
    this.statusBarHolder = statusBarHolder;
    this.thumbUpView = thumbUpView;
  }

  @NonNull
  public static KblSdkFragmentArticleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentArticleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkFragmentArticleInfoBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_article_info, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkFragmentArticleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentArticleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<KblSdkFragmentArticleInfoBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_article_info, null, false, component);
  }

  public static KblSdkFragmentArticleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentArticleInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KblSdkFragmentArticleInfoBinding)bind(component, view, R.layout.kbl_sdk_fragment_article_info);
  }
}
