/*
 * Wraps the cell_featured_categories layout, whose root ConstraintLayout also serves as the cl
 * field and contains a category name text view. bind needs only one child lookup, so it skips the
 * labeled-block pattern and throws inline when that view is missing.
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

public final class CellFeaturedCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView tvCategoriesname;

  private CellFeaturedCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull TextView tvCategoriesname) {
    this.rootView = rootView;
    this.cl = cl;
    this.tvCategoriesname = tvCategoriesname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFeaturedCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFeaturedCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The explicit addView requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_featured_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFeaturedCategoriesBinding bind(@NonNull View rootView) {
    // cl is the root itself, so cl and getRoot() are the same object. This cast fails with
    // ClassCastException for any other root type.
    ConstraintLayout cl = (ConstraintLayout) rootView;

    int id = R.id.tvCategoriesname;
    TextView tvCategoriesname = ViewBindings.findChildViewById(rootView, id);
    // tvCategoriesname is the only view that can be missing, so its ID is resolved to a name and
    // the error is thrown directly.
    if (tvCategoriesname == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CellFeaturedCategoriesBinding((ConstraintLayout) rootView, cl, tvCategoriesname);
  }
}
