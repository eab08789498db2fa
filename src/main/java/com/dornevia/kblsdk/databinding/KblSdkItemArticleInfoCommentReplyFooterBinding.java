/*
 * Holds a typed reference to the footerText TextView of the
 * kbl_sdk_item_article_info_comment_reply_footer layout. Callers get an instance from an inflate
 * overload, which inflates the layout, or from bind, which wraps a view already inflated from it.
 * Each overload without a component passes DataBindingUtil.getDefaultComponent() on to a
 * deprecated overload that calls ViewDataBinding.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.R;

/**
 * Data-binding base for kbl_sdk_item_article_info_comment_reply_footer. The mapper supplies the concrete class.
 */
public abstract class KblSdkItemArticleInfoCommentReplyFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView footerText;

  /**
   * Assigns the final footerText field once from the view a subclass located in the hierarchy.
   */
  protected KblSdkItemArticleInfoCommentReplyFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerText = footerText;
  }

  @NonNull
  public static KblSdkItemArticleInfoCommentReplyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overload above reaches it with the default component, and attachToRoot
   * decides whether the inflated view joins the nullable root.
   */
  @NonNull
  @Deprecated
  public static KblSdkItemArticleInfoCommentReplyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkItemArticleInfoCommentReplyFooterBinding>inflateInternal(inflater, R.layout.kbl_sdk_item_article_info_comment_reply_footer, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkItemArticleInfoCommentReplyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and attachToRoot false leave the returned root view without a parent.
   */
  @NonNull
  @Deprecated
  public static KblSdkItemArticleInfoCommentReplyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KblSdkItemArticleInfoCommentReplyFooterBinding>inflateInternal(inflater, R.layout.kbl_sdk_item_article_info_comment_reply_footer, null, false, component);
  }

  public static KblSdkItemArticleInfoCommentReplyFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind builds the binding for this layout id around view; the cast narrows the
   * result to this type.
   */
  @Deprecated
  public static KblSdkItemArticleInfoCommentReplyFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KblSdkItemArticleInfoCommentReplyFooterBinding)bind(component, view, R.layout.kbl_sdk_item_article_info_comment_reply_footer);
  }
}
