/*
 * Holds typed references to the three required child views of the cell_menu layout: an inner
 * ConstraintLayout, a RecyclerView and a title text, all under a ConstraintLayout root. The
 * inflate overloads inflate the layout and then call bind. bind checks each child by id in order
 * and throws a NullPointerException naming the first one missing. Otherwise it returns a binding
 * whose fields are all non-null.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.manaccessory.R;

public final class CellMenuBinding implements ViewBinding {
  /**
   * Root returned by getRoot; clmain is a separate view found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clmain;

  @NonNull
  public final RecyclerView rvSubProductList;

  @NonNull
  public final TextView tvProductName;

  private CellMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clmain,
      @NonNull RecyclerView rvSubProductList, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.clmain = clmain;
    this.rvSubProductList = rvSubProductList;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false; the addView below attaches only when requested, and throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.cell_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is clmain, then rvSubProductList, then tvProductName, and id keeps the last
    // value tried. If both lists were missing, clmain would be the one reported.
    missingId: {
      id = R.id.clmain;
      ConstraintLayout clmain = ViewBindings.findChildViewById(rootView, id);
      if (clmain == null) {
        break missingId;
      }

      id = R.id.rvSubProductList;
      RecyclerView rvSubProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvSubProductList == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The root is cast here, after all three lookups pass, so a root of another type throws
      // ClassCastException.
      return new CellMenuBinding((ConstraintLayout) rootView, clmain, rvSubProductList,
          tvProductName);
    }
    // getResourceName turns the failing id into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
