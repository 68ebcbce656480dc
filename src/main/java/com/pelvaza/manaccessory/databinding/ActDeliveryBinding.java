/*
 * Binds the views of the act_delivery layout to typed fields and follows the same flow. inflate
 * builds the tree and calls bind, and bind looks for each of eighteen required ids below the root
 * in declaration order. It throws naming the first missing id, and otherwise builds an instance
 * whose fields never change. Several fields use AppCompat classes, so the view found under those
 * ids must be an instance of that class, or bind throws a ClassCastException.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.manaccessory.R;

public final class ActDeliveryBinding implements ViewBinding {
  /**
   * Private root returned by getRoot with its ConstraintLayout type; bind casts the given view to
   * that type when it builds the instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final RelativeLayout clcart;

  @NonNull
  public final AppCompatEditText edDescription;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final AppCompatImageView ivSecondStep;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final RecyclerView rvDelivery;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvBillingDetailsTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final AppCompatTextView tvDescHint;

  @NonNull
  public final AppCompatTextView tvPaymentOptionHint;

  @NonNull
  public final TextView tvProduvtPrice;

  @NonNull
  public final AppCompatTextView tvStepTitle;

  @NonNull
  public final TextView tvproductCount;

  /**
   * Both view1 and vieww are plain View, so a view of any class under those ids is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View vieww;

  /**
   * Reached only from bind after every lookup has succeeded, so no argument can be null.
   */
  private ActDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnContinue, @NonNull RelativeLayout clcart,
      @NonNull AppCompatEditText edDescription, @NonNull ImageView ivBack, @NonNull ImageView ivCart,
      @NonNull AppCompatImageView ivSecondStep, @NonNull RelativeLayout rlCount,
      @NonNull RecyclerView rvDelivery, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView tvBillingDetailsTitle, @NonNull TextView tvCount,
      @NonNull AppCompatTextView tvDescHint, @NonNull AppCompatTextView tvPaymentOptionHint,
      @NonNull TextView tvProduvtPrice, @NonNull AppCompatTextView tvStepTitle,
      @NonNull TextView tvproductCount, @NonNull View view1, @NonNull View vieww) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clcart = clcart;
    this.edDescription = edDescription;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivSecondStep = ivSecondStep;
    this.rlCount = rlCount;
    this.rvDelivery = rvDelivery;
    this.toolbar = toolbar;
    this.tvBillingDetailsTitle = tvBillingDetailsTitle;
    this.tvCount = tvCount;
    this.tvDescHint = tvDescHint;
    this.tvPaymentOptionHint = tvPaymentOptionHint;
    this.tvProduvtPrice = tvProduvtPrice;
    this.tvStepTitle = tvStepTitle;
    this.tvproductCount = tvproductCount;
    this.view1 = view1;
    this.vieww = vieww;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form called with no parent and no attaching.
   */
  @NonNull
  public static ActDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the step below, so the inflater returns the layout root even
    // when a parent is given.
    View root = inflater.inflate(R.layout.act_delivery, parent, false);
    // parent must not be null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that holds all eighteen required ids among its
   * descendants, or this method throws.
   */
  @NonNull
  public static ActDeliveryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error below.
    int id;
    // The block ends with a return, so the code after it runs only after a break and only reports
    // an error.
    missingId: {
      id = R.id.btnContinue;
      AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.clcart;
      RelativeLayout clcart = ViewBindings.findChildViewById(rootView, id);
      if (clcart == null) {
        break missingId;
      }

      id = R.id.edDescription;
      AppCompatEditText edDescription = ViewBindings.findChildViewById(rootView, id);
      if (edDescription == null) {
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

      // Assigned to an AppCompatImageView local, so a view of another class under this id throws
      // ClassCastException here rather than producing the missing-view error.
      id = R.id.ivSecondStep;
      AppCompatImageView ivSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondStep == null) {
        break missingId;
      }

      id = R.id.rlCount;
      RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCount == null) {
        break missingId;
      }

      id = R.id.rvDelivery;
      RecyclerView rvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rvDelivery == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBillingDetailsTitle;
      AppCompatTextView tvBillingDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDescHint;
      AppCompatTextView tvDescHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDescHint == null) {
        break missingId;
      }

      id = R.id.tvPaymentOptionHint;
      AppCompatTextView tvPaymentOptionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOptionHint == null) {
        break missingId;
      }

      id = R.id.tvProduvtPrice;
      TextView tvProduvtPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProduvtPrice == null) {
        break missingId;
      }

      id = R.id.tvStepTitle;
      AppCompatTextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle == null) {
        break missingId;
      }

      id = R.id.tvproductCount;
      TextView tvproductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvproductCount == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Last lookup: if vieww is the only view absent, id is R.id.vieww when the break happens,
      // and the message names it.
      id = R.id.vieww;
      View vieww = ViewBindings.findChildViewById(rootView, id);
      if (vieww == null) {
        break missingId;
      }

      return new ActDeliveryBinding((ConstraintLayout) rootView, btnContinue, clcart, edDescription,
          ivBack, ivCart, ivSecondStep, rlCount, rvDelivery, toolbar, tvBillingDetailsTitle, tvCount,
          tvDescHint, tvPaymentOptionHint, tvProduvtPrice, tvStepTitle, tvproductCount, view1, vieww);
    }
    // Turns the numeric id into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
