/*
 * Wraps a cell_product view tree in an object holding AppCompat-typed references to its root and
 * twelve children: an image button, two LinearLayoutCompat containers, two image views and seven
 * text views. inflate builds the tree from R.layout.cell_product and passes it to bind. bind
 * resolves every child by ID in constructor order and throws a NullPointerException that names the
 * first one it cannot find. No public field is the root itself; each one is found below it.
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

public final class CellProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnAddToCart;

  /**
   * Typed as LinearLayoutCompat. bind assigns whatever view carries R.id.constraintItemDetail to
   * this type, so that view must be a LinearLayoutCompat or a subclass, or ClassCastException is
   * thrown.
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

  private CellProductBinding(@NonNull ConstraintLayout rootView,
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
  public static CellProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the returned root is never already in parent's
   * hierarchy. When attachToParent is true, the view is added with addView, which fails on a null
   * parent.
   */
  @NonNull
  public static CellProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups run in sequence, each assigning id first. A break from any of them skips the
    // rest and the return, leaving id as the ID that failed. For example, in a layout lacking
    // tvSize but not the earlier views, nine lookups succeed and the tenth breaks with id equal to
    // R.id.tvSize.
    missingId: {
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

      // The root is cast only here, after all children were found. So a root of another ViewGroup
      // type with every ID present ends in ClassCastException, not in the missing-view message.
      return new CellProductBinding((ConstraintLayout) rootView, btnAddToCart, constraintItemDetail,
          ivProduct, ivWishlist, linearBag, tvBrandName, tvColor, tvPrice, tvProductName, tvSize,
          tvTagName, tvcurrenytype);
    }
    // getResourceName expands the int ID into its package:type/entry form, so the message shows
    // the ID's name from the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
