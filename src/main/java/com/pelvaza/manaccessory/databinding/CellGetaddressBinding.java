/*
 * Holds typed references to the views of the cell_getaddress layout, whose root is a SwipeLayout.
 * The two inflate overloads create the view tree and pass it to bind, and bind can also be called
 * on a view inflated elsewhere. bind looks up each required child by id in a fixed order and stops
 * at the first one it cannot find, throwing a NullPointerException that names that id. The private
 * constructor is reached only from bind, so every field of a returned binding is non-null. The
 * swipe field and getRoot return the same object, because swipe is the root itself cast rather
 * than found among its children.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.card.MaterialCardView;
import com.pelvaza.manaccessory.R;

public final class CellGetaddressBinding implements ViewBinding {
  /**
   * Backing view for getRoot; bind passes the same object here and to swipe.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout bottomWraper;

  @NonNull
  public final MaterialCardView clGetAddress;

  /**
   * The root view, not a child of it; bind casts rootView into this field instead of searching for
   * it.
   */
  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressType;

  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final ImageView tvEdit;

  private CellGetaddressBinding(@NonNull SwipeLayout rootView, @NonNull LinearLayout bottomWraper,
      @NonNull MaterialCardView clGetAddress, @NonNull SwipeLayout swipe,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressType, @NonNull ImageView tvDelete,
      @NonNull ImageView tvEdit) {
    this.rootView = rootView;
    this.bottomWraper = bottomWraper;
    this.clGetAddress = clGetAddress;
    this.swipe = swipe;
    this.tvAddress = tvAddress;
    this.tvAddressType = tvAddressType;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellGetaddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellGetaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params and attaching is done by addView below. Passing true with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.cell_getaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGetaddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found; the code after the block reports it.
      id = R.id.bottom_wraper;
      LinearLayout bottomWraper = ViewBindings.findChildViewById(rootView, id);
      if (bottomWraper == null) {
        break missingId;
      }

      id = R.id.clGetAddress;
      MaterialCardView clGetAddress = ViewBindings.findChildViewById(rootView, id);
      if (clGetAddress == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, which happens only after
      // bottom_wraper and clGetAddress have both been found.
      SwipeLayout swipe = (SwipeLayout) rootView;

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

      id = R.id.tvDelete;
      ImageView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      ImageView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the second cast of rootView yields the same
      // object stored in swipe.
      return new CellGetaddressBinding((SwipeLayout) rootView, bottomWraper, clGetAddress, swipe,
          tvAddress, tvAddressType, tvDelete, tvEdit);
    }
    // getResourceName turns the failing numeric id into its full resource name for the exception
    // message, so a missing tvEdit is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
