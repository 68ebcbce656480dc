/*
 * Holds typed references to the views of the act_product_details layout, so callers reach each
 * view without repeated lookups. Both inflate overloads build the view tree from that layout and
 * hand its root to bind. bind looks up each required child by id and, only if every lookup
 * succeeds, calls the private constructor with all of them. A missing id makes bind throw a
 * NullPointerException that names the view, so the layout must keep each id with a view of the
 * declared class. The binding only stores references; it sets no text, listeners or adapters.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.willy.ratingbar.ScaleRatingBar;
import com.pelvaza.manaccessory.R;

public final class ActProductDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout, so the layout's top element must be that class or bind throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's declared class is a contract with the layout: the view carrying this id must be a
   * LinearLayoutCompat or subclass, or the typed assignment in bind throws ClassCastException
   * instead of reaching the missing-view path.
   */
  @NonNull
  public final LinearLayoutCompat btnAddToCart;

  @NonNull
  public final TextView btnFeedback;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final ConstraintLayout clReturn;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout clViewPager;

  @NonNull
  public final RelativeLayout clcart;

  @NonNull
  public final ConstraintLayout constraintTopLayout;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  /**
   * Typed as the rating bar class from the com.willy.ratingbar library, so the layout must declare
   * that widget for this id.
   */
  @NonNull
  public final ScaleRatingBar ivRatting;

  @NonNull
  public final ImageView ivReturnTruck;

  @NonNull
  public final AppCompatImageView ivWishlist;

  @NonNull
  public final RelativeLayout rlCount;

  /**
   * This and the other four RecyclerView fields share one type, so nothing but the argument order
   * in bind keeps each one tied to its own id.
   */
  @NonNull
  public final RecyclerView rvDescription;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final RecyclerView rvRelatedItems;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final RecyclerView rvVariant;

  @NonNull
  public final AppCompatTextView tvAddToCart;

  @NonNull
  public final AppCompatTextView tvAvgRatting;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final AppCompatTextView tvGalleryTitle;

  @NonNull
  public final TextView tvOutStock;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final AppCompatTextView tvRelatedTitle;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final AppCompatTextView tvTagName;

  @NonNull
  public final AppCompatTextView tvTotalRating;

  /**
   * Declared as the androidx ViewPager, so the layout must use that class for this id and not a
   * different pager widget.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Declared as plain View, so any kind of view with this id satisfies bind; callers get no more
   * specific type than View.
   */
  @NonNull
  public final View vieww;

  private ActProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnAddToCart, @NonNull TextView btnFeedback,
      @NonNull TextView btnMore, @NonNull ConstraintLayout clReturn,
      @NonNull ConstraintLayout clToolbar, @NonNull ConstraintLayout clViewPager,
      @NonNull RelativeLayout clcart, @NonNull ConstraintLayout constraintTopLayout,
      @NonNull LinearLayout indicatorContainer, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivCart, @NonNull ScaleRatingBar ivRatting, @NonNull ImageView ivReturnTruck,
      @NonNull AppCompatImageView ivWishlist, @NonNull RelativeLayout rlCount,
      @NonNull RecyclerView rvDescription, @NonNull RecyclerView rvGallery,
      @NonNull RecyclerView rvRelatedItems, @NonNull RecyclerView rvReview,
      @NonNull RecyclerView rvVariant, @NonNull AppCompatTextView tvAddToCart,
      @NonNull AppCompatTextView tvAvgRatting, @NonNull TextView tvCount,
      @NonNull AppCompatTextView tvCurrency, @NonNull TextView tvDiscountPrice,
      @NonNull AppCompatTextView tvGalleryTitle, @NonNull TextView tvOutStock,
      @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvProductPrice,
      @NonNull AppCompatTextView tvRelatedTitle, @NonNull TextView tvReturn,
      @NonNull AppCompatTextView tvTagName, @NonNull AppCompatTextView tvTotalRating,
      @NonNull ViewPager viewPager, @NonNull View vieww) {
    // References are stored as given and never reassigned, since every field is final.
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.btnFeedback = btnFeedback;
    this.btnMore = btnMore;
    this.clReturn = clReturn;
    this.clToolbar = clToolbar;
    this.clViewPager = clViewPager;
    this.clcart = clcart;
    this.constraintTopLayout = constraintTopLayout;
    this.indicatorContainer = indicatorContainer;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivRatting = ivRatting;
    this.ivReturnTruck = ivReturnTruck;
    this.ivWishlist = ivWishlist;
    this.rlCount = rlCount;
    this.rvDescription = rvDescription;
    this.rvGallery = rvGallery;
    this.rvRelatedItems = rvRelatedItems;
    this.rvReview = rvReview;
    this.rvVariant = rvVariant;
    this.tvAddToCart = tvAddToCart;
    this.tvAvgRatting = tvAvgRatting;
    this.tvCount = tvCount;
    this.tvCurrency = tvCurrency;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvGalleryTitle = tvGalleryTitle;
    this.tvOutStock = tvOutStock;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvRelatedTitle = tvRelatedTitle;
    this.tvReturn = tvReturn;
    this.tvTagName = tvTagName;
    this.tvTotalRating = tvTotalRating;
    this.viewPager = viewPager;
    this.vieww = vieww;
  }

  /**
   * Required by the ViewBinding interface; the result is the view to attach or display, while the
   * public fields reach its children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree is created detached and the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static ActProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so inflate
    // returns the layout's own root rather than the parent; the parent, if given, still supplies
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.act_product_details, parent, false);
    // Attaching happens here, after inflation; calling with attachToParent true and a null parent
    // makes parent.addView throw NullPointerException, so null is usable only with false.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookup and the failure on a missing view happen in bind, so both inflate overloads
    // share the same checks.
    return bind(root);
  }

  @NonNull
  public static ActProductDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // and is reported by its resource name.
    int id;
    // The id variable is reassigned just before each lookup, so after a break it still holds the
    // id that failed; for example, if btnAddToCart and btnFeedback are found but btnMore is not,
    // id equals R.id.btnMore when control reaches the getResourceName call.
    missingId: {
      id = R.id.btnAddToCart;
      // findChildViewById is generic and its result is cast to the local's declared type, so a
      // view of the wrong class fails here with ClassCastException, while an absent view returns
      // null and takes the break.
      LinearLayoutCompat btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      TextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnMore;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.clReturn;
      ConstraintLayout clReturn = ViewBindings.findChildViewById(rootView, id);
      if (clReturn == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.clViewPager;
      ConstraintLayout clViewPager = ViewBindings.findChildViewById(rootView, id);
      if (clViewPager == null) {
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

      id = R.id.indicatorContainer;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivRatting;
      // Same pattern for the third-party rating bar: the id must be present and the view must be
      // that class.
      ScaleRatingBar ivRatting = ViewBindings.findChildViewById(rootView, id);
      if (ivRatting == null) {
        break missingId;
      }

      id = R.id.ivReturnTruck;
      ImageView ivReturnTruck = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnTruck == null) {
        break missingId;
      }

      id = R.id.ivWishlist;
      AppCompatImageView ivWishlist = ViewBindings.findChildViewById(rootView, id);
      if (ivWishlist == null) {
        break missingId;
      }

      id = R.id.rlCount;
      RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCount == null) {
        break missingId;
      }

      id = R.id.rvDescription;
      RecyclerView rvDescription = ViewBindings.findChildViewById(rootView, id);
      if (rvDescription == null) {
        break missingId;
      }

      id = R.id.rvGallery;
      RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.rvRelatedItems;
      RecyclerView rvRelatedItems = ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedItems == null) {
        break missingId;
      }

      id = R.id.rvReview;
      RecyclerView rvReview = ViewBindings.findChildViewById(rootView, id);
      if (rvReview == null) {
        break missingId;
      }

      id = R.id.rvVariant;
      RecyclerView rvVariant = ViewBindings.findChildViewById(rootView, id);
      if (rvVariant == null) {
        break missingId;
      }

      id = R.id.tvAddToCart;
      AppCompatTextView tvAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCart == null) {
        break missingId;
      }

      id = R.id.tvAvgRatting;
      AppCompatTextView tvAvgRatting = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgRatting == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvGalleryTitle;
      AppCompatTextView tvGalleryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGalleryTitle == null) {
        break missingId;
      }

      id = R.id.tvOutStock;
      TextView tvOutStock = ViewBindings.findChildViewById(rootView, id);
      if (tvOutStock == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      AppCompatTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvRelatedTitle;
      AppCompatTextView tvRelatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedTitle == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvTagName;
      AppCompatTextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      id = R.id.tvTotalRating;
      AppCompatTextView tvTotalRating = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRating == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vieww;
      // Last lookup; because vieww is a plain View, only its absence can fail here, not its class.
      View vieww = ViewBindings.findChildViewById(rootView, id);
      if (vieww == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. Arguments must follow the
      // constructor's parameter order exactly; same-typed neighbours such as the RecyclerViews or
      // the AppCompatTextViews could be swapped without a compile error, binding a field to the
      // wrong view.
      return new ActProductDetailsBinding((ConstraintLayout) rootView, btnAddToCart, btnFeedback,
          btnMore, clReturn, clToolbar, clViewPager, clcart, constraintTopLayout, indicatorContainer,
          ivBack, ivCart, ivRatting, ivReturnTruck, ivWishlist, rlCount, rvDescription, rvGallery,
          rvRelatedItems, rvReview, rvVariant, tvAddToCart, tvAvgRatting, tvCount, tvCurrency,
          tvDiscountPrice, tvGalleryTitle, tvOutStock, tvProductName, tvProductPrice, tvRelatedTitle,
          tvReturn, tvTagName, tvTotalRating, viewPager, vieww);
    }
    // Converts the numeric id into its full resource name, in the form package:type/entry, so the
    // message names the missing view; getResourceName throws Resources.NotFoundException if the id
    // is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break out of the labeled block; bind has no path that returns a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
