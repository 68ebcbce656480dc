/*
 * Holds final references to the billing-details layout root and its twenty-seven required
 * children, one of which is itself a binding for an included address layout. Both inflate
 * overloads inflate the layout unattached, optionally add it to the parent and call bind. bind
 * looks the children up in field order inside a labelled block; it binds the included view as soon
 * as it is found, and the first null lookup ends the block and throws naming that view's resource
 * id. The instance is built only after every lookup succeeds.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.manaccessory.R;

/**
 * Typed view references for the act_billing_details layout; all fields are resolved and non-null
 * once bind returns.
 */
public final class ActBillingDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout rather than the plain View that
   * ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Three AutoCompleteTextView fields; binding sets no adapter on them, so their dropdowns stay
   * empty until callers supply one.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteCityBill;

  @NonNull
  public final AutoCompleteTextView autoCompleteCountryBill;

  @NonNull
  public final AutoCompleteTextView autoCompleteStateBill;

  /**
   * btnContinue is an AppCompatTextView, not a button class; the layout view must be an instance
   * of it or bind throws ClassCastException at its assignment.
   */
  @NonNull
  public final AppCompatTextView btnContinue;

  /**
   * chbTermsCondition's checked state is not read or enforced in this class.
   */
  @NonNull
  public final CheckBox chbTermsCondition;

  /**
   * The six ConstraintLayout fields from clAddress1 to clRegionState are containers inside the
   * root; like the root they are only found here, never shown, hidden or filled.
   */
  @NonNull
  public final ConstraintLayout clAddress1;

  @NonNull
  public final ConstraintLayout clCity;

  @NonNull
  public final ConstraintLayout clCountry;

  @NonNull
  public final ConstraintLayout clGuestAddressLayout;

  @NonNull
  public final ConstraintLayout clPostCode;

  @NonNull
  public final ConstraintLayout clRegionState;

  /**
   * Six EditText fields; bind only finds them and reads no text, so checking for empty input is
   * left to callers.
   */
  @NonNull
  public final EditText edAddress;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText edFirstName;

  @NonNull
  public final EditText edLastName;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edPostCode;

  @NonNull
  public final ImageView ivBack;

  /**
   * The layout_address layout, included under this id; the include's id replaces the id of
   * the included root, which is what LayoutAddressBinding binds.
   */
  @NonNull
  public final LayoutAddressBinding linearGuestBillingAddress;

  /**
   * rvGetAddress gets no adapter here, so it lists nothing until a caller sets one.
   */
  @NonNull
  public final RecyclerView rvGetAddress;

  /**
   * tvAddAddress is a TextView with no listener set in this class; any tap handling is attached by
   * callers.
   */
  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvRegionState;

  /**
   * tvpostcode is lower case, unlike tvCity and the other TextViews; the field name matches the
   * R.id.tvpostcode lookup exactly.
   */
  @NonNull
  public final TextView tvpostcode;

  /**
   * Takes the nested LayoutAddressBinding rather than a View for linearGuestBillingAddress; every
   * other argument after rootView is a view bind found.
   */
  private ActBillingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteCityBill,
      @NonNull AutoCompleteTextView autoCompleteCountryBill,
      @NonNull AutoCompleteTextView autoCompleteStateBill, @NonNull AppCompatTextView btnContinue,
      @NonNull CheckBox chbTermsCondition, @NonNull ConstraintLayout clAddress1,
      @NonNull ConstraintLayout clCity, @NonNull ConstraintLayout clCountry,
      @NonNull ConstraintLayout clGuestAddressLayout, @NonNull ConstraintLayout clPostCode,
      @NonNull ConstraintLayout clRegionState, @NonNull EditText edAddress,
      @NonNull EditText edEmail, @NonNull EditText edFirstName, @NonNull EditText edLastName,
      @NonNull EditText edPhone, @NonNull EditText edPostCode, @NonNull ImageView ivBack,
      @NonNull LayoutAddressBinding linearGuestBillingAddress, @NonNull RecyclerView rvGetAddress,
      @NonNull TextView tvAddAddress, @NonNull TextView tvAddress1, @NonNull TextView tvCity,
      @NonNull TextView tvCountry, @NonNull TextView tvDeliveryAddress,
      @NonNull TextView tvRegionState, @NonNull TextView tvpostcode) {
    // Assignments only; the constructor does no checks because bind has already rejected every
    // null.
    this.rootView = rootView;
    this.autoCompleteCityBill = autoCompleteCityBill;
    this.autoCompleteCountryBill = autoCompleteCountryBill;
    this.autoCompleteStateBill = autoCompleteStateBill;
    this.btnContinue = btnContinue;
    this.chbTermsCondition = chbTermsCondition;
    this.clAddress1 = clAddress1;
    this.clCity = clCity;
    this.clCountry = clCountry;
    this.clGuestAddressLayout = clGuestAddressLayout;
    this.clPostCode = clPostCode;
    this.clRegionState = clRegionState;
    this.edAddress = edAddress;
    this.edEmail = edEmail;
    this.edFirstName = edFirstName;
    this.edLastName = edLastName;
    this.edPhone = edPhone;
    this.edPostCode = edPostCode;
    this.ivBack = ivBack;
    // Stores the nested binding, so callers reach the included layout's views through
    // linearGuestBillingAddress.
    this.linearGuestBillingAddress = linearGuestBillingAddress;
    this.rvGetAddress = rvGetAddress;
    this.tvAddAddress = tvAddAddress;
    this.tvAddress1 = tvAddress1;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvRegionState = tvRegionState;
    this.tvpostcode = tvpostcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBillingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout_ attributes have no parent to apply to
    // and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, which bind needs; with a
    // parent it still supplies layout params.
    View root = inflater.inflate(R.layout.act_billing_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBillingDetailsBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Each break leaves with id holding the failing lookup's id; the return at the end runs only
    // when all twenty-seven lookups, and the nested bind, succeed.
    missingId: {
      id = R.id.autoCompleteCityBill;
      AutoCompleteTextView autoCompleteCityBill = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCityBill == null) {
        break missingId;
      }

      id = R.id.autoCompleteCountryBill;
      AutoCompleteTextView autoCompleteCountryBill = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCountryBill == null) {
        break missingId;
      }

      id = R.id.autoCompleteStateBill;
      AutoCompleteTextView autoCompleteStateBill = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteStateBill == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.chbTermsCondition;
      CheckBox chbTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (chbTermsCondition == null) {
        break missingId;
      }

      id = R.id.clAddress1;
      ConstraintLayout clAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (clAddress1 == null) {
        break missingId;
      }

      id = R.id.clCity;
      ConstraintLayout clCity = ViewBindings.findChildViewById(rootView, id);
      if (clCity == null) {
        break missingId;
      }

      id = R.id.clCountry;
      ConstraintLayout clCountry = ViewBindings.findChildViewById(rootView, id);
      if (clCountry == null) {
        break missingId;
      }

      id = R.id.clGuestAddressLayout;
      ConstraintLayout clGuestAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (clGuestAddressLayout == null) {
        break missingId;
      }

      id = R.id.clPostCode;
      ConstraintLayout clPostCode = ViewBindings.findChildViewById(rootView, id);
      if (clPostCode == null) {
        break missingId;
      }

      id = R.id.clRegionState;
      ConstraintLayout clRegionState = ViewBindings.findChildViewById(rootView, id);
      if (clRegionState == null) {
        break missingId;
      }

      id = R.id.edAddress;
      EditText edAddress = ViewBindings.findChildViewById(rootView, id);
      if (edAddress == null) {
        break missingId;
      }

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

      id = R.id.edPostCode;
      EditText edPostCode = ViewBindings.findChildViewById(rootView, id);
      if (edPostCode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearGuestBillingAddress;
      // Found as a plain View because only the nested binding needs it; the null check here still
      // reports it under this id.
      View linearGuestBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearGuestBillingAddress == null) {
        break missingId;
      }
      // The included view is bound immediately, before the later lookups; anything
      // LayoutAddressBinding.bind throws leaves this method unchanged and is not turned into the
      // missing-id message below.
      LayoutAddressBinding binding_linearGuestBillingAddress =
          LayoutAddressBinding.bind(linearGuestBillingAddress);

      // Lookups resume on the outer root after the nested bind, so an absent rvGetAddress is still
      // reported under this layout's id.
      id = R.id.rvGetAddress;
      RecyclerView rvGetAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvGetAddress == null) {
        break missingId;
      }

      id = R.id.tvAddAddress;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress1;
      TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddress;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvRegionState;
      TextView tvRegionState = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionState == null) {
        break missingId;
      }

      id = R.id.tvpostcode;
      TextView tvpostcode = ViewBindings.findChildViewById(rootView, id);
      if (tvpostcode == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two of the same type, such as
      // two TextViews, would still compile but store views under the wrong fields.
      return new ActBillingDetailsBinding((ConstraintLayout) rootView, autoCompleteCityBill,
          autoCompleteCountryBill, autoCompleteStateBill, btnContinue, chbTermsCondition,
          clAddress1, clCity, clCountry, clGuestAddressLayout, clPostCode, clRegionState, edAddress,
          edEmail, edFirstName, edLastName, edPhone, edPostCode, ivBack,
          binding_linearGuestBillingAddress, rvGetAddress, tvAddAddress, tvAddress1, tvCity,
          tvCountry, tvDeliveryAddress, tvRegionState, tvpostcode);
    }
    // Runs only after a break; id then names the absent view, e.g.
    // com.pelvaza.manaccessory:id/rvGetAddress when the address list is not in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate callers need no throws clause; an absent view fails the screen the
    // first time its layout is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
