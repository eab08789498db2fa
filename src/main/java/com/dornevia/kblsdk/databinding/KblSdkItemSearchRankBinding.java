/*
 * Holds typed references to a ConstraintLayout root and five children: two AppCompatImageViews, a
 * RecyclerView, a TextView and a LinearLayout. inflate builds the tree from
 * kbl_sdk_item_search_rank and hands it to bind. bind checks each child by ID in order and stops
 * with an exception at the first gap. Only a fully resolved tree yields an instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;

public final class KblSdkItemSearchRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowIv;

  @NonNull
  public final AppCompatImageView rankIv;

  /**
   * The binding stores only the RecyclerView reference; any adapter or layout manager must be set
   * on it by the caller.
   */
  @NonNull
  public final RecyclerView rankRv;

  @NonNull
  public final TextView rankTitleTv;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * Private; bind is the only caller, after every argument has been confirmed non-null.
   */
  private KblSdkItemSearchRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowIv, @NonNull AppCompatImageView rankIv,
      @NonNull RecyclerView rankRv, @NonNull TextView rankTitleTv,
      @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.rankIv = rankIv;
    this.rankRv = rankRv;
    this.rankTitleTv = rankTitleTv;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemSearchRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemSearchRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned View is the inflated root, which
    // bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.kbl_sdk_item_search_rank, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when true, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemSearchRankBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error path below.
    int id;
    // Because id is updated before each lookup, a missing rankRv after arrowIv and rankIv succeed
    // leaves id at R.id.rankRv for the message.
    missingId: {
      id = R.id.arrowIv;
      AppCompatImageView arrowIv = rootView.findViewById(id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.rankIv;
      AppCompatImageView rankIv = rootView.findViewById(id);
      if (rankIv == null) {
        break missingId;
      }

      id = R.id.rankRv;
      RecyclerView rankRv = rootView.findViewById(id);
      if (rankRv == null) {
        break missingId;
      }

      id = R.id.rankTitleTv;
      TextView rankTitleTv = rootView.findViewById(id);
      if (rankTitleTv == null) {
        break missingId;
      }

      id = R.id.titleLl;
      LinearLayout titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new KblSdkItemSearchRankBinding((ConstraintLayout) rootView, arrowIv, rankIv, rankRv,
          rankTitleTv, titleLl);
    }
    // Reached only after a break. The full resource name of the missing ID is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
