/*
 * Holds typed references to twelve child views of a layout whose root is a CardView. The children
 * include a ConstraintLayout, a ConstraintLayout Group, a LinearLayout, an AppCompatImageView,
 * several TextViews and two plain Views. The inflate overloads create the tree from
 * kbl_sdk_item_recomment_living_goods and delegate to bind. bind is also usable on a tree inflated
 * elsewhere. bind resolves the children one by one in declaration order, raises an exception
 * naming the first ID it cannot find, and otherwise builds the instance that keeps every reference
 * in a final field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;

public final class KblSdkItemRecommentLivingGoodsBinding implements ViewBinding {
  /**
   * Private and reachable through getRoot, typed as CardView rather than plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout couponCl;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView goodsIv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView livingAnchorNameTv1;

  /**
   * Group is a ConstraintLayout helper that holds no children of its own. It is found by ID like
   * any view, and visibility set on it is applied to the views it references.
   */
  @NonNull
  public final Group livingGroup;

  @NonNull
  public final LinearLayout livingLL;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView productSubsidyTv1;

  @NonNull
  public final TextView productSubsidyTv2;

  @NonNull
  public final View spacer;

  /**
   * Only bind calls this constructor, so a binding never exists with a null field.
   */
  private KblSdkItemRecommentLivingGoodsBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout couponCl, @NonNull TextView descTv, @NonNull View divider,
      @NonNull AppCompatImageView goodsIv, @NonNull TextView goodsNameTv,
      @NonNull TextView livingAnchorNameTv1, @NonNull Group livingGroup,
      @NonNull LinearLayout livingLL, @NonNull TextView priceTv, @NonNull TextView productSubsidyTv1,
      @NonNull TextView productSubsidyTv2, @NonNull View spacer) {
    this.rootView = rootView;
    this.couponCl = couponCl;
    this.descTv = descTv;
    this.divider = divider;
    this.goodsIv = goodsIv;
    this.goodsNameTv = goodsNameTv;
    this.livingAnchorNameTv1 = livingAnchorNameTv1;
    this.livingGroup = livingGroup;
    this.livingLL = livingLL;
    this.priceTv = priceTv;
    this.productSubsidyTv1 = productSubsidyTv1;
    this.productSubsidyTv2 = productSubsidyTv2;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemRecommentLivingGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's own layout_ attributes are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemRecommentLivingGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the new root, which bind needs.
    // The parent, when given, still shapes the layout params.
    View root = inflater.inflate(R.layout.kbl_sdk_item_recomment_living_goods, parent, false);
    // Attaching needs a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemRecommentLivingGoodsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error path below.
    int id;
    // The lookup order sets which ID is reported when several are missing. If both descTv and
    // spacer are absent, only descTv is named, because the break leaves id at R.id.descTv.
    missingId: {
      id = R.id.couponCl;
      ConstraintLayout couponCl = rootView.findViewById(id);
      if (couponCl == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.goodsIv;
      AppCompatImageView goodsIv = rootView.findViewById(id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.goodsNameTv;
      TextView goodsNameTv = rootView.findViewById(id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.livingAnchorNameTv1;
      TextView livingAnchorNameTv1 = rootView.findViewById(id);
      if (livingAnchorNameTv1 == null) {
        break missingId;
      }

      id = R.id.livingGroup;
      Group livingGroup = rootView.findViewById(id);
      if (livingGroup == null) {
        break missingId;
      }

      id = R.id.livingLL;
      LinearLayout livingLL = rootView.findViewById(id);
      if (livingLL == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      // The layout IDs product_subsidy_tv1 and product_subsidy_tv2 use underscores, while their
      // fields are productSubsidyTv1 and productSubsidyTv2.
      id = R.id.product_subsidy_tv1;
      TextView productSubsidyTv1 = rootView.findViewById(id);
      if (productSubsidyTv1 == null) {
        break missingId;
      }

      id = R.id.product_subsidy_tv2;
      TextView productSubsidyTv2 = rootView.findViewById(id);
      if (productSubsidyTv2 == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CardView, or a ClassCastException is thrown after
      // every child lookup has succeeded.
      return new KblSdkItemRecommentLivingGoodsBinding((CardView) rootView, couponCl, descTv,
          divider, goodsIv, goodsNameTv, livingAnchorNameTv1, livingGroup, livingLL, priceTv,
          productSubsidyTv1, productSubsidyTv2, spacer);
    }
    // Runs only after a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
