/*
 * Exposes the MagicIndicator and ViewPager2 of kbl_sdk_fragment_my_follow, along with the static
 * inflate and bind entry points that produce this binding. Entry points without a component
 * argument fetch the process default binding component and forward to the deprecated ones. Those
 * pass the layout id to ViewDataBinding, which creates the concrete subclass whose constructor
 * fills both fields.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dornevia.kblsdk.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Data-binding base for kbl_sdk_fragment_my_follow. The mapper supplies the concrete class.
 */
public abstract class KblSdkFragmentMyFollowBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * magicIndicator comes first and vp2 second, matching bindings[1] and bindings[2] in the
   * subclass call.
   */
  protected KblSdkFragmentMyFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicator, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.vp2 = vp2;
  }

  @NonNull
  public static KblSdkFragmentMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<KblSdkFragmentMyFollowBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_my_follow, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkFragmentMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated without layout params from a container.
    return ViewDataBinding.<KblSdkFragmentMyFollowBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_my_follow, null, false, component);
  }

  public static KblSdkFragmentMyFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentMyFollowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KblSdkFragmentMyFollowBinding)bind(component, view, R.layout.kbl_sdk_fragment_my_follow);
  }
}
