/*
 * Binds the cell_billingaddress layout to five typed view fields plus its root. The inflate
 * overloads inflate the layout detached, optionally attach it to a parent, and hand the root to
 * bind. bind resolves four views by ID and fails on the first absent one. clMain is not looked up
 * at all: it is the root view itself.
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

public final class CellBillingaddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView clGetAddress;

  /**
   * Same object as rootView, because bind assigns the cast root here. Changes made through either
   * reference affect one view.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressType;

  private CellBillingaddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView clGetAddress, @NonNull ConstraintLayout clMain,
      @NonNull ImageView ivChecked, @NonNull TextView tvAddress, @NonNull TextView tvAddressType) {
    this.rootView = rootView;
    this.clGetAddress = clGetAddress;
    this.clMain = clMain;
    this.ivChecked = ivChecked;
    this.tvAddress = tvAddress;
    this.tvAddressType = tvAddressType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBillingaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBillingaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. The parent, if any, only supplies
    // layout params until addView below.
    View root = inflater.inflate(R.layout.cell_billingaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBillingaddressBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.clGetAddress;
      MaterialCardView clGetAddress = ViewBindings.findChildViewById(rootView, id);
      if (clGetAddress == null) {
        break missingId;
      }

      // clMain comes from the root rather than from an ID lookup. This cast runs before the
      // remaining lookups, so a root that is not a ConstraintLayout fails with ClassCastException
      // even if ivChecked or a later view is missing.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressType;
      TextView tvAddressType = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressType == null) {
        break missingId;
      }

      return new CellBillingaddressBinding((ConstraintLayout) rootView, clGetAddress, clMain,
          ivChecked, tvAddress, tvAddressType);
    }
    // Example: a tree with clGetAddress but no ivChecked breaks out with id equal to
    // R.id.ivChecked, and that ID's full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
