/*
 * Declares the public view fields of the empty topic association layout for the data binding
 * library. The class is abstract, so each instance belongs to a subclass such as
 * EmptyTopicAssociationBindingImpl, which locates the views and passes them to the constructor.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent and forward to the
 * component-taking forms. Those forms call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.empty_topic_association.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenleto.app.R;

public abstract class EmptyTopicAssociationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addTopicToSeverLl;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final TextView topicDesc;

  @NonNull
  public final TextView topicTv;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 0.
   */
  protected EmptyTopicAssociationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addTopicToSeverLl, AppCompatImageView iconIv, TextView topicDesc,
      TextView topicTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTopicToSeverLl = addTopicToSeverLl;
    this.iconIv = iconIv;
    this.topicDesc = topicDesc;
    this.topicTv = topicTv;
  }

  @NonNull
  public static EmptyTopicAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyTopicAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and casts the result to this
    // type; attachToRoot true adds the view to root, as with LayoutInflater.
    return ViewDataBinding.<EmptyTopicAssociationBinding>inflateInternal(inflater, R.layout.empty_topic_association, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyTopicAssociationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyTopicAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent for layout params.
    return ViewDataBinding.<EmptyTopicAssociationBinding>inflateInternal(inflater, R.layout.empty_topic_association, null, false, component);
  }

  public static EmptyTopicAssociationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyTopicAssociationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind creates the binding for a view already inflated from this layout id;
    // the cast expects that binding to be of this type.
    return (EmptyTopicAssociationBinding)bind(component, view, R.layout.empty_topic_association);
  }
}
