/*
 * Holds a final reference to the add-address layout root and each of its ten required children.
 * Both inflate overloads end in bind, which looks the children up in a fixed order inside a
 * labelled block; if all are found the private constructor stores them, otherwise the first null
 * lookup breaks out to a single throw naming that view's resource id.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.manaccessory.R;

/**
 * Typed view references for the act_add_address layout; all fields are resolved and non-null once
 * bind returns.
 */
public final class ActAddAddressBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose ConstraintLayout return type narrows the View that
   * ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteCity;

  @NonNull
  public final AutoCompleteTextView autoCompleteCountry;

  @NonNull
  public final AutoCompleteTextView autoCompleteState;

  /**
   * Field types must match the views' runtime classes: findChildViewById returns whatever type is
   * assigned, so a mismatch throws ClassCastException in bind.
   */
  @NonNull
  public final AppCompatButton btnSaveChanges;

  @NonNull
  public final EditText edAddressName;

  @NonNull
  public final EditText edPostCode;

  @NonNull
  public final EditText edSaveas;

  @NonNull
  public final ImageView ivBack;

  /**
   * radioNo and radioYes are independent fields; nothing in this class links them or makes them
   * exclusive.
   */
  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  /**
   * Private, so instances exist only through bind, after every argument has passed its null check.
   */
  private ActAddAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteCity,
      @NonNull AutoCompleteTextView autoCompleteCountry,
      @NonNull AutoCompleteTextView autoCompleteState, @NonNull AppCompatButton btnSaveChanges,
      @NonNull EditText edAddressName, @NonNull EditText edPostCode, @NonNull EditText edSaveas,
      @NonNull ImageView ivBack, @NonNull RadioButton radioNo, @NonNull RadioButton radioYes) {
    this.rootView = rootView;
    this.autoCompleteCity = autoCompleteCity;
    this.autoCompleteCountry = autoCompleteCountry;
    this.autoCompleteState = autoCompleteState;
    this.btnSaveChanges = btnSaveChanges;
    this.edAddressName = edAddressName;
    this.edPostCode = edPostCode;
    this.edSaveas = edSaveas;
    this.ivBack = ivBack;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself, which bind
    // needs, rather than the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.act_add_address, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddAddressBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Any failed lookup leaves the block by break with id still holding the failing view's id, so
    // one throw site covers all ten lookups.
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

      id = R.id.btnSaveChanges;
      AppCompatButton btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChanges == null) {
        break missingId;
      }

      id = R.id.edAddressName;
      EditText edAddressName = ViewBindings.findChildViewById(rootView, id);
      if (edAddressName == null) {
        break missingId;
      }

      id = R.id.edPostCode;
      EditText edPostCode = ViewBindings.findChildViewById(rootView, id);
      if (edPostCode == null) {
        break missingId;
      }

      id = R.id.edSaveas;
      EditText edSaveas = ViewBindings.findChildViewById(rootView, id);
      if (edSaveas == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.radioNo;
      RadioButton radioNo = ViewBindings.findChildViewById(rootView, id);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radioYes;
      RadioButton radioYes = ViewBindings.findChildViewById(rootView, id);
      if (radioYes == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActAddAddressBinding((ConstraintLayout) rootView, autoCompleteCity,
          autoCompleteCountry, autoCompleteState, btnSaveChanges, edAddressName, edPostCode,
          edSaveas, ivBack, radioNo, radioYes);
    }
    // getResourceName gives the full form, e.g. com.pelvaza.manaccessory:id/edPostCode for an
    // absent post-code field.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate declare nothing; the failure surfaces the first time the
    // layout is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
