/*
 * Wraps a cell_menusublist view tree in an object holding typed references to its root and three
 * required children, so callers look each view up only once. Either inflate method builds the tree
 * and passes it to bind. bind finds the children by ID and either returns the filled binding or
 * throws, naming the first view it could not find. bind can also be called directly on a tree
 * inflated elsewhere.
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

public final class CellMenusublistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivcategories;

  @NonNull
  public final TextView tvCategoriesname;

  private CellMenusublistBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ImageView ivcategories, @NonNull TextView tvCategoriesname) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivcategories = ivcategories;
    this.tvCategoriesname = tvCategoriesname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMenusublistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so parent only supplies layout parameters, and
   * the view is added afterwards only when asked. Passing attachToParent true with a null parent
   * fails at addView.
   */
  @NonNull
  public static CellMenusublistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_menusublist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMenusublistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first view that was not
    // found. For example, with ivcategories missing, the message ends in the resource name for
    // id/ivcategories.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.ivcategories;
      ImageView ivcategories = ViewBindings.findChildViewById(rootView, id);
      if (ivcategories == null) {
        break missingId;
      }

      id = R.id.tvCategoriesname;
      TextView tvCategoriesname = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoriesname == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is a ViewGroup other than
      // ConstraintLayout.
      return new CellMenusublistBinding((ConstraintLayout) rootView, cl, ivcategories,
          tvCategoriesname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
