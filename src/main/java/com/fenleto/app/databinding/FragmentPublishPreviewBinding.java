/*
 * Declares typed references to the views of the fragment_publish_preview layout, plus static entry
 * points that either inflate that layout or attach to a layout that is already inflated, using the
 * data-binding library. A caller gets an instance from inflate or bind and then reads the public
 * view fields. Each field is final and set once in the constructor, so a reference never changes
 * for the life of the binding. The overloads without a component argument forward to the ones that
 * take one, passing DataBindingUtil.getDefaultComponent(). Every route ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by the same layout id.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenleto.app.R;
import com.fenleto.app.customview.AppTitleBar;
import com.fenleto.app.customview.CustomInputEditText;

/**
 * Subclasses supply the concrete view instances through the protected constructor; this class
 * stores only those view references and no binding variables.
 */
public abstract class FragmentPublishPreviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addTopicLl;

  @NonNull
  public final RecyclerView addedTopicRv;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CustomInputEditText contentEt;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView notice1Text;

  @NonNull
  public final TextView notice2Text;

  @NonNull
  public final RecyclerView picsRv;

  @NonNull
  public final AppTitleBar previewToolBar;

  @NonNull
  public final Button publishBtn;

  @NonNull
  public final TextView saveDraftTv;

  @NonNull
  public final View statusBarHolder;

  @NonNull
  public final CustomInputEditText titleEt;

  @NonNull
  public final ConstraintLayout topCl;

  @NonNull
  public final RecyclerView topicRv;

  /**
   * Views are assigned by position. Passing them in another order compiles wherever the types
   * match and puts a view in the wrong field, for example the two plain View dividers, the two
   * CustomInputEditText inputs or the three RecyclerViews.
   */
  protected FragmentPublishPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addTopicLl, RecyclerView addedTopicRv,
      ConstraintLayout constraintLayout, CustomInputEditText contentEt, View divider, View divider1,
      TextView notice1Text, TextView notice2Text, RecyclerView picsRv, AppTitleBar previewToolBar,
      Button publishBtn, TextView saveDraftTv, View statusBarHolder, CustomInputEditText titleEt,
      ConstraintLayout topCl, RecyclerView topicRv) {
    // The base class tracks _localFieldCount observable fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addTopicLl = addTopicLl;
    this.addedTopicRv = addedTopicRv;
    this.constraintLayout = constraintLayout;
    this.contentEt = contentEt;
    this.divider = divider;
    this.divider1 = divider1;
    this.notice1Text = notice1Text;
    this.notice2Text = notice2Text;
    this.picsRv = picsRv;
    this.previewToolBar = previewToolBar;
    this.publishBtn = publishBtn;
    this.saveDraftTv = saveDraftTv;
    this.statusBarHolder = statusBarHolder;
    this.titleEt = titleEt;
    this.topCl = topCl;
    this.topicRv = topicRv;
  }

  @NonNull
  public static FragmentPublishPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentPublishPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, but the returned binding
    // still describes the inflated layout, not root.
    return ViewDataBinding.<FragmentPublishPreviewBinding>inflateInternal(inflater, R.layout.fragment_publish_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublishPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentPublishPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the layout detached and without parent-derived
    // layout params.
    return ViewDataBinding.<FragmentPublishPreviewBinding>inflateInternal(inflater, R.layout.fragment_publish_preview, null, false, component);
  }

  @NonNull
  public static FragmentPublishPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentPublishPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_publish_preview layout; the base bind
    // resolves a binding for that layout id and the result is cast to this type.
    return (FragmentPublishPreviewBinding)bind(component, view, R.layout.fragment_publish_preview);
  }
}
