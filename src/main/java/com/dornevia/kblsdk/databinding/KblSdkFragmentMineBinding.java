/*
 * Exposes ten views of kbl_sdk_fragment_mine as public final fields (two ImageViews, six
 * TextViews, a RecyclerView and a LinearLayout), plus the static inflate and bind entry points for
 * that layout. The concrete subclass takes these views out of the inflated tree and passes them to
 * the constructor in one fixed order, after which they do not change. Entry points without a
 * component argument fetch the process default binding component and delegate to the deprecated
 * overloads, which hand the layout id to ViewDataBinding.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.R;

/**
 * Data-binding base for kbl_sdk_fragment_mine.
 */
public abstract class KblSdkFragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatarIv;

  @NonNull
  public final android.widget.ImageView bannerIv;

  @NonNull
  public final android.widget.TextView fansTv;

  @NonNull
  public final android.widget.TextView followTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView menuRv;

  @NonNull
  public final android.widget.TextView messageTv;

  @NonNull
  public final android.widget.TextView nameTv;

  @NonNull
  public final android.widget.TextView signatureTv;

  @NonNull
  public final android.widget.TextView thumbUpTv;

  @NonNull
  public final android.widget.LinearLayout userLl;

  /**
   * The ten view parameters follow alphabetical id order, matching slots 1 to 10 in the subclass.
   * A change on one side must be mirrored on the other, or a view will be assigned to the wrong
   * field or fail its cast.
   */
  protected KblSdkFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatarIv, android.widget.ImageView bannerIv, android.widget.TextView fansTv, android.widget.TextView followTv, androidx.recyclerview.widget.RecyclerView menuRv, android.widget.TextView messageTv, android.widget.TextView nameTv, android.widget.TextView signatureTv, android.widget.TextView thumbUpTv, android.widget.LinearLayout userLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.bannerIv = bannerIv;
    this.fansTv = fansTv;
    this.followTv = followTv;
    this.menuRv = menuRv;
    this.messageTv = messageTv;
    this.nameTv = nameTv;
    this.signatureTv = signatureTv;
    this.thumbUpTv = thumbUpTv;
    this.userLl = userLl;
  }

  @NonNull
  public static KblSdkFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can find the binding class for it. attachToRoot
    // decides whether the new root is added to root.
    return ViewDataBinding.<KblSdkFragmentMineBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KblSdkFragmentMineBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_mine, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout.
   */
  public static KblSdkFragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentMineBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KblSdkFragmentMineBinding)bind(component, view, R.layout.kbl_sdk_fragment_mine);
  }
}
