/*
 * Declares the abstract binding type for the kbl_sdk_activity_rank_rule_detail layout and its
 * static factories. The inflate overloads end in ViewDataBinding.inflateInternal with this layout
 * id; the bind overloads go through the library's bind lookup and cast the result. The
 * component-free overloads supply DataBindingUtil.getDefaultComponent(). The one child view a
 * caller can reach is the ImageView in ruleIv, which a subclass supplies through the protected
 * constructor.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.R;

/**
 * Data-binding base for kbl_sdk_activity_rank_rule_detail. The mapper supplies the concrete class.
 */
public abstract class KblSdkActivityRankRuleDetailBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never changed, so it can be used right after inflate or
   * bind.
   */
  @NonNull
  public final ImageView ruleIv;

  /**
   * The ImageView comes from the subclass's view lookup, not from a search here.
   */
  protected KblSdkActivityRankRuleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ruleIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruleIv = ruleIv;
  }

  @NonNull
  public static KblSdkActivityRankRuleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkActivityRankRuleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through unchanged to the library.
    return ViewDataBinding.<KblSdkActivityRankRuleDetailBinding>inflateInternal(inflater, R.layout.kbl_sdk_activity_rank_rule_detail, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkActivityRankRuleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkActivityRankRuleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the new view is not attached and gets no parent params.
    return ViewDataBinding.<KblSdkActivityRankRuleDetailBinding>inflateInternal(inflater, R.layout.kbl_sdk_activity_rank_rule_detail, null, false, component);
  }

  public static KblSdkActivityRankRuleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkActivityRankRuleDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a ViewDataBinding for the layout id given, which makes this downcast
    // valid.
    return (KblSdkActivityRankRuleDetailBinding)bind(component, view, R.layout.kbl_sdk_activity_rank_rule_detail);
  }
}
