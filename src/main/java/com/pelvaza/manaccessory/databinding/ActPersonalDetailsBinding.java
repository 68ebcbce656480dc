/*
 * Holds typed references to the views of the act_personal_details layout so screen code can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or hand an already inflated root straight to bind. bind finds
 * every required child by resource id and stops at the first one that is absent. Only when all are
 * found does it build the instance, so any binding object that exists has every field set. getRoot
 * then gives back the top-level ConstraintLayout, for example to use as the screen's content view.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.manaccessory.R;

/**
 * Implements ViewBinding so code that accepts any binding can reach the root through getRoot;
 * every view field is final and assigned once, in the private constructor.
 */
public final class ActPersonalDetailsBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnEditProfile;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clFirstName;

  @NonNull
  public final ConstraintLayout clLastName;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final RelativeLayout clcart;

  @NonNull
  public final ConstraintLayout cluserinfo;

  /**
   * The four EditText fields are the editable inputs of the layout; this class only stores them
   * and never reads or changes their text.
   */
  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText edFirstName;

  @NonNull
  public final EditText edLastName;

  @NonNull
  public final EditText edPhone;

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

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final TextView tvPersonalDetails;

  @NonNull
  public final TextView tvPersonalDetailss;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvProduvtPrice;

  @NonNull
  public final TextView tvproductCount;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found before calling this.
   */
  private ActPersonalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnEditProfile, @NonNull ConstraintLayout clEmail,
      @NonNull ConstraintLayout clFirstName, @NonNull ConstraintLayout clLastName,
      @NonNull ConstraintLayout clPhone, @NonNull RelativeLayout clcart,
      @NonNull ConstraintLayout cluserinfo, @NonNull EditText edEmail, @NonNull EditText edFirstName,
      @NonNull EditText edLastName, @NonNull EditText edPhone, @NonNull ImageView ivBack,
      @NonNull ImageView ivCart, @NonNull RelativeLayout rlCount,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvCount, @NonNull TextView tvEmail, @NonNull TextView tvFirstName,
      @NonNull TextView tvLastName, @NonNull TextView tvMyAccount,
      @NonNull TextView tvPersonalDetails, @NonNull TextView tvPersonalDetailss,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvProduvtPrice,
      @NonNull TextView tvproductCount) {
    this.rootView = rootView;
    this.btnEditProfile = btnEditProfile;
    this.clEmail = clEmail;
    this.clFirstName = clFirstName;
    this.clLastName = clLastName;
    this.clPhone = clPhone;
    this.clcart = clcart;
    this.cluserinfo = cluserinfo;
    this.edEmail = edEmail;
    this.edFirstName = edFirstName;
    this.edLastName = edLastName;
    this.edPhone = edPhone;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.rlCount = rlCount;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvMyAccount = tvMyAccount;
    this.tvPersonalDetails = tvPersonalDetails;
    this.tvPersonalDetailss = tvPersonalDetailss;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvProduvtPrice = tvProduvtPrice;
    this.tvproductCount = tvproductCount;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    // This is the same view that was passed to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the layout_* attributes on the layout's root are
   * not resolved against any parent layout params.
   */
  @NonNull
  public static ActPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params.
    // LayoutInflater returns the parent, not the new view, when attaching, so attachment is done
    // by hand below to keep root as the inflated layout itself.
    View root = inflater.inflate(R.layout.act_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view already inflated from act_personal_details. The root is cast to ConstraintLayout
   * when the instance is built, so a root of any other class fails there with ClassCastException.
   */
  @NonNull
  public static ActPersonalDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // so its resource name can be reported.
    int id;
    // The labeled block gives one exit for all 26 lookups. id is set before each lookup, so on an
    // early break it still holds the id that failed. Reaching the return at the end means none was
    // missing.
    missingId: {
      id = R.id.btnEditProfile;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      // The result is assigned to the declared type unchecked, so a view with the right id but
      // another class would throw ClassCastException rather than break out.
      AppCompatButton btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.clEmail;
      ConstraintLayout clEmail = ViewBindings.findChildViewById(rootView, id);
      if (clEmail == null) {
        break missingId;
      }

      id = R.id.clFirstName;
      ConstraintLayout clFirstName = ViewBindings.findChildViewById(rootView, id);
      if (clFirstName == null) {
        break missingId;
      }

      id = R.id.clLastName;
      ConstraintLayout clLastName = ViewBindings.findChildViewById(rootView, id);
      if (clLastName == null) {
        break missingId;
      }

      id = R.id.clPhone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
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

      // Lookups run in a fixed order and only the first failure is reported. For example, if both
      // edEmail and tvCount were absent, the message would name only edEmail, because its check
      // comes earlier.
      id = R.id.edEmail;
      EditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edFirstName;
      EditText edFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edFirstName == null) {
        break missingId;
      }

      id = R.id.edLastName;
      EditText edLastName = ViewBindings.findChildViewById(rootView, id);
      if (edLastName == null) {
        break missingId;
      }

      id = R.id.edPhone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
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

      // Each later lookup still searches from rootView, not from a container found earlier, so
      // nesting in the layout does not affect whether a view is found.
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

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvLastName;
      TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tvMyAccount;
      TextView tvMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAccount == null) {
        break missingId;
      }

      id = R.id.tvPersonalDetails;
      TextView tvPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDetails == null) {
        break missingId;
      }

      id = R.id.tvPersonalDetailss;
      TextView tvPersonalDetailss = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDetailss == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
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

      // Arguments must follow the constructor's parameter order exactly. Many share a type, so two
      // swapped views of the same class would compile but leave fields pointing at the wrong
      // widgets.
      return new ActPersonalDetailsBinding((ConstraintLayout) rootView, btnEditProfile, clEmail,
          clFirstName, clLastName, clPhone, clcart, cluserinfo, edEmail, edFirstName, edLastName,
          edPhone, ivBack, ivCart, rlCount, scrollView, toolbar, tvCount, tvEmail, tvFirstName,
          tvLastName, tvMyAccount, tvPersonalDetails, tvPersonalDetailss, tvPhoneNumber,
          tvProduvtPrice, tvproductCount);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound instance. A layout
    // that lacks one of these ids therefore fails at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
