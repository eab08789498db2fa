/*
 * Holds typed references to the views of the fragment_topic_list layout. One of them, emptyLl, is
 * itself a binding for an included layout rather than a plain view. Callers get an instance from
 * inflate or bind and then use the final public fields. The overloads without a component forward
 * with DataBindingUtil.getDefaultComponent(), and every route ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by the fragment_topic_list layout
 * id.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenleto.app.R;

public abstract class FragmentTopicListBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final AppCompatImageView clearIv;

  /**
   * A nested binding; the included layout's views are reached through this object's own fields.
   */
  @NonNull
  public final EmptySearchBinding emptyLl;

  @NonNull
  public final LinearLayout inputLl;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final View statusBarHolder;

  @NonNull
  public final RecyclerView titleTabRv;

  @NonNull
  public final RecyclerView topicRv;

  /**
   * Arguments are assigned by position. titleTabRv and topicRv share a type, so swapping them
   * would compile and wire each list to the wrong view.
   */
  protected FragmentTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, AppCompatImageView clearIv, EmptySearchBinding emptyLl,
      LinearLayout inputLl, EditText searchEt, View statusBarHolder, RecyclerView titleTabRv,
      RecyclerView topicRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.clearIv = clearIv;
    this.emptyLl = emptyLl;
    this.inputLl = inputLl;
    this.searchEt = searchEt;
    this.statusBarHolder = statusBarHolder;
    this.titleTabRv = titleTabRv;
    this.topicRv = topicRv;
  }

  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, and the binding returned still describes
    // the inflated layout.
    return ViewDataBinding.<FragmentTopicListBinding>inflateInternal(inflater, R.layout.fragment_topic_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the layout unattached and without
    // parent-derived layout params.
    return ViewDataBinding.<FragmentTopicListBinding>inflateInternal(inflater, R.layout.fragment_topic_list, null, false, component);
  }

  @NonNull
  public static FragmentTopicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentTopicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_topic_list layout; the binding the base lookup
    // returns is cast to this type.
    return (FragmentTopicListBinding)bind(component, view, R.layout.fragment_topic_list);
  }
}
