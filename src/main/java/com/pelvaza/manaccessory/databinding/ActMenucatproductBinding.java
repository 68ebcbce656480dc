/*
 * Binds the act_menucatproduct layout to typed fields. inflate builds the view tree from that
 * layout resource and hands its root to bind. bind looks up eighteen descendant views by id and
 * passes them, with the root cast to ConstraintLayout, to the private constructor. Because every
 * field is final and set once there, a binding either holds every view or is never created. A
 * missing id makes bind throw before any object exists, naming the first absent view in lookup
 * order.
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

public final class ActMenucatproductBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and reached only through getRoot, the one
   * method the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is non-null by construction, because bind builds a binding only
   * after all eighteen lookups have succeeded.
   */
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

  /**
   * Nothing in this class sets an adapter or layout manager on either RecyclerView. It only hands
   * out the view instances found in the layout.
   */
  @NonNull
  public final RecyclerView rvAllCategories;

  @NonNull
  public final RecyclerView rvBestsellers;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBestSellers;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFeatured;

  @NonNull
  public final TextView tvFoundproduct;

  /**
   * Declared as AppCompatTextView rather than TextView. If the view with this id is of another
   * class, the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvSeeMore;

  @NonNull
  public final TextView tvcategories;

  @NonNull
  public final TextView tvmess;

  /**
   * Typed as plain View, so only View members are reachable through this field without a cast.
   */
  @NonNull
  public final View vieww;

  private ActMenucatproductBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull ConstraintLayout clToolbar,
      @NonNull RelativeLayout clcart, @NonNull ImageView ivBack, @NonNull ImageView ivCart,
      @NonNull ImageView ivProductBanner, @NonNull RelativeLayout rlCount,
      @NonNull RecyclerView rvAllCategories, @NonNull RecyclerView rvBestsellers,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvBestSellers,
      @NonNull TextView tvCount, @NonNull TextView tvFeatured, @NonNull TextView tvFoundproduct,
      @NonNull AppCompatTextView tvSeeMore, @NonNull TextView tvcategories,
      @NonNull TextView tvmess, @NonNull View vieww) {
    this.rootView = rootView;
    this.card = card;
    this.clToolbar = clToolbar;
    this.clcart = clcart;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivProductBanner = ivProductBanner;
    this.rlCount = rlCount;
    this.rvAllCategories = rvAllCategories;
    this.rvBestsellers = rvBestsellers;
    this.scrollView = scrollView;
    this.tvBestSellers = tvBestSellers;
    this.tvCount = tvCount;
    this.tvFeatured = tvFeatured;
    this.tvFoundproduct = tvFoundproduct;
    this.tvSeeMore = tvSeeMore;
    this.tvcategories = tvcategories;
    this.tvmess = tvmess;
    this.vieww = vieww;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, now typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActMenucatproductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMenucatproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params are generated from it. attachToRoot is always
    // false so that inflate returns the layout root itself instead of the parent, and attaching is
    // left to addView below.
    View root = inflater.inflate(R.layout.act_menucatproduct, parent, false);
    // addView runs only when asked. With attachToParent true, parent has to be non-null for this
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the lookups, so inflate and bind report a missing view the same way.
    return bind(root);
  }

  @NonNull
  public static ActMenucatproductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order sets which id is reported. For example, if card and clToolbar are found but
    // clcart is not, id holds R.id.clcart at the break, and the later views are never searched.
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

      id = R.id.rvBestsellers;
      RecyclerView rvBestsellers = ViewBindings.findChildViewById(rootView, id);
      if (rvBestsellers == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBestSellers;
      TextView tvBestSellers = ViewBindings.findChildViewById(rootView, id);
      if (tvBestSellers == null) {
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

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when every child view was found.
      return new ActMenucatproductBinding((ConstraintLayout) rootView, card, clToolbar, clcart,
          ivBack, ivCart, ivProductBanner, rlCount, rvAllCategories, rvBestsellers, scrollView,
          tvBestSellers, tvCount, tvFeatured, tvFoundproduct, tvSeeMore, tvcategories, tvmess,
          vieww);
    }
    // Reached only through a break, so id is the first missing view. getResourceName turns that
    // integer into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
