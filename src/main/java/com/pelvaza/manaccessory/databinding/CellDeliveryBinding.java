/*
 * Builds a typed holder for the cell_delivery layout: a checkmark image, a delivery-type image,
 * and text views for date, description, name, total label and total price. inflate creates the
 * view tree and hands it to bind. bind checks each required child, then builds the binding or
 * throws with the missing view's resource name. clMain is the root itself rather than a looked-up
 * child, so clMain and getRoot() return the same object.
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

import com.pelvaza.manaccessory.R;

public final class CellDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivDeliveryType;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvDeliveryDesc;

  @NonNull
  public final TextView tvDeliveryName;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvTotalPrice;

  private CellDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivChecked,
      @NonNull ImageView ivDeliveryType, @NonNull TextView tvDeliveryDate,
      @NonNull TextView tvDeliveryDesc, @NonNull TextView tvDeliveryName,
      @NonNull TextView tvTotalLabel, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivChecked = ivChecked;
    this.ivDeliveryType = ivDeliveryType;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvDeliveryDesc = tvDeliveryDesc;
    this.tvDeliveryName = tvDeliveryName;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.cell_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDeliveryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // Views are checked in declaration order and id tracks the current one, so the exception
    // reports the first missing view. Later views are not examined.
    missingId: {
      // The root doubles as clMain, so no lookup is needed and this step cannot return null. A
      // root that is not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ivDeliveryType;
      ImageView ivDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryType == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDate;
      TextView tvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDesc;
      TextView tvDeliveryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDesc == null) {
        break missingId;
      }

      id = R.id.tvDeliveryName;
      TextView tvDeliveryName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryName == null) {
        break missingId;
      }

      id = R.id.tvTotalLabel;
      TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The same root object fills both the rootView and clMain slots, so changes made through
      // either reference affect one view.
      return new CellDeliveryBinding((ConstraintLayout) rootView, clMain, ivChecked, ivDeliveryType,
          tvDeliveryDate, tvDeliveryDesc, tvDeliveryName, tvTotalLabel, tvTotalPrice);
    }
    // This line is reached only through a break, with id set to the absent view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
