/*
 * Inflates or wraps the cell_confirm_order layout and keeps typed references to its product image
 * and five text views, so callers can reach them without repeated lookups. Both inflate overloads
 * end in bind. bind resolves every child by ID in a fixed order, then either returns a fully
 * populated binding or throws with the name of the first view it could not find. The private
 * constructor sets each field once and the fields are final, so a binding stays tied to the one
 * view tree it was built from.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.manaccessory.R;

public final class CellConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvFrame;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  private CellConfirmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivProduct, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvCurrency, @NonNull AppCompatTextView tvFrame,
      @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvProductPrice) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvFrame = tvFrame;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container, and the caller must add it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and
    // attaching happens explicitly below. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.cell_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellConfirmOrderBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // id always holds the last ID tried, so after a break it names the missing view. Lookups run
    // in field order, so only the first absent view is reported.
    missingId: {
      id = R.id.ivProduct;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvFrame;
      AppCompatTextView tvFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvFrame == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      AppCompatTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the supplied root
      // is any other view type.
      return new CellConfirmOrderBinding((ConstraintLayout) rootView, ivProduct, tvAmount,
          tvCurrency, tvFrame, tvProductName, tvProductPrice);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
