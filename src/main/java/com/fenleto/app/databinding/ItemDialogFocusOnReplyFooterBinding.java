/*
 * Declares the data-binding form of the item_dialog_focus_on_reply_footer layout, with footerText
 * as its one exposed view. Its static methods do no view work themselves: each inflate overload
 * hands the layout id to ViewDataBinding.inflateInternal, and bind goes through ViewDataBinding's
 * bind, with the result typed as this abstract class.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenleto.app.R;

public abstract class ItemDialogFocusOnReplyFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView footerText;

  /**
   * The base constructor receives the binding component, root view and local field count, while
   * subclasses pass in the footer TextView they looked up.
   */
  protected ItemDialogFocusOnReplyFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerText = footerText;
  }

  @NonNull
  public static ItemDialogFocusOnReplyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent(), so callers that
    // need no custom component use these.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogFocusOnReplyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogFocusOnReplyFooterBinding>inflateInternal(inflater, R.layout.item_dialog_focus_on_reply_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogFocusOnReplyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogFocusOnReplyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogFocusOnReplyFooterBinding>inflateInternal(inflater, R.layout.item_dialog_focus_on_reply_footer, null, false, component);
  }

  public static ItemDialogFocusOnReplyFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogFocusOnReplyFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDialogFocusOnReplyFooterBinding)bind(component, view, R.layout.item_dialog_focus_on_reply_footer);
  }
}
