/*
 * Holds typed references to the views of the cell_loyality layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and then call bind, which can also
 * be used on a view inflated elsewhere. bind looks up six required children by id in order and
 * throws a NullPointerException naming the first id it cannot find. The swipe field is the root
 * itself cast to ConstraintLayout, so swipe and getRoot refer to one object. A binding is built
 * only when every lookup succeeds.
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

public final class CellLoyalityBinding implements ViewBinding {
  /**
   * Backing view for getRoot; the same object is stored in swipe.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  /**
   * Holds the root view, not a child, because bind assigns it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout swipe;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFeaturedProductPrice;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderLabel;

  @NonNull
  public final TextView tvOrderStatus;

  private CellLoyalityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout swipe, @NonNull TextView tvDate,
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
  public static CellLoyalityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoyalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, and attaches below only if asked; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.cell_loyality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoyalityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was missing.
      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after cl1 has been
      // found but before the text views are checked.
      ConstraintLayout swipe = (ConstraintLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The resource id is tvFeatured_Product_Price while the field is tvFeaturedProductPrice. A
      // missing view here is reported under the id's name, not the field's.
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

      // Reached only when all six lookups pass; the cast of rootView gives the same object already
      // held in swipe.
      return new CellLoyalityBinding((ConstraintLayout) rootView, cl1, swipe, tvDate,
          tvFeaturedProductPrice, tvOrderId, tvOrderLabel, tvOrderStatus);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
