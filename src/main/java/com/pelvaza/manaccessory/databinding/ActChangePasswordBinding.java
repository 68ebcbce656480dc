/*
 * Gives typed access to the 22 views of the act_change_password layout, along with its root. Both
 * inflate overloads inflate that layout and pass the root to bind. bind can also be called
 * directly on a tree built elsewhere. bind finds each required child by id in a fixed order and
 * stops at the first one that is absent, throwing an exception that names it. Only when every
 * lookup succeeds does bind call the private constructor, so a returned instance never holds a
 * null field. The binding stores the references and nothing else, and performs no behaviour beyond
 * lookup.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pelvaza.manaccessory.R;

public final class ActChangePasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type matches the cast in bind, so the root
   * handed to bind must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChangePassword;

  @NonNull
  public final ConstraintLayout clConfirmPassoword;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final RelativeLayout clcart;

  @NonNull
  public final ConstraintLayout cluserinfo;

  /**
   * edConfirmPassword and edPassword are both AppCompatEditText, so bind accepts only views of
   * that class under these two ids.
   */
  @NonNull
  public final AppCompatEditText edConfirmPassword;

  @NonNull
  public final AppCompatEditText edPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * The field and the id share this exact spelling; the lookup in bind uses
   * R.id.tvChnagesPassword, so a layout id spelled differently would fail there as a missing view.
   */
  @NonNull
  public final TextView tvChnagesPassword;

  @NonNull
  public final TextView tvConfirmPassoword;

  /**
   * A TextInputLayout, like tvPass below; a plain TextView carrying this id would make bind throw
   * ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final TextInputLayout tvConfirmPassowordlayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final TextInputLayout tvPass;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPersonalDetailss;

  @NonNull
  public final TextView tvProduvtPrice;

  @NonNull
  public final TextView tvproductCount;

  /**
   * Takes the root plus 22 views in the same order that bind finds them. The argument order at the
   * call in bind must match this list: many parameters share the type TextView or
   * ConstraintLayout, so a swap would still compile but bind the wrong views.
   */
  private ActChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChangePassword, @NonNull ConstraintLayout clConfirmPassoword,
      @NonNull ConstraintLayout clPassword, @NonNull RelativeLayout clcart,
      @NonNull ConstraintLayout cluserinfo, @NonNull AppCompatEditText edConfirmPassword,
      @NonNull AppCompatEditText edPassword, @NonNull ImageView ivBack, @NonNull ImageView ivCart,
      @NonNull RelativeLayout rlCount, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvChnagesPassword,
      @NonNull TextView tvConfirmPassoword,
      @NonNull TextInputLayout tvConfirmPassowordlayout, @NonNull TextView tvCount,
      @NonNull TextView tvMyAccount, @NonNull TextInputLayout tvPass, @NonNull TextView tvPassword,
      @NonNull TextView tvPersonalDetailss, @NonNull TextView tvProduvtPrice,
      @NonNull TextView tvproductCount) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.clConfirmPassoword = clConfirmPassoword;
    this.clPassword = clPassword;
    this.clcart = clcart;
    this.cluserinfo = cluserinfo;
    this.edConfirmPassword = edConfirmPassword;
    this.edPassword = edPassword;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.rlCount = rlCount;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvChnagesPassword = tvChnagesPassword;
    this.tvConfirmPassoword = tvConfirmPassoword;
    this.tvConfirmPassowordlayout = tvConfirmPassowordlayout;
    this.tvCount = tvCount;
    this.tvMyAccount = tvMyAccount;
    this.tvPass = tvPass;
    this.tvPassword = tvPassword;
    this.tvPersonalDetailss = tvPersonalDetailss;
    this.tvProduvtPrice = tvProduvtPrice;
    this.tvproductCount = tvproductCount;
  }

  /**
   * Satisfies ViewBinding by returning the view that bind was called with, not one of its
   * children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root element's layout attributes get no
   * parent to produce layout params from.
   */
  @NonNull
  public static ActChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so that the inflater can shape layout params for it, while
    // the attachment itself happens only in the next step.
    View root = inflater.inflate(R.layout.act_change_password, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout that lacks any bound id fails at once here
    // instead of at a later use of the binding.
    return bind(root);
  }

  /**
   * Accepts any view tree, so it can bind a root inflated by other code; each of the 22 ids must
   * be found somewhere beneath rootView.
   */
  @NonNull
  public static ActChangePasswordBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so if both btnChangePassword and tvPass were absent, only
      // btnChangePassword would be named in the exception.
      id = R.id.btnChangePassword;
      AppCompatButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.clConfirmPassoword;
      ConstraintLayout clConfirmPassoword = ViewBindings.findChildViewById(rootView, id);
      if (clConfirmPassoword == null) {
        break missingId;
      }

      id = R.id.clPassword;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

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

      id = R.id.edConfirmPassword;
      AppCompatEditText edConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edPassword;
      AppCompatEditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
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

      id = R.id.tvChnagesPassword;
      TextView tvChnagesPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChnagesPassword == null) {
        break missingId;
      }

      id = R.id.tvConfirmPassoword;
      TextView tvConfirmPassoword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassoword == null) {
        break missingId;
      }

      id = R.id.tvConfirmPassowordlayout;
      TextInputLayout tvConfirmPassowordlayout = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassowordlayout == null) {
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

      id = R.id.tvPass;
      TextInputLayout tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvPersonalDetailss;
      TextView tvPersonalDetailss = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDetailss == null) {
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

      // Reached only after all 22 views are found. The cast of rootView happens here, after the
      // lookups, so a root of another type that holds every id still throws ClassCastException at
      // this point.
      return new ActChangePasswordBinding((ConstraintLayout) rootView, btnChangePassword,
          clConfirmPassoword, clPassword, clcart, cluserinfo, edConfirmPassword, edPassword, ivBack,
          ivCart, rlCount, scrollView, toolbar, tvChnagesPassword, tvConfirmPassoword,
          tvConfirmPassowordlayout, tvCount, tvMyAccount, tvPass, tvPassword, tvPersonalDetailss,
          tvProduvtPrice, tvproductCount);
    }
    // getResourceName gives the failed id in package:type/entry form, for example a name ending in
    // id/tvPass if that view is absent. It throws Resources.NotFoundException if the id itself is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that a required view is absent from the subtree of rootView; callers never receive a
    // binding with some fields left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
