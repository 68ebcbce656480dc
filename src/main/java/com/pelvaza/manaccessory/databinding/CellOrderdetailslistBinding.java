/*
 * Wraps a cell_orderdetailslist view tree in an object holding typed references to a card, three
 * ConstraintLayouts, two image views and five text views, with the root doubling as swipe. inflate
 * builds the tree from R.layout.cell_orderdetailslist and hands it to bind. bind fetches the ten
 * children that carry IDs one by one, in the same order as the constructor's parameters, and
 * throws on the first it cannot find. All references are final and fixed once bind returns.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelvaza.manaccessory.R;

public final class CellOrderdetailslistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a MaterialCardView. If the view with ID card is some other type, the assignment in
   * bind throws ClassCastException rather than reaching the missing-view path.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout clReturnOrder;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivWishList;

  /**
   * Same object as rootView, because bind casts the root rather than searching for an ID.
   */
  @NonNull
  public final ConstraintLayout swipe;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvReturnItem;

  /**
   * Comes from the view with ID tvVariant_name.
   */
  @NonNull
  public final TextView tvVariantName;

  @NonNull
  public final TextView tvWishlist;

  private CellOrderdetailslistBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout clReturnOrder, @NonNull ImageView ivReturn,
      @NonNull ImageView ivWishList, @NonNull ConstraintLayout swipe, @NonNull TextView tvPrice,
      @NonNull TextView tvQty, @NonNull TextView tvReturnItem, @NonNull TextView tvVariantName,
      @NonNull TextView tvWishlist) {
    this.rootView = rootView;
    this.card = card;
    this.cl1 = cl1;
    this.clReturnOrder = clReturnOrder;
    this.ivReturn = ivReturn;
    this.ivWishList = ivWishList;
    this.swipe = swipe;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvReturnItem = tvReturnItem;
    this.tvVariantName = tvVariantName;
    this.tvWishlist = tvWishlist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellOrderdetailslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached and then added by hand when attachToParent is true.
   * parent must be non-null in that case, or addView throws.
   */
  @NonNull
  public static CellOrderdetailslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_orderdetailslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellOrderdetailslistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out of the block at once, so later views are not looked up and
    // only the first missing ID is reported. For example, with both ivReturn and tvQty absent, the
    // message names ivReturn.
    missingId: {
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

      id = R.id.clReturnOrder;
      ConstraintLayout clReturnOrder = ViewBindings.findChildViewById(rootView, id);
      if (clReturnOrder == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ivWishList;
      ImageView ivWishList = ViewBindings.findChildViewById(rootView, id);
      if (ivWishList == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so it cannot find the root; the root is
      // cast directly instead. A root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout swipe = (ConstraintLayout) rootView;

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

      id = R.id.tvReturnItem;
      TextView tvReturnItem = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnItem == null) {
        break missingId;
      }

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

      return new CellOrderdetailslistBinding((ConstraintLayout) rootView, card, cl1, clReturnOrder,
          ivReturn, ivWishList, swipe, tvPrice, tvQty, tvReturnItem, tvVariantName, tvWishlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
