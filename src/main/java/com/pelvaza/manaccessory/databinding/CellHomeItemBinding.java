/*
 * Holds typed references to the twelve required child views of the cell_home_item layout, whose
 * root is a ConstraintLayout. Both inflate overloads inflate that layout and then call bind, which
 * callers can also use on a view they inflated themselves. bind looks up each child by id in a
 * fixed order and breaks out at the first one that is absent. The code after the lookups then
 * throws a NullPointerException naming that id. Because the private constructor is called only
 * after all twelve lookups succeed, every public field of a returned binding refers to a real
 * view. The binding keeps these references and hands back the root through getRoot.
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

public final class CellHomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private CellHomeItemBinding(@NonNull ConstraintLayout rootView,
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
  public static CellHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without container layout params and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false whatever the caller passes. A non-null parent therefore
    // only shapes the layout params, and attaching happens through the explicit addView below.
    View root = inflater.inflate(R.layout.cell_home_item, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws a NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHomeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom and the first failure ends the block. For example, if both
    // btnAddToCart and tvPrice were absent, only btnAddToCart would be named in the exception,
    // because its lookup runs first.
    missingId: {
      // id is written before every lookup so that it still holds the id that failed when a break
      // leaves the block.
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

      // Last of the twelve lookups. Reaching the return below means every earlier check passed.
      id = R.id.tvcurrenytype;
      AppCompatTextView tvcurrenytype = ViewBindings.findChildViewById(rootView, id);
      if (tvcurrenytype == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type throws
      // ClassCastException, and only once every child has been found.
      return new CellHomeItemBinding((ConstraintLayout) rootView, btnAddToCart,
          constraintItemDetail, ivProduct, ivWishlist, linearBag, tvBrandName, tvColor, tvPrice,
          tvProductName, tvSize, tvTagName, tvcurrenytype);
    }
    // Converts the numeric id left by the failed step into its resource name. The message then
    // reads as the prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
