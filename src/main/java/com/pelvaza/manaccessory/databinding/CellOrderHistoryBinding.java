/*
 * Wraps a cell_order_history view tree in an object with typed references to its root, one nested
 * ConstraintLayout and five text views. The inflate overloads build the tree from
 * R.layout.cell_order_history and pass it to bind. bind checks the required children in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first one
 * missing. The root is exposed twice, through getRoot and through swipe.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.manaccessory.R;

public final class CellOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  /**
   * This field is not looked up: bind assigns the root view itself here, so swipe and getRoot
   * always return the same object.
   */
  @NonNull
  public final ConstraintLayout swipe;

  @NonNull
  public final TextView tvDate;

  /**
   * Filled from the view whose ID is tvFeatured_Product_Price; the field name drops the
   * underscores.
   */
  @NonNull
  public final TextView tvFeaturedProductPrice;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderLabel;

  @NonNull
  public final TextView tvOrderStatus;

  private CellOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout swipe, @NonNull TextView tvDate,
      @NonNull TextView tvFeaturedProductPrice, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderLabel, @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.swipe = swipe;
    this.tvDate = tvDate;
    this.tvFeaturedProductPrice = tvFeaturedProductPrice;
    this.tvOrderId = tvOrderId;
    this.tvOrderLabel = tvOrderLabel;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the view detached while parent still sets its layout
   * parameters. The view is added afterwards only when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static CellOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellOrderHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children and their descendants, never the root
      // itself, so the root is taken by a cast instead of a lookup, with no ID check.
      ConstraintLayout swipe = (ConstraintLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFeatured_Product_Price;
      TextView tvFeaturedProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedProductPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderLabel;
      TextView tvOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLabel == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      return new CellOrderHistoryBinding((ConstraintLayout) rootView, cl1, swipe, tvDate,
          tvFeaturedProductPrice, tvOrderId, tvOrderLabel, tvOrderStatus);
    }
    // Reached only through a break. id then holds the ID of the missing view, for example
    // R.id.tvOrderStatus when all others were found, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
