/*
 * Binds the cell_categories layout to four typed views under a ConstraintLayout root. Both inflate
 * overloads end in bind, which looks up the four views in a fixed order. It either returns a fully
 * populated binding or throws, naming the first absent ID.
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

public final class CellCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCategories;

  @NonNull
  public final AppCompatTextView tvCatName;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSeeMore;

  /**
   * Reached only from bind. Three parameters share the AppCompatTextView type, so their order has
   * to match the call in bind.
   */
  private CellCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCategories, @NonNull AppCompatTextView tvCatName,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSeeMore) {
    this.rootView = rootView;
    this.ivCategories = ivCategories;
    this.tvCatName = tvCatName;
    this.tvName = tvName;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root rather than the parent; attaching
    // happens separately below when requested.
    View root = inflater.inflate(R.layout.cell_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCategoriesBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup exits this block with id still holding the ID just searched for.
    missingId: {
      id = R.id.ivCategories;
      AppCompatImageView ivCategories = ViewBindings.findChildViewById(rootView, id);
      if (ivCategories == null) {
        break missingId;
      }

      id = R.id.tvCatName;
      AppCompatTextView tvCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatName == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      AppCompatTextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      // Cast only after all four lookups succeed; a root of another type throws ClassCastException
      // here.
      return new CellCategoriesBinding((ConstraintLayout) rootView, ivCategories, tvCatName, tvName,
          tvSeeMore);
    }
    // Example: if only tvSeeMore is absent, id arrives as R.id.tvSeeMore and its full resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
