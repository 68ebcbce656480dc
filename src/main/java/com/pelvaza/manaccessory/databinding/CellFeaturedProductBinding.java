/*
 * Holds typed references into the cell_featured_product layout: an add-to-cart image button,
 * product and wishlist images, two LinearLayoutCompat containers, and text views for brand, color,
 * price, product name, size, tag and a currency label. Both inflate overloads produce the view
 * tree and pass it to bind. bind resolves the twelve children in a fixed order, then either builds
 * the binding or throws with the name of the first one it could not find. Every field is final and
 * assigned once by the private constructor, so a binding always refers to the same views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.manaccessory.R;

public final class CellFeaturedProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnAddToCart;

  /**
   * Typed as LinearLayoutCompat. bind casts the view found under this ID to that type, so the
   * layout's view with this ID must be one.
   */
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

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private CellFeaturedProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnAddToCart,
      @NonNull LinearLayoutCompat constraintItemDetail, @NonNull AppCompatImageView ivProduct,
      @NonNull AppCompatImageView ivWishlist, @NonNull LinearLayoutCompat linearBag,
      @NonNull AppCompatTextView tvBrandName, @NonNull AppCompatTextView tvColor,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvProductName,
      @NonNull AppCompatTextView tvSize, @NonNull AppCompatTextView tvTagName,
      @NonNull AppCompatTextView tvcurrenytype) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFeaturedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFeaturedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent, if any, only sizes the root. The addView
    // below does the attaching and throws if parent is null.
    View root = inflater.inflate(R.layout.cell_featured_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFeaturedProductBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out, id
    // identifies that view. Views after the first missing one are never searched.
    missingId: {
      id = R.id.btnAddToCart;
      // findChildViewById returns the view cast to the assigned type, so a view with this ID but
      // of a different class fails with ClassCastException rather than reaching the null check.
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

      // Reached only when all twelve lookups succeeded. The root cast requires a ConstraintLayout.
      return new CellFeaturedProductBinding((ConstraintLayout) rootView, btnAddToCart,
          constraintItemDetail, ivProduct, ivWishlist, linearBag, tvBrandName, tvColor, tvPrice,
          tvProductName, tvSize, tvTagName, tvcurrenytype);
    }
    // Example: if tvSize is absent, the block breaks with id equal to R.id.tvSize, and the message
    // reports that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
