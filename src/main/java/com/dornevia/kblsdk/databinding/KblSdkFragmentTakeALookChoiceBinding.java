/*
 * Exposes nine views of the take-a-look choice layout as typed fields, including an AppBarLayout,
 * two ViewPager2 instances, a SwipeRefreshLayout, a RecyclerView and a MagicIndicator. Callers get
 * an instance either by inflating the layout through the static inflate overloads, which all end
 * in ViewDataBinding.inflateInternal, or by wrapping an already inflated view through bind. The
 * overloads without a component argument pass the default DataBindingComponent and delegate to the
 * deprecated forms.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.dornevia.kblsdk.R;
import com.google.android.material.appbar.AppBarLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Data-binding base for kbl_sdk_fragment_take_a_look_choice. The mapper supplies the concrete class.
 */
public abstract class KblSdkFragmentTakeALookChoiceBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * One of two ViewPager2 fields; bvp and vp2 come from separate ids and so are distinct views.
   */
  @NonNull
  public final ViewPager2 bvp;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * Declared as plain View, so nothing beyond View methods is available without a cast.
   */
  @NonNull
  public final View statusBarHolder;

  @NonNull
  public final RecyclerView topHeaderRv;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * The nine view parameters follow the alphabetical order of their ids, matching the concrete
   * class's casts of bindings[1] to bindings[9]; the two must change together.
   */
  protected KblSdkFragmentTakeALookChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ViewPager2 bvp, ImageView iconIv,
      MagicIndicator indicator, ConstraintLayout rootCl, SwipeRefreshLayout srl,
      View statusBarHolder, RecyclerView topHeaderRv, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bvp = bvp;
    this.iconIv = iconIv;
    this.indicator = indicator;
    this.rootCl = rootCl;
    this.srl = srl;
    this.statusBarHolder = statusBarHolder;
    this.topHeaderRv = topHeaderRv;
    this.vp2 = vp2;
  }

  @NonNull
  public static KblSdkFragmentTakeALookChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentTakeALookChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot true adds the inflated root to that parent; the binding
    // is returned either way.
    return ViewDataBinding.<KblSdkFragmentTakeALookChoiceBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_take_a_look_choice, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkFragmentTakeALookChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentTakeALookChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<KblSdkFragmentTakeALookChoiceBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_take_a_look_choice, null, false, component);
  }

  public static KblSdkFragmentTakeALookChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentTakeALookChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KblSdkFragmentTakeALookChoiceBinding)bind(component, view, R.layout.kbl_sdk_fragment_take_a_look_choice);
  }
}
