/*
 * Gives typed access to the views of the frag_home layout. The inflate overloads build the view
 * tree from R.layout.frag_home, optionally add it to a parent, and pass the root to bind. bind
 * looks up each child view by ID in a fixed order. If a lookup fails, bind throws a
 * NullPointerException naming the first missing ID and no binding is created; otherwise the
 * private constructor stores the root and every found view in final fields. Callers then reach the
 * views through the public fields, and getRoot returns the layout root.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.manaccessory.R;

/**
 * Instances come only from bind, because the constructor is private, so every view field is
 * non-null once a binding exists.
 */
public final class FragHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSubscription;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final RelativeLayout clcart;

  @NonNull
  public final TextView edSearch;

  @NonNull
  public final AppCompatEditText edSubscription;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayoutCompat linearSubscription;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final RecyclerView rvBestsellers;

  @NonNull
  public final RecyclerView rvFeaturedCategories;

  @NonNull
  public final RecyclerView rvFeaturedProduct;

  @NonNull
  public final RecyclerView rvMenFashion;

  @NonNull
  public final RecyclerView rvTrending;

  @NonNull
  public final RecyclerView rvTrendingCategories;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvFeaturedProductTitle;

  @NonNull
  public final AppCompatTextView tvMenFashionTitle;

  @NonNull
  public final AppCompatTextView tvMenTitle;

  @NonNull
  public final AppCompatTextView tvMenTitle2;

  @NonNull
  public final AppCompatTextView tvMenTitle3;

  @NonNull
  public final AppCompatTextView tvSkinCareTitle;

  @NonNull
  public final AppCompatTextView tvSubscribeTitle;

  @NonNull
  public final AppCompatTextView tvTrendingTitle;

  /**
   * Typed as plain View, so the lookup for R.id.view accepts a view of any class; only its absence
   * makes bind fail.
   */
  @NonNull
  public final View view;

  /**
   * Called only from bind after every lookup has succeeded; it stores the arguments as given and
   * checks nothing itself.
   */
  private FragHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbSubscription, @NonNull ConstraintLayout clSearch,
      @NonNull ConstraintLayout clToolbar, @NonNull RelativeLayout clcart,
      @NonNull TextView edSearch, @NonNull AppCompatEditText edSubscription,
      @NonNull ImageView ivCart, @NonNull ImageView ivFilter, @NonNull AppCompatImageView ivMenu,
      @NonNull ImageView ivSearch, @NonNull LinearLayoutCompat linearSubscription,
      @NonNull RelativeLayout rlCount, @NonNull RecyclerView rvBestsellers,
      @NonNull RecyclerView rvFeaturedCategories, @NonNull RecyclerView rvFeaturedProduct,
      @NonNull RecyclerView rvMenFashion, @NonNull RecyclerView rvTrending,
      @NonNull RecyclerView rvTrendingCategories, @NonNull TextView tvCount,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvFeaturedProductTitle,
      @NonNull AppCompatTextView tvMenFashionTitle, @NonNull AppCompatTextView tvMenTitle,
      @NonNull AppCompatTextView tvMenTitle2, @NonNull AppCompatTextView tvMenTitle3,
      @NonNull AppCompatTextView tvSkinCareTitle, @NonNull AppCompatTextView tvSubscribeTitle,
      @NonNull AppCompatTextView tvTrendingTitle, @NonNull View view) {
    this.rootView = rootView;
    this.cbSubscription = cbSubscription;
    this.clSearch = clSearch;
    this.clToolbar = clToolbar;
    this.clcart = clcart;
    this.edSearch = edSearch;
    this.edSubscription = edSubscription;
    this.ivCart = ivCart;
    this.ivFilter = ivFilter;
    this.ivMenu = ivMenu;
    this.ivSearch = ivSearch;
    this.linearSubscription = linearSubscription;
    this.rlCount = rlCount;
    this.rvBestsellers = rvBestsellers;
    this.rvFeaturedCategories = rvFeaturedCategories;
    this.rvFeaturedProduct = rvFeaturedProduct;
    this.rvMenFashion = rvMenFashion;
    this.rvTrending = rvTrending;
    this.rvTrendingCategories = rvTrendingCategories;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
    this.tvFeaturedProductTitle = tvFeaturedProductTitle;
    this.tvMenFashionTitle = tvMenFashionTitle;
    this.tvMenTitle = tvMenTitle;
    this.tvMenTitle2 = tvMenTitle2;
    this.tvMenTitle3 = tvMenTitle3;
    this.tvSkinCareTitle = tvSkinCareTitle;
    this.tvSubscribeTitle = tvSubscribeTitle;
    this.tvTrendingTitle = tvTrendingTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root already typed as ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters from the XML
    // are not generated from a container, and the result stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, which bind
    // needs; with true it would return parent instead. Passing parent still lets the inflater
    // generate layout parameters from it.
    View root = inflater.inflate(R.layout.frag_home, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child among rootView's descendants with ViewBindings.findChildViewById, in the
   * order the fields are declared, and stops at the first null. Each result is cast to the
   * declared type on assignment. A view with the right ID but an incompatible class therefore
   * raises ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static FragHomeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; id then holds the missing view's ID.
    int id;
    missingId: {
      // Lookups run one after another, so when several views are missing, only the first in this
      // sequence is reported; later ones are never searched.
      id = R.id.cbSubscription;
      AppCompatCheckBox cbSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cbSubscription == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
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

      id = R.id.edSearch;
      TextView edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.edSubscription;
      AppCompatEditText edSubscription = ViewBindings.findChildViewById(rootView, id);
      if (edSubscription == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.linearSubscription;
      LinearLayoutCompat linearSubscription = ViewBindings.findChildViewById(rootView, id);
      if (linearSubscription == null) {
        break missingId;
      }

      id = R.id.rlCount;
      RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCount == null) {
        break missingId;
      }

      id = R.id.rvBestsellers;
      RecyclerView rvBestsellers = ViewBindings.findChildViewById(rootView, id);
      if (rvBestsellers == null) {
        break missingId;
      }

      id = R.id.rvFeaturedCategories;
      RecyclerView rvFeaturedCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvFeaturedCategories == null) {
        break missingId;
      }

      id = R.id.rvFeaturedProduct;
      RecyclerView rvFeaturedProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvFeaturedProduct == null) {
        break missingId;
      }

      id = R.id.rvMenFashion;
      RecyclerView rvMenFashion = ViewBindings.findChildViewById(rootView, id);
      if (rvMenFashion == null) {
        break missingId;
      }

      id = R.id.rvTrending;
      RecyclerView rvTrending = ViewBindings.findChildViewById(rootView, id);
      if (rvTrending == null) {
        break missingId;
      }

      id = R.id.rvTrendingCategories;
      RecyclerView rvTrendingCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvTrendingCategories == null) {
        break missingId;
      }

      // For example, if the layout lacks R.id.tvCount, the lookups from cbSubscription through
      // rvTrendingCategories succeed, this one returns null, and the block exits with id equal to
      // R.id.tvCount, so the exception names tvCount.
      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFeaturedProductTitle;
      AppCompatTextView tvFeaturedProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedProductTitle == null) {
        break missingId;
      }

      id = R.id.tvMenFashionTitle;
      AppCompatTextView tvMenFashionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenFashionTitle == null) {
        break missingId;
      }

      id = R.id.tvMenTitle;
      AppCompatTextView tvMenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenTitle == null) {
        break missingId;
      }

      id = R.id.tvMenTitle2;
      AppCompatTextView tvMenTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenTitle2 == null) {
        break missingId;
      }

      id = R.id.tvMenTitle3;
      AppCompatTextView tvMenTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenTitle3 == null) {
        break missingId;
      }

      id = R.id.tvSkinCareTitle;
      AppCompatTextView tvSkinCareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinCareTitle == null) {
        break missingId;
      }

      id = R.id.tvSubscribeTitle;
      AppCompatTextView tvSubscribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeTitle == null) {
        break missingId;
      }

      id = R.id.tvTrendingTitle;
      AppCompatTextView tvTrendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendingTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The (ConstraintLayout) cast throws
      // ClassCastException if bind was given a root of another class.
      return new FragHomeBinding((ConstraintLayout) rootView, cbSubscription, clSearch, clToolbar,
          clcart, edSearch, edSubscription, ivCart, ivFilter, ivMenu, ivSearch, linearSubscription,
          rlCount, rvBestsellers, rvFeaturedCategories, rvFeaturedProduct, rvMenFashion,
          rvTrending, rvTrendingCategories, tvCount, tvDescription, tvFeaturedProductTitle,
          tvMenFashionTitle, tvMenTitle, tvMenTitle2, tvMenTitle3, tvSkinCareTitle,
          tvSubscribeTitle, tvTrendingTitle, view);
    }
    // Converts the numeric ID into its resource name, so the exception names the view, for example
    // "com.pelvaza.manaccessory:id/tvCount".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as NullPointerException, not as a resource exception, so callers
    // that handle failures from bind or inflate must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
