/*
 * Binds the act_my_returns layout to fourteen typed view fields. inflate builds the view tree from
 * that resource and passes its root to bind. bind finds each view by id in a fixed order and, once
 * all are present, constructs the binding with the root cast to ConstraintLayout. The first
 * missing view stops the process with an exception that names it, so no partly filled binding is
 * ever returned.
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

import com.pelvaza.manaccessory.R;

public final class ActMyReturnsBinding implements ViewBinding {
  /**
   * The layout's root view, exposed only through getRoot as ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and non-null, since bind only calls the constructor after every
   * lookup has returned a view.
   */
  @NonNull
  public final RelativeLayout clcart;

  @NonNull
  public final ConstraintLayout cluserinfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final RecyclerView rvMyReturn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final TextView tvMyReturns;

  /**
   * Declared as AppCompatTextView, so the view with this id has to be of that class for the typed
   * assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvNoDataFound;

  @NonNull
  public final TextView tvProduvtPrice;

  @NonNull
  public final TextView tvproductCount;

  /**
   * Private so that bind is the only path in; bind guarantees none of these arguments is null.
   */
  private ActMyReturnsBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout clcart,
      @NonNull ConstraintLayout cluserinfo, @NonNull ImageView ivBack, @NonNull ImageView ivCart,
      @NonNull RelativeLayout rlCount, @NonNull RecyclerView rvMyReturn,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvCount, @NonNull TextView tvMyAccount, @NonNull TextView tvMyReturns,
      @NonNull AppCompatTextView tvNoDataFound, @NonNull TextView tvProduvtPrice,
      @NonNull TextView tvproductCount) {
    this.rootView = rootView;
    this.clcart = clcart;
    this.cluserinfo = cluserinfo;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.rlCount = rlCount;
    this.rvMyReturn = rvMyReturn;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvMyAccount = tvMyAccount;
    this.tvMyReturns = tvMyReturns;
    this.tvNoDataFound = tvNoDataFound;
    this.tvProduvtPrice = tvProduvtPrice;
    this.tvproductCount = tvproductCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyReturnsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root the parent's layout params
    // while still returning the root itself rather than the parent.
    View root = inflater.inflate(R.layout.act_my_returns, parent, false);
    // With attachToParent true, the root is added here, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyReturnsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id reported depends on this order. For example, if clcart and cluserinfo are found but
    // ivBack is missing, the break leaves id equal to R.id.ivBack, and the remaining eleven views
    // are not searched.
    missingId: {
      id = R.id.clcart;
      RelativeLayout clcart = ViewBindings.findChildViewById(rootView, id);
      if (clcart == null) {
        break missingId;
      }

      id = R.id.cluserinfo;
      ConstraintLayout cluserinfo = ViewBindings.findChildViewById(rootView, id);
      if (cluserinfo == null) {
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

      id = R.id.rlCount;
      RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCount == null) {
        break missingId;
      }

      id = R.id.rvMyReturn;
      RecyclerView rvMyReturn = ViewBindings.findChildViewById(rootView, id);
      if (rvMyReturn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMyAccount;
      TextView tvMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAccount == null) {
        break missingId;
      }

      id = R.id.tvMyReturns;
      TextView tvMyReturns = ViewBindings.findChildViewById(rootView, id);
      if (tvMyReturns == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      AppCompatTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tvProduvtPrice;
      TextView tvProduvtPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProduvtPrice == null) {
        break missingId;
      }

      id = R.id.tvproductCount;
      TextView tvproductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvproductCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Otherwise ClassCastException
      // is thrown here, after all lookups have succeeded.
      return new ActMyReturnsBinding((ConstraintLayout) rootView, clcart, cluserinfo, ivBack,
          ivCart, rlCount, rvMyReturn, scrollView, toolbar, tvCount, tvMyAccount, tvMyReturns,
          tvNoDataFound, tvProduvtPrice, tvproductCount);
    }
    // Reached only by a break, so id is the first absent view. Its resource name, of the form
    // package:type/entry, makes the message readable instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
