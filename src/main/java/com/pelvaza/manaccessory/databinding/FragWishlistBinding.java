/*
 * Wraps an inflated frag_wishlist view tree in typed references so callers skip repeated ID
 * lookups. Both inflate overloads end in bind, which finds the four required children under the
 * root once and passes them, with the root, to the private constructor. After that the binding
 * only hands out the stored views. The root must be a ConstraintLayout, and a missing child makes
 * bind throw instead of returning a partial binding.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.manaccessory.R;

/**
 * Typed view references for the frag_wishlist layout; all fields are resolved and non-null once
 * bind returns.
 */
public final class FragWishlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout clcart;

  @NonNull
  public final RecyclerView rvWishlist;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final AppCompatTextView tvNoDataFound;

  private FragWishlistBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout clcart,
      @NonNull RecyclerView rvWishlist, @NonNull TextView tvCount,
      @NonNull AppCompatTextView tvNoDataFound) {
    this.rootView = rootView;
    this.clcart = clcart;
    this.rvWishlist = rvWishlist;
    this.tvCount = tvCount;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root. With
    // true, the inflater would return parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.frag_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWishlistBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still naming the view it looked for,
    // skipping the return, so the code below reports exactly that view. Lookups run in field
    // order, so if both clcart and tvCount are absent, only clcart is named.
    missingId: {
      id = R.id.clcart;
      RelativeLayout clcart = ViewBindings.findChildViewById(rootView, id);
      if (clcart == null) {
        break missingId;
      }

      id = R.id.rvWishlist;
      RecyclerView rvWishlist = ViewBindings.findChildViewById(rootView, id);
      if (rvWishlist == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      AppCompatTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      return new FragWishlistBinding((ConstraintLayout) rootView, clcart, rvWishlist, tvCount,
          tvNoDataFound);
    }
    // getResourceName turns the int ID into its package:type/entry form, for example
    // com.pelvaza.manaccessory:id/tvCount, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
