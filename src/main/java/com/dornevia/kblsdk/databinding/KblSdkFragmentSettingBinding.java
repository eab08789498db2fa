/*
 * Holds typed references to the views of the settings screen layout kbl_sdk_fragment_setting, so
 * callers can reach them without lookups. The static inflate and bind methods pass that layout id
 * to ViewDataBinding's inflateInternal or bind, which build a concrete subclass. That subclass
 * hands the resolved views to the protected constructor. Every view field is final and set once
 * there. No bindable variables are declared, so the binding carries view references only. The
 * overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.widget.KBlSDKActionBar;

@SuppressWarnings("unused")
public abstract class KblSdkFragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutLl;

  @NonNull
  public final KBlSDKActionBar actionBar;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final AppCompatImageView avatarIv;

  @NonNull
  public final LinearLayout avatarLl;

  @NonNull
  public final TextView cacheSizeTv;

  @NonNull
  public final LinearLayout clearLl;

  @NonNull
  public final LinearLayout goToAppStoreLl;

  @NonNull
  public final TextView logOffTv;

  @NonNull
  public final TextView logoutBtn;

  @NonNull
  public final TextView newVersionTv;

  @NonNull
  public final LinearLayout nickNameLl;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView protocolTv;

  @NonNull
  public final CardView settingCon;

  @NonNull
  public final LinearLayout signatureLl;

  @NonNull
  public final TextView signatureTv;

  @NonNull
  public final CardView userInfoCon;

  @NonNull
  public final TextView versionTv;

  /**
   * Receives views already resolved by a subclass, in exactly this parameter order. Many
   * parameters share a type (eleven TextViews, six LinearLayouts), so a swapped argument would
   * compile and silently put the wrong view in a field. _localFieldCount goes to ViewDataBinding
   * for tracking observable fields; the concrete settings binding passes 0.
   */
  protected KblSdkFragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutLl, KBlSDKActionBar actionBar, TextView appNameTv, AppCompatImageView avatarIv,
      LinearLayout avatarLl, TextView cacheSizeTv, LinearLayout clearLl, LinearLayout goToAppStoreLl,
      TextView logOffTv, TextView logoutBtn, TextView newVersionTv, LinearLayout nickNameLl, TextView nickNameTv,
      LinearLayout phoneLl, TextView phoneTv, TextView protocolTv, CardView settingCon, LinearLayout signatureLl,
      TextView signatureTv, CardView userInfoCon, TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutLl = aboutLl;
    this.actionBar = actionBar;
    this.appNameTv = appNameTv;
    this.avatarIv = avatarIv;
    this.avatarLl = avatarLl;
    this.cacheSizeTv = cacheSizeTv;
    this.clearLl = clearLl;
    this.goToAppStoreLl = goToAppStoreLl;
    this.logOffTv = logOffTv;
    this.logoutBtn = logoutBtn;
    this.newVersionTv = newVersionTv;
    this.nickNameLl = nickNameLl;
    this.nickNameTv = nickNameTv;
    this.phoneLl = phoneLl;
    this.phoneTv = phoneTv;
    this.protocolTv = protocolTv;
    this.settingCon = settingCon;
    this.signatureLl = signatureLl;
    this.signatureTv = signatureTv;
    this.userInfoCon = userInfoCon;
    this.versionTv = versionTv;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root, so root must then be
   * non-null. Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static KblSdkFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KblSdkFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.kbl_sdk_fragment_setting and returns the binding created
    // for it, typed by the explicit generic argument.
    return ViewDataBinding.<KblSdkFragmentSettingBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static KblSdkFragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KblSdkFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KblSdkFragmentSettingBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_setting, null, false, component);
  }

  /**
   * The view must be the root of this same layout, since the binding is chosen by
   * R.layout.kbl_sdk_fragment_setting rather than by the view's type.
   */
  public static KblSdkFragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's general result to this layout's binding type.
    return (KblSdkFragmentSettingBinding)bind(component, view, R.layout.kbl_sdk_fragment_setting);
  }
}
