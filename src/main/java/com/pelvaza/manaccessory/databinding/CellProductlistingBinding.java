/*
 * Wraps a cell_productlisting view tree in an object holding typed references to its root, a
 * nested ConstraintLayout, an image view and a text view. The inflate overloads create the tree
 * and call bind, which resolves the three children by ID and throws if any is missing.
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

public final class CellProductlistingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout card;

  /**
   * Filled from the view whose ID is iv_cart; the field name drops the underscore.
   */
  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final TextView tvProductName;

  private CellProductlistingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout card, @NonNull ImageView ivCart,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.card = card;
    this.ivCart = ivCart;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProductlistingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly: parent only supplies layout parameters. The view is added
   * afterwards when attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static CellProductlistingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_productlisting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProductlistingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If rootView is not a ViewGroup, findChildViewById finds nothing and the first check fails,
    // so the message names card.
    missingId: {
      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new CellProductlistingBinding((ConstraintLayout) rootView, card, ivCart,
          tvProductName);
    }
    // id names the lookup that failed, since each step sets it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
