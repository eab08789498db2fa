/*
 * View binding for a layout whose views are inflated straight into a caller's parent, which then
 * serves as the binding's root. It exposes the Lottie animation view found under that parent.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dornevia.kblsdk.R;

import java.util.Objects;

public final class KblSdkIncludeSubscribeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView animationView;

  private KblSdkIncludeSubscribeBinding(@NonNull View rootView,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkIncludeSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is added to it and then searched for the animation
    // view.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent.
    inflater.inflate(R.layout.kbl_sdk_include_subscribe, parent);
    return bind(parent);
  }

  @NonNull
  public static KblSdkIncludeSubscribeBinding bind(@NonNull View rootView) {

    LottieAnimationView animationView = (LottieAnimationView) rootView.findViewById(R.id.animation_view);

    // A missing animation_view fails at once, with its resource name in the message, instead of
    // yielding a binding with a null field.
    if (animationView == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.animation_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new KblSdkIncludeSubscribeBinding((View) rootView, animationView);
  }
}
