/*
 * Abstract binding for the tools_bar layout, exposing a back icon and a title label and offering
 * static factories. The inflate overloads reach ViewDataBinding.inflateInternal with the tools_bar
 * layout id, and the bind overloads reach ViewDataBinding.bind with it. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

public abstract class ToolsBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final TextView title;

  /**
   * Takes the views already found by the subclass; _localFieldCount goes to ViewDataBinding as the
   * number of observed fields.
   */
  protected ToolsBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.title = title;
  }

  @NonNull
  public static ToolsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated bar is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolsBarBinding>inflateInternal(inflater, R.layout.tools_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolsBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() in a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolsBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolsBarBinding>inflateInternal(inflater, R.layout.tools_bar, null, false, component);
  }

  public static ToolsBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolsBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic bind result for an already inflated tools_bar view.
    return (ToolsBarBinding)bind(component, view, R.layout.tools_bar);
  }
}
