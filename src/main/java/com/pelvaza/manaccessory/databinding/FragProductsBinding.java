/*
 * Gives typed access to the views of the frag_products layout, following the same steps as
 * FragHomeBinding. inflate builds the tree from R.layout.frag_products without attaching,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each child by ID in a
 * fixed order. It throws a NullPointerException naming the first ID it cannot find, and otherwise
 * builds the binding through the private constructor. The public final fields then hold the found
 * views, and getRoot returns the root cast to ConstraintLayout.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelvaza.manaccessory.R;

/**
 * Only bind can create instances, so a binding never exists with any of its view fields null.
 */
public final class FragProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final RelativeLayout clcart;

  @NonNull
  public final ConstraintLayout constraintTopLayout;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final AppCompatImageView ivProductBanner;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final RecyclerView rvAllCategories;

  @NonNull
  public final RecyclerView rvFeaturedProduct;

  /**
   * Typed as NestedScrollView, so bind throws ClassCastException if the view with R.id.scrollView
   * has an incompatible class.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvCatName;

  @NonNull
  public final TextView tvCollections;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFoundproduct;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final AppCompatTextView tvSeeMore;

  @NonNull
  public final View view;

  /**
   * Stores the arguments unchanged; bind has already checked each one for null.
   */
  private FragProductsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView card,
      @NonNull ConstraintLayout clToolbar, @NonNull RelativeLayout clcart,
      @NonNull ConstraintLayout constraintTopLayout, @NonNull ImageView icBack,
      @NonNull ImageView ivCart, @NonNull AppCompatImageView ivProductBanner,
      @NonNull RelativeLayout rlCount, @NonNull RecyclerView rvAllCategories,
      @NonNull RecyclerView rvFeaturedProduct, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvCatName, @NonNull TextView tvCollections,
      @NonNull TextView tvCount, @NonNull TextView tvFoundproduct, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvProduct, @NonNull AppCompatTextView tvSeeMore, @NonNull View view) {
    this.rootView = rootView;
    this.card = card;
    this.clToolbar = clToolbar;
    this.clcart = clcart;
    this.constraintTopLayout = constraintTopLayout;
    this.icBack = icBack;
    this.ivCart = ivCart;
    this.ivProductBanner = ivProductBanner;
    this.rlCount = rlCount;
    this.rvAllCategories = rvAllCategories;
    this.rvFeaturedProduct = rvFeaturedProduct;
    this.scrollView = scrollView;
    this.tvCatName = tvCatName;
    this.tvCollections = tvCollections;
    this.tvCount = tvCount;
    this.tvFoundproduct = tvFoundproduct;
    this.tvName = tvName;
    this.tvProduct = tvProduct;
    this.tvSeeMore = tvSeeMore;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters from the XML are not generated from a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than
    // parent. parent is still passed so that layout parameters are generated from it.
    View root = inflater.inflate(R.layout.frag_products, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants with ViewBindings.findChildViewById. Each result is cast to
   * the declared type on assignment, so a view with a matching ID but an incompatible class throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static FragProductsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; id then holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.clcart;
      RelativeLayout clcart = ViewBindings.findChildViewById(rootView, id);
      if (clcart == null) {
        break missingId;
      }

      id = R.id.constraintTopLayout;
      ConstraintLayout constraintTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopLayout == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivProductBanner;
      AppCompatImageView ivProductBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivProductBanner == null) {
        break missingId;
      }

      id = R.id.rlCount;
      RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCount == null) {
        break missingId;
      }

      id = R.id.rvAllCategories;
      RecyclerView rvAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvAllCategories == null) {
        break missingId;
      }

      // The layout ID is rvFeatured_product while the field and constructor parameter are
      // rvFeaturedProduct. Renaming either side must keep this lookup pointing at the ID the
      // layout actually declares.
      id = R.id.rvFeatured_product;
      RecyclerView rvFeaturedProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvFeaturedProduct == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCatName;
      AppCompatTextView tvCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatName == null) {
        break missingId;
      }

      id = R.id.tvCollections;
      TextView tvCollections = ViewBindings.findChildViewById(rootView, id);
      if (tvCollections == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvFoundproduct;
      TextView tvFoundproduct = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundproduct == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      AppCompatTextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The (ConstraintLayout) cast throws
      // ClassCastException if bind received a root of another class.
      return new FragProductsBinding((ConstraintLayout) rootView, card, clToolbar, clcart,
          constraintTopLayout, icBack, ivCart, ivProductBanner, rlCount, rvAllCategories,
          rvFeaturedProduct, scrollView, tvCatName, tvCollections, tvCount, tvFoundproduct, tvName,
          tvProduct, tvSeeMore, view);
    }
    // Turns the ID of the first missing view into its resource name for the message, for example
    // "com.pelvaza.manaccessory:id/tvSeeMore".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. For example, if both card and view
    // are absent, the message names card, because that lookup runs first and exits the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
