/*
 * Exposes six views of the take-a-look layout as typed fields, among them a MagicIndicator, a
 * ViewPager2, an ImageView and a TextView. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it;
 * the forms without a component argument supply the default DataBindingComponent before calling
 * the deprecated ones.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dornevia.kblsdk.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Data-binding base for kbl_sdk_fragment_take_a_look. The mapper supplies the concrete class.
 */
public abstract class KblSdkFragmentTakeALookBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  /**
   * Typed as plain View, so only View methods are reachable without a cast; statusBarHolder has
   * the same type.
   */
  @NonNull
  public final View searchContainer;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TextView searchTitleTv;

  @NonNull
  public final View statusBarHolder;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Parameters come in the same order as the concrete class's casts of bindings[1] to bindings[6],
   * so reordering them here means changing those casts too.
   */
  protected KblSdkFragmentTakeALookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator indicator, View searchContainer, ImageView searchIv,
      TextView searchTitleTv, View statusBarHolder, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.searchContainer = searchContainer;
    this.searchIv = searchIv;
    this.searchTitleTv = searchTitleTv;
    this.statusBarHolder = statusBarHolder;
    this.vp2 = vp2;
  }

  @NonNull
  public static KblSdkFragmentTakeALookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentTakeALookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkFragmentTakeALookBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_take_a_look, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkFragmentTakeALookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentTakeALookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned unattached and gets no layout params from a
    // container.
    return ViewDataBinding.<KblSdkFragmentTakeALookBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_take_a_look, null, false, component);
  }

  public static KblSdkFragmentTakeALookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentTakeALookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the take-a-look layout, since the lookup is made with that layout
    // id.
    return (KblSdkFragmentTakeALookBinding)bind(component, view, R.layout.kbl_sdk_fragment_take_a_look);
  }
}
