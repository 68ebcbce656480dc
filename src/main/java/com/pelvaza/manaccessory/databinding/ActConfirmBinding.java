/*
 * Binds the views of the act_confirm layout to typed fields so callers can reach them without
 * repeated id lookups. Callers get an instance either from inflate, which builds the view tree
 * from the layout and hands its root to bind, or from bind directly with a tree that is already
 * inflated. bind looks up every required id under the root in a fixed order, stops at the first
 * one it cannot find and throws with that id's resource name, and otherwise passes all found views
 * to the private constructor. The fields never change after construction, so each instance stays
 * tied to the one view tree it was bound from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.manaccessory.R;

/**
 * Holds one reference per required view; every field is final and non-null once bind returns, so
 * code using a binding need not null-check them.
 */
public final class ActConfirmBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding interface hands out the root with
   * its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCheckout;

  @NonNull
  public final ConstraintLayout clDelivery;

  @NonNull
  public final ConstraintLayout clPayment;

  @NonNull
  public final ConstraintLayout clsub;

  /**
   * Typed as plain View, unlike its neighbours, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View emptyview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeliveryType;

  @NonNull
  public final ImageView ivPaymentType;

  @NonNull
  public final ImageView ivShppingCart;

  @NonNull
  public final RecyclerView rvOrderDetails;

  @NonNull
  public final RecyclerView rvTax;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvBillUserAddress;

  @NonNull
  public final TextView tvBillUserEmail;

  @NonNull
  public final TextView tvBillUserName;

  @NonNull
  public final TextView tvBillUserPhone;

  @NonNull
  public final TextView tvBillingInfo;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvCouponCodeName;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDeliveryInfo;

  @NonNull
  public final TextView tvDeliveryUserAddress;

  @NonNull
  public final TextView tvDeliveryUserEmail;

  @NonNull
  public final TextView tvDeliveryUserName;

  @NonNull
  public final TextView tvDeliveryUserPhone;

  @NonNull
  public final TextView tvDescountDesc;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPersonalDetailss;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final ImageView view;

  @NonNull
  public final ImageView view0;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final ImageView view2;

  @NonNull
  public final ImageView view3;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * none of the arguments are null; arguments come in the same order as the fields are declared.
   */
  private ActConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCheckout,
      @NonNull ConstraintLayout clDelivery, @NonNull ConstraintLayout clPayment,
      @NonNull ConstraintLayout clsub, @NonNull View emptyview, @NonNull ImageView ivBack,
      @NonNull ImageView ivDeliveryType, @NonNull ImageView ivPaymentType,
      @NonNull ImageView ivShppingCart, @NonNull RecyclerView rvOrderDetails,
      @NonNull RecyclerView rvTax, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvBillUserAddress, @NonNull TextView tvBillUserEmail,
      @NonNull TextView tvBillUserName, @NonNull TextView tvBillUserPhone,
      @NonNull TextView tvBillingInfo, @NonNull TextView tvConfirm, @NonNull TextView tvCouponCode,
      @NonNull TextView tvCouponCodeName, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvDelivery, @NonNull TextView tvDeliveryInfo,
      @NonNull TextView tvDeliveryUserAddress, @NonNull TextView tvDeliveryUserEmail,
      @NonNull TextView tvDeliveryUserName, @NonNull TextView tvDeliveryUserPhone,
      @NonNull TextView tvDescountDesc, @NonNull TextView tvPayment,
      @NonNull TextView tvPersonalDetailss, @NonNull TextView tvStop, @NonNull TextView tvSub,
      @NonNull TextView tvSubtotal, @NonNull TextView tvTotalLabel, @NonNull TextView tvTotalPrice,
      @NonNull ImageView view, @NonNull ImageView view0, @NonNull ImageView view1,
      @NonNull ImageView view2, @NonNull ImageView view3) {
    // Plain assignments with no checks, because all checking has already been done in bind.
    this.rootView = rootView;
    this.btnCheckout = btnCheckout;
    this.clDelivery = clDelivery;
    this.clPayment = clPayment;
    this.clsub = clsub;
    this.emptyview = emptyview;
    this.ivBack = ivBack;
    this.ivDeliveryType = ivDeliveryType;
    this.ivPaymentType = ivPaymentType;
    this.ivShppingCart = ivShppingCart;
    this.rvOrderDetails = rvOrderDetails;
    this.rvTax = rvTax;
    this.toolbar = toolbar;
    this.tvBillUserAddress = tvBillUserAddress;
    this.tvBillUserEmail = tvBillUserEmail;
    this.tvBillUserName = tvBillUserName;
    this.tvBillUserPhone = tvBillUserPhone;
    this.tvBillingInfo = tvBillingInfo;
    this.tvConfirm = tvConfirm;
    this.tvCouponCode = tvCouponCode;
    this.tvCouponCodeName = tvCouponCodeName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryInfo = tvDeliveryInfo;
    this.tvDeliveryUserAddress = tvDeliveryUserAddress;
    this.tvDeliveryUserEmail = tvDeliveryUserEmail;
    this.tvDeliveryUserName = tvDeliveryUserName;
    this.tvDeliveryUserPhone = tvDeliveryUserPhone;
    this.tvDescountDesc = tvDescountDesc;
    this.tvPayment = tvPayment;
    this.tvPersonalDetailss = tvPersonalDetailss;
    this.tvStop = tvStop;
    this.tvSub = tvSub;
    this.tvSubtotal = tvSubtotal;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalPrice = tvTotalPrice;
    this.view = view;
    this.view0 = view0;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Returns the same view that was passed to bind and cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout parameters against; this
   * overload is the same as calling the three-argument form with null and false.
   */
  @NonNull
  public static ActConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because addView is called
   * on it directly; when attachToParent is false, parent may be null and is only handed to the
   * inflater.
   */
  @NonNull
  public static ActConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when the caller asked to attach, so the inflater returns the
    // layout's own root rather than the parent; a non-null parent still gives the root layout
    // parameters generated by that parent.
    View root = inflater.inflate(R.layout.act_confirm, parent, false);
    // Attaching by hand after inflating keeps root as the layout root, so bind below searches only
    // the new tree and not the whole parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws here, and by then the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of an act_confirm tree: it is cast to ConstraintLayout at
   * construction, so a root of any other class throws ClassCastException, and each required id
   * must be found below it.
   */
  @NonNull
  public static ActConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error below.
    int id;
    // The block's last statement returns, so control reaches the code after the block only through
    // a break.
    missingId: {
      id = R.id.btnCheckout;
      // findChildViewById searches below rootView. The result is assigned to a typed local, so a
      // view of the wrong class under this id throws ClassCastException here instead of being
      // reported as missing.
      TextView btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.clDelivery;
      ConstraintLayout clDelivery = ViewBindings.findChildViewById(rootView, id);
      if (clDelivery == null) {
        break missingId;
      }

      id = R.id.clPayment;
      ConstraintLayout clPayment = ViewBindings.findChildViewById(rootView, id);
      if (clPayment == null) {
        break missingId;
      }

      id = R.id.clsub;
      ConstraintLayout clsub = ViewBindings.findChildViewById(rootView, id);
      if (clsub == null) {
        break missingId;
      }

      id = R.id.emptyview;
      View emptyview = ViewBindings.findChildViewById(rootView, id);
      if (emptyview == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDeliveryType;
      ImageView ivDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryType == null) {
        break missingId;
      }

      id = R.id.ivPaymentType;
      ImageView ivPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentType == null) {
        break missingId;
      }

      id = R.id.ivShppingCart;
      ImageView ivShppingCart = ViewBindings.findChildViewById(rootView, id);
      if (ivShppingCart == null) {
        break missingId;
      }

      id = R.id.rvOrderDetails;
      RecyclerView rvOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderDetails == null) {
        break missingId;
      }

      id = R.id.rvTax;
      RecyclerView rvTax = ViewBindings.findChildViewById(rootView, id);
      if (rvTax == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBillUserAddress;
      TextView tvBillUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBillUserAddress == null) {
        break missingId;
      }

      id = R.id.tvBillUserEmail;
      TextView tvBillUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvBillUserEmail == null) {
        break missingId;
      }

      id = R.id.tvBillUserName;
      TextView tvBillUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillUserName == null) {
        break missingId;
      }

      id = R.id.tvBillUserPhone;
      TextView tvBillUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBillUserPhone == null) {
        break missingId;
      }

      id = R.id.tvBillingInfo;
      TextView tvBillingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingInfo == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Checks run in field order, so when several views are missing the error names the earliest
      // one. For example, with both tvCouponCode and view3 absent, id is R.id.tvCouponCode at the
      // first break and view3 is never searched.
      id = R.id.tvCouponCode;
      TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tvCouponCodeName;
      TextView tvCouponCodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCodeName == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvDelivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tvDeliveryInfo;
      TextView tvDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.tvDeliveryUserAddress;
      TextView tvDeliveryUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryUserAddress == null) {
        break missingId;
      }

      id = R.id.tvDeliveryUserEmail;
      TextView tvDeliveryUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryUserEmail == null) {
        break missingId;
      }

      id = R.id.tvDeliveryUserName;
      TextView tvDeliveryUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryUserName == null) {
        break missingId;
      }

      id = R.id.tvDeliveryUserPhone;
      TextView tvDeliveryUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryUserPhone == null) {
        break missingId;
      }

      id = R.id.tvDescountDesc;
      TextView tvDescountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDescountDesc == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPersonalDetailss;
      TextView tvPersonalDetailss = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDetailss == null) {
        break missingId;
      }

      id = R.id.tvStop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvTotalLabel;
      TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view0;
      ImageView view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view1;
      ImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      ImageView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Last of the forty lookups; reaching the return below means every required view was found.
      id = R.id.view3;
      ImageView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a layout whose root is not a
      // ConstraintLayout fails only once every child id has been found.
      return new ActConfirmBinding((ConstraintLayout) rootView, btnCheckout, clDelivery, clPayment,
          clsub, emptyview, ivBack, ivDeliveryType, ivPaymentType, ivShppingCart, rvOrderDetails,
          rvTax, toolbar, tvBillUserAddress, tvBillUserEmail, tvBillUserName, tvBillUserPhone,
          tvBillingInfo, tvConfirm, tvCouponCode, tvCouponCodeName, tvCouponPrice, tvDelivery,
          tvDeliveryInfo, tvDeliveryUserAddress, tvDeliveryUserEmail, tvDeliveryUserName,
          tvDeliveryUserPhone, tvDescountDesc, tvPayment, tvPersonalDetailss, tvStop, tvSub,
          tvSubtotal, tvTotalLabel, tvTotalPrice, view, view0, view1, view2, view3);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull contract, and callers never receive
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
