/*
 * Abstract binding for the menu_photo_viewer layout that exposes four views (a cancel label, a
 * download row, its label and its icon) and offers static factories. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind with it. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). Subclasses supply the located views through the protected
 * constructor.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenleto.app.R;

public abstract class MenuPhotoViewerBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final LinearLayout downloadLl;

  @NonNull
  public final TextView downloadTv;

  @NonNull
  public final AppCompatImageView iconDownload;

  /**
   * Stores the views the subclass has already located; _localFieldCount is passed to
   * ViewDataBinding as the number of observed fields.
   */
  protected MenuPhotoViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, LinearLayout downloadLl, TextView downloadTv,
      AppCompatImageView iconDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.downloadLl = downloadLl;
    this.downloadTv = downloadTv;
    this.iconDownload = iconDownload;
  }

  /**
   * Inflates with the default binding component; attachToRoot decides whether the inflated tree is
   * added to root.
   */
  @NonNull
  public static MenuPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuPhotoViewerBinding>inflateInternal(inflater, R.layout.menu_photo_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static MenuPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to a
    // view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuPhotoViewerBinding>inflateInternal(inflater, R.layout.menu_photo_viewer, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout with the default component and casts the result
   * of the generic ViewDataBinding.bind lookup.
   */
  public static MenuPhotoViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuPhotoViewerBinding bind(@NonNull View view, @Nullable Object component) {
    return (MenuPhotoViewerBinding)bind(component, view, R.layout.menu_photo_viewer);
  }
}
