/*
 * Gives typed access to the views of the act_category_product layout. The two inflate overloads
 * build the tree from that layout and hand its root to bind. A caller can also call bind directly
 * on a tree it inflated elsewhere. bind looks up 18 child views by id and passes them, with the
 * root, to the private constructor, so every instance holds a full set of non-null references. If
 * any id is absent, bind throws a NullPointerException that names the first missing id rather than
 * returning a partial binding. The object keeps no other state, and each field is final and set
 * once.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelvaza.manaccessory.R;

public final class ActCategoryProductBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is typed ConstraintLayout because bind casts
   * the view it is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final RelativeLayout clcart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivProductBanner;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final RecyclerView rvAllCategories;

  /**
   * Filled from the id rvFeatured_product, so the field name and the layout id differ; renaming
   * either one means keeping the lookup in bind in step.
   */
  @NonNull
  public final RecyclerView rvFeaturedProduct;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFeatured;

  @NonNull
  public final TextView tvFoundproduct;

  /**
   * Declared as AppCompatTextView, not TextView, so the view under tvSeeMore must be of that class
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvSeeMore;

  @NonNull
  public final TextView tvbestsellers;

  @NonNull
  public final TextView tvcategories;

  @NonNull
  public final TextView tvmess;

  /**
   * Plain View type, so any kind of view carrying the vieww id passes the lookup in bind.
   */
  @NonNull
  public final View vieww;

  /**
   * Private, so instances come only out of bind, which has already checked every argument for null
   * before calling it.
   */
  private ActCategoryProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull ConstraintLayout clToolbar,
      @NonNull RelativeLayout clcart, @NonNull ImageView ivBack, @NonNull ImageView ivCart,
      @NonNull ImageView ivProductBanner, @NonNull RelativeLayout rlCount,
      @NonNull RecyclerView rvAllCategories, @NonNull RecyclerView rvFeaturedProduct,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvCount, @NonNull TextView tvFeatured,
      @NonNull TextView tvFoundproduct, @NonNull AppCompatTextView tvSeeMore,
      @NonNull TextView tvbestsellers, @NonNull TextView tvcategories, @NonNull TextView tvmess,
      @NonNull View vieww) {
    this.rootView = rootView;
    this.card = card;
    this.clToolbar = clToolbar;
    this.clcart = clcart;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivProductBanner = ivProductBanner;
    this.rlCount = rlCount;
    this.rvAllCategories = rvAllCategories;
    this.rvFeaturedProduct = rvFeaturedProduct;
    this.scrollView = scrollView;
    this.tvCount = tvCount;
    this.tvFeatured = tvFeatured;
    this.tvFoundproduct = tvFoundproduct;
    this.tvSeeMore = tvSeeMore;
    this.tvbestsellers = tvbestsellers;
    this.tvcategories = tvcategories;
    this.tvmess = tvmess;
    this.vieww = vieww;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root element gets no layout params from a container;
   * use the three-argument form when the result is meant for a known ViewGroup.
   */
  @NonNull
  public static ActCategoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCategoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent while
    // leaving the attachment to the step below.
    View root = inflater.inflate(R.layout.act_category_product, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds all 18 ids, not only one from inflate; rootView itself must be a
   * ConstraintLayout or the cast before the constructor throws ClassCastException.
   */
  @NonNull
  public static ActCategoryProductBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      // Ids are checked in field order, so when several views are missing only the first one is
      // reported, with card checked before clToolbar and so on.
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

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivProductBanner;
      ImageView ivProductBanner = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvFeatured;
      TextView tvFeatured = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatured == null) {
        break missingId;
      }

      id = R.id.tvFoundproduct;
      TextView tvFoundproduct = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundproduct == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      AppCompatTextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tvbestsellers;
      TextView tvbestsellers = ViewBindings.findChildViewById(rootView, id);
      if (tvbestsellers == null) {
        break missingId;
      }

      id = R.id.tvcategories;
      TextView tvcategories = ViewBindings.findChildViewById(rootView, id);
      if (tvcategories == null) {
        break missingId;
      }

      id = R.id.tvmess;
      TextView tvmess = ViewBindings.findChildViewById(rootView, id);
      if (tvmess == null) {
        break missingId;
      }

      id = R.id.vieww;
      View vieww = ViewBindings.findChildViewById(rootView, id);
      if (vieww == null) {
        break missingId;
      }

      // Reached only when all 18 lookups found a view.
      return new ActCategoryProductBinding((ConstraintLayout) rootView, card, clToolbar, clcart,
          ivBack, ivCart, ivProductBanner, rlCount, rvAllCategories, rvFeaturedProduct, scrollView,
          tvCount, tvFeatured, tvFoundproduct, tvSeeMore, tvbestsellers, tvcategories, tvmess,
          vieww);
    }
    // id still holds the value from the failed lookup; for example, if tvCount is absent, the
    // message ends with a name such as com.pelvaza.manaccessory:id/tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
