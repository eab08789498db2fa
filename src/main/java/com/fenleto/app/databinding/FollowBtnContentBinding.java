/*
 * Declares the two public view fields, an AppCompatImageView and a TextView, for the follow button
 * content layout under the data binding library. The class is abstract, so each instance belongs
 * to a subclass such as FollowBtnContentBindingImpl, which locates the views and passes them in.
 * Overloads without a component insert DataBindingUtil.getDefaultComponent and forward. The
 * component forms call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.follow_btn_content.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenleto.app.R;

public abstract class FollowBtnContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView attentionIv;

  @NonNull
  public final TextView attentionText;

  /**
   * _localFieldCount sizes the base class's tracking of observable fields; the subclass passes 0.
   */
  protected FollowBtnContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView attentionIv, TextView attentionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionIv = attentionIv;
    this.attentionText = attentionText;
  }

  @NonNull
  public static FollowBtnContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowBtnContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and casts the result; with attachToRoot
    // true the view is added to root.
    return ViewDataBinding.<FollowBtnContentBinding>inflateInternal(inflater, R.layout.follow_btn_content, root, attachToRoot, component);
  }

  @NonNull
  public static FollowBtnContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowBtnContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<FollowBtnContentBinding>inflateInternal(inflater, R.layout.follow_btn_content, null, false, component);
  }

  public static FollowBtnContentBinding bind(@NonNull View view) {
    // Uses the default component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowBtnContentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for a view already inflated from this layout, and
    // the cast expects it to be this type.
    return (FollowBtnContentBinding)bind(component, view, R.layout.follow_btn_content);
  }
}
