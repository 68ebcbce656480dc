/*
 * Holds typed references to the views of the cell_trending_category_product layout, whose root
 * must be a MaterialCardView. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated view to bind. Both routes end in bind, which looks up each
 * of the twelve child views by id and hands them to the private constructor. If any id is not
 * found under the root, bind throws instead of returning a partly filled object, so every public
 * field of a returned instance refers to a real view.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelvaza.manaccessory.R;

public final class CellTrendingCategoryProductBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, typed as the card so callers get the concrete
   * root class without casting.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageButton btnAddToCart;

  @NonNull
  public final LinearLayoutCompat constraintItemDetail;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final AppCompatImageView ivWishlist;

  @NonNull
  public final LinearLayoutCompat linearBag;

  @NonNull
  public final AppCompatTextView tvBrandName;

  @NonNull
  public final AppCompatTextView tvColor;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTagName;

  @NonNull
  public final AppCompatTextView tvcurrenytype;

  private CellTrendingCategoryProductBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageButton btnAddToCart, @NonNull LinearLayoutCompat constraintItemDetail,
      @NonNull AppCompatImageView ivProduct, @NonNull AppCompatImageView ivWishlist,
      @NonNull LinearLayoutCompat linearBag, @NonNull AppCompatTextView tvBrandName,
      @NonNull AppCompatTextView tvColor, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvSize,
      @NonNull AppCompatTextView tvTagName, @NonNull AppCompatTextView tvcurrenytype) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.constraintItemDetail = constraintItemDetail;
    this.ivProduct = ivProduct;
    this.ivWishlist = ivWishlist;
    this.linearBag = linearBag;
    this.tvBrandName = tvBrandName;
    this.tvColor = tvColor;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvSize = tvSize;
    this.tvTagName = tvTagName;
    this.tvcurrenytype = tvcurrenytype;
  }

  /**
   * Returns the same card instance that bind received; when inflate was called without attaching,
   * the caller must add this view to a parent itself.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the root gets no layout
   * parameters from a container and stays detached.
   */
  @NonNull
  public static CellTrendingCategoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTrendingCategoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that suit it, but attaching
    // is always false here. Attaching happens below through addView, so bind receives the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.cell_trending_category_product, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTrendingCategoryProductBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id of the
    // view that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view, so only that one is
      // reported; for example, if both tvColor and tvSize are absent, the message names tvColor.
      id = R.id.btnAddToCart;
      AppCompatImageButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.constraintItemDetail;
      LinearLayoutCompat constraintItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (constraintItemDetail == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivWishlist;
      AppCompatImageView ivWishlist = ViewBindings.findChildViewById(rootView, id);
      if (ivWishlist == null) {
        break missingId;
      }

      id = R.id.linearBag;
      LinearLayoutCompat linearBag = ViewBindings.findChildViewById(rootView, id);
      if (linearBag == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      AppCompatTextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvColor;
      AppCompatTextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvSize;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvTagName;
      AppCompatTextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      id = R.id.tvcurrenytype;
      AppCompatTextView tvcurrenytype = ViewBindings.findChildViewById(rootView, id);
      if (tvcurrenytype == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a MaterialCardView, for example when
      // bind is given a view from another layout whose child ids happen to match.
      return new CellTrendingCategoryProductBinding((MaterialCardView) rootView, btnAddToCart,
          constraintItemDetail, ivProduct, ivWishlist, linearBag, tvBrandName, tvColor, tvPrice,
          tvProductName, tvSize, tvTagName, tvcurrenytype);
    }
    // Reached only through a break. getResourceName turns the int id back into its full resource
    // name, in the form package:type/entry, so an absent tvPrice is reported by name rather than
    // as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
