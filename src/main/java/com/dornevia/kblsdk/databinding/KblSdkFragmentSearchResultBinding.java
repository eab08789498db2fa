/*
 * Holds typed references to the seven id-bearing views of the kbl_sdk_fragment_search_result
 * layout, among them a MagicIndicator from the net.lucode.hackware.magicindicator library and a
 * ViewPager2. The static inflate overloads route to ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads wrap an existing view through ViewDataBinding.bind; the
 * runtime then builds the concrete subclass, which fills the final fields through the protected
 * constructor. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dornevia.kblsdk.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class KblSdkFragmentSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clearEt;

  /**
   * Indicator view from the MagicIndicator library, held as a field like the rest.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final EditText keywordEt;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final View statusBarHolder;

  /**
   * A ViewPager2, which pages through content supplied by an adapter that is not set here.
   */
  @NonNull
  public final ViewPager2 vp2;

  /**
   * Views must arrive in this parameter order, which differs from their slot numbers in the id
   * map; _localFieldCount is 0 from the concrete class.
   */
  protected KblSdkFragmentSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout clearEt, MagicIndicator indicator,
      AppCompatImageView ivBack, EditText keywordEt, LinearLayout searchLl, View statusBarHolder,
      ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearEt = clearEt;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.keywordEt = keywordEt;
    this.searchLl = searchLl;
    this.statusBarHolder = statusBarHolder;
    this.vp2 = vp2;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false and a non-null root,
   * root only supplies its layout params.
   */
  @NonNull
  public static KblSdkFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding already typed by the explicit
    // type argument.
    return ViewDataBinding.<KblSdkFragmentSearchResultBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached and its layout params are not
    // resolved against a container.
    return ViewDataBinding.<KblSdkFragmentSearchResultBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_search_result, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static KblSdkFragmentSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast because it comes back as a plain ViewDataBinding.
    return (KblSdkFragmentSearchResultBinding)bind(component, view, R.layout.kbl_sdk_fragment_search_result);
  }
}
