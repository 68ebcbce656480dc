/*
 * Holds typed references to the cell_wishlist layout, whose root is a SwipeLayout from the
 * com.daimajia.swipe library. inflate leads to bind, which finds ten child views by id and takes
 * the root itself as an eleventh reference before building the binding. A child absent from the
 * layout makes bind throw a NullPointerException that names its id.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.card.MaterialCardView;
import com.pelvaza.manaccessory.R;

public final class CellWishlistBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout bottomWraper;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ImageView ivWishList;

  /**
   * Same object as the one getRoot returns, not a separate child; bind fills it with the cast root
   * instead of a lookup.
   */
  @NonNull
  public final SwipeLayout swipe;

  /**
   * Declared as ImageView, as is tvDelete, so the layout must use an ImageView class for this id,
   * or assigning the lookup result throws ClassCastException.
   */
  @NonNull
  public final ImageView tvAddtocart;

  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvVariantName;

  @NonNull
  public final TextView tvWishlist;

  private CellWishlistBinding(@NonNull SwipeLayout rootView, @NonNull LinearLayout bottomWraper,
      @NonNull MaterialCardView card, @NonNull ConstraintLayout cl1, @NonNull ImageView ivWishList,
      @NonNull SwipeLayout swipe, @NonNull ImageView tvAddtocart, @NonNull ImageView tvDelete,
      @NonNull TextView tvPrice, @NonNull TextView tvQty, @NonNull TextView tvVariantName,
      @NonNull TextView tvWishlist) {
    this.rootView = rootView;
    this.bottomWraper = bottomWraper;
    this.card = card;
    this.cl1 = cl1;
    this.ivWishList = ivWishList;
    this.swipe = swipe;
    this.tvAddtocart = tvAddtocart;
    this.tvDelete = tvDelete;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvVariantName = tvVariantName;
    this.tvWishlist = tvWishlist;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; addView below does it on request, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.cell_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellWishlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ids are bottom_wraper and tvVariant_name, while the fields are bottomWraper and
      // tvVariantName, so renaming an id in the layout means changing the R.id reference here as
      // well.
      id = R.id.bottom_wraper;
      LinearLayout bottomWraper = ViewBindings.findChildViewById(rootView, id);
      if (bottomWraper == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.ivWishList;
      ImageView ivWishList = ViewBindings.findChildViewById(rootView, id);
      if (ivWishList == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for, because findChildViewById looks only
      // among the children of rootView. A ClassCastException here means the view passed in is not
      // a SwipeLayout.
      SwipeLayout swipe = (SwipeLayout) rootView;

      id = R.id.tvAddtocart;
      ImageView tvAddtocart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddtocart == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      ImageView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      // If several views are absent, the first one in this lookup order is the one reported.
      id = R.id.tvVariant_name;
      TextView tvVariantName = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantName == null) {
        break missingId;
      }

      id = R.id.tvWishlist;
      TextView tvWishlist = ViewBindings.findChildViewById(rootView, id);
      if (tvWishlist == null) {
        break missingId;
      }

      // The same cast root is passed twice, as rootView and as swipe, so both fields end up
      // pointing at one object.
      return new CellWishlistBinding((SwipeLayout) rootView, bottomWraper, card, cl1, ivWishList,
          swipe, tvAddtocart, tvDelete, tvPrice, tvQty, tvVariantName, tvWishlist);
    }
    // Only a break reaches this point, with id still set to the absent view, and its resource name
    // is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
