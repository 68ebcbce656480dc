/*
 * Gives typed access to the six inputs of an inflated layout_address tree: three
 * AutoCompleteTextView inputs for city, country and state, and three EditText inputs for billing
 * address, post code and company name. inflate builds the tree and hands it to bind. bind looks up
 * each field below the root and only constructs a binding when all six exist. The instance holds
 * those views and the LinearLayout root and adds no behaviour of its own, so reading and writing
 * input goes straight through the public fields.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.manaccessory.R;

/**
 * Typed view references for the layout_address layout; all fields are resolved and non-null once
 * bind returns.
 */
public final class LayoutAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteCity;

  @NonNull
  public final AutoCompleteTextView autoCompleteCountry;

  @NonNull
  public final AutoCompleteTextView autoCompleteState;

  @NonNull
  public final EditText edBillingAddress;

  @NonNull
  public final EditText edBillingPostCode;

  @NonNull
  public final EditText edCompanyName;

  /**
   * Private so that every instance comes from bind, which has already checked that none of the
   * views is null.
   */
  private LayoutAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteCity,
      @NonNull AutoCompleteTextView autoCompleteCountry,
      @NonNull AutoCompleteTextView autoCompleteState, @NonNull EditText edBillingAddress,
      @NonNull EditText edBillingPostCode, @NonNull EditText edCompanyName) {
    this.rootView = rootView;
    this.autoCompleteCity = autoCompleteCity;
    this.autoCompleteCountry = autoCompleteCountry;
    this.autoCompleteState = autoCompleteState;
    this.edBillingAddress = edBillingAddress;
    this.edBillingPostCode = edBillingPostCode;
    this.edCompanyName = edCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must put getRoot into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters come from it. Attaching is done by hand
    // below, because an attaching inflate would return parent instead of the layout root that bind
    // needs.
    View root = inflater.inflate(R.layout.layout_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // A break leaves id naming the first missing view, for example R.id.edBillingPostCode when
    // only that field is absent, and control falls through to the throw below.
    missingId: {
      id = R.id.autoCompleteCity;
      AutoCompleteTextView autoCompleteCity = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCity == null) {
        break missingId;
      }

      id = R.id.autoCompleteCountry;
      AutoCompleteTextView autoCompleteCountry = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCountry == null) {
        break missingId;
      }

      id = R.id.autoCompleteState;
      AutoCompleteTextView autoCompleteState = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteState == null) {
        break missingId;
      }

      id = R.id.edBillingAddress;
      EditText edBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (edBillingAddress == null) {
        break missingId;
      }

      id = R.id.edBillingPostCode;
      EditText edBillingPostCode = ViewBindings.findChildViewById(rootView, id);
      if (edBillingPostCode == null) {
        break missingId;
      }

      id = R.id.edCompanyName;
      EditText edCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (edCompanyName == null) {
        break missingId;
      }

      // Requires a LinearLayout root element in the layout.
      return new LayoutAddressBinding((LinearLayout) rootView, autoCompleteCity,
          autoCompleteCountry, autoCompleteState, edBillingAddress, edBillingPostCode,
          edCompanyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
