/*
 * Holds typed references to the two required child views of the cell_horizontal_collection layout,
 * a list and a title under a ConstraintLayout root. The inflate overloads inflate the layout and
 * then call bind. bind finds each child by id, and if one is absent it throws a
 * NullPointerException naming the id that failed.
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

public final class CellHorizontalCollectionBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind sets it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final TextView tvTitle;

  private CellHorizontalCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCollection, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvCollection = rvCollection;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHorizontalCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHorizontalCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches below only on request; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.cell_horizontal_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHorizontalCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // rvCollection is checked before tvTitle, so if both are absent the message names
      // rvCollection.
      id = R.id.rvCollection;
      RecyclerView rvCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvCollection == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CellHorizontalCollectionBinding((ConstraintLayout) rootView, rvCollection, tvTitle);
    }
    // id still holds the lookup that broke out, and getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
