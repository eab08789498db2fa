/*
 * Exposes six views of kbl_sdk_fragment_feedback as typed fields: two EditTexts, two TextViews, a
 * RelativeLayout and a RecyclerView. Static factories either inflate the layout or attach to a
 * view that is already inflated. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout's id, and each bind overload ends in ViewDataBinding.bind. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). A concrete subclass locates the views and
 * passes them, in a fixed order, to the protected constructor.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornevia.kblsdk.R;

/**
 * Data-binding base for kbl_sdk_fragment_feedback. The mapper supplies the concrete class.
 */
public abstract class KblSdkFragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEt;

  @NonNull
  public final TextView countOfPicTv;

  @NonNull
  public final RelativeLayout loadingRl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final EditText weChatEt;

  /**
   * The parameters follow the alphabetical order of the view ids, which matches slots 1 to 6 in
   * the subclass. Reordering them here without reordering the subclass's casts would assign views
   * to the wrong fields or fail a cast.
   */
  protected KblSdkFragmentFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText contentEt, TextView countOfPicTv, RelativeLayout loadingRl,
      RecyclerView rv, TextView submitTv, EditText weChatEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEt = contentEt;
    this.countOfPicTv = countOfPicTv;
    this.loadingRl = loadingRl;
    this.rv = rv;
    this.submitTv = submitTv;
    this.weChatEt = weChatEt;
  }

  @NonNull
  public static KblSdkFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers not using a custom DataBindingComponent
    // need only this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkFragmentFeedbackBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and its XML layout
    // parameters are not resolved against a parent.
    return ViewDataBinding.<KblSdkFragmentFeedbackBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_feedback, null, false, component);
  }

  public static KblSdkFragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (KblSdkFragmentFeedbackBinding)bind(component, view, R.layout.kbl_sdk_fragment_feedback);
  }
}
