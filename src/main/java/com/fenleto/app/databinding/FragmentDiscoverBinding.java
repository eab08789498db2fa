/*
 * Exposes the views of fragment_discover as public typed fields: a tab indicator, a ViewPager2,
 * search and publish images, a status-bar spacer and a holder view. It also offers static inflate
 * and bind entry points for the layout. Inflating goes through ViewDataBinding.inflateInternal
 * with this layout's id, and binding wraps an existing tree. Overloads without a component look up
 * the default one and forward to their deprecated twins, so only those two reach the helpers.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.fenleto.app.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Data-binding base for fragment_discover. The mapper supplies the concrete class.
 */
public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final View holderView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LottieAnimationView publishIv;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final View statusBarSpacer;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * holderView and statusBarSpacer are typed as plain View, so only View methods reach them
   * without a cast.
   */
  protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View holderView, MagicIndicator magicIndicator, LottieAnimationView publishIv,
      ImageView searchIv, View statusBarSpacer, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holderView = holderView;
    this.magicIndicator = magicIndicator;
    this.publishIv = publishIv;
    this.searchIv = searchIv;
    this.statusBarSpacer = statusBarSpacer;
    this.vp2 = vp2;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both attach modes land in the four-argument overload; passing false defers adding the tree
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
  }

  public static FragmentDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDiscoverBinding)bind(component, view, R.layout.fragment_discover);
  }
}
