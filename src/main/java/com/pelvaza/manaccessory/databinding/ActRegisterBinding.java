/*
 * Holds typed references to the views of the act_register layout so callers can reach them without
 * their own ID lookups. Either inflate overload builds the tree from R.layout.act_register and
 * hands its root to bind. bind resolves all 26 required child views by ID before calling the
 * private constructor, and it can also be used directly on a tree inflated elsewhere. Because an
 * instance is created only after every lookup succeeds, every public field is non-null for the
 * life of the binding, and getRoot returns the same ConstraintLayout that bind received.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pelvaza.manaccessory.R;

public final class ActRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnregister;

  @NonNull
  public final ConstraintLayout clFullname;

  @NonNull
  public final ConstraintLayout clLastname;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final ConstraintLayout clPhoneNumber;

  @NonNull
  public final ConstraintLayout clemail;

  @NonNull
  public final EditText edEmailAddress;

  @NonNull
  public final EditText edFirstName;

  @NonNull
  public final EditText edLastName;

  /**
   * Declared as AppCompatEditText rather than plain EditText, so the view under R.id.edPassword
   * must be that class or a subclass, or bind throws ClassCastException when the lookup result is
   * assigned.
   */
  @NonNull
  public final AppCompatEditText edPassword;

  @NonNull
  public final EditText edPhoneNumber;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivemail;

  @NonNull
  public final ImageView ivfname;

  @NonNull
  public final ImageView ivname;

  @NonNull
  public final ImageView ivphonenumber;

  @NonNull
  public final TextView tvEmaillabel;

  @NonNull
  public final TextView tvFirstNameabel;

  @NonNull
  public final TextView tvLastNameabel;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginNow;

  /**
   * Typed TextInputLayout, unlike the other tv-prefixed fields, which are TextViews; bind enforces
   * that type in the same way.
   */
  @NonNull
  public final TextInputLayout tvPass;

  @NonNull
  public final TextView tvPasswordabel;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvphonelabel;

  /**
   * Private, so bind is the only way to create an instance; it stores the references unchanged and
   * does no checks itself, relying on bind to have rejected nulls.
   */
  private ActRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnregister, @NonNull ConstraintLayout clFullname,
      @NonNull ConstraintLayout clLastname, @NonNull ConstraintLayout clPassword,
      @NonNull ConstraintLayout clPhoneNumber, @NonNull ConstraintLayout clemail,
      @NonNull EditText edEmailAddress, @NonNull EditText edFirstName, @NonNull EditText edLastName,
      @NonNull AppCompatEditText edPassword, @NonNull EditText edPhoneNumber,
      @NonNull ImageView ivFirst, @NonNull ImageView ivPassword, @NonNull ImageView ivemail,
      @NonNull ImageView ivfname, @NonNull ImageView ivname, @NonNull ImageView ivphonenumber,
      @NonNull TextView tvEmaillabel, @NonNull TextView tvFirstNameabel,
      @NonNull TextView tvLastNameabel, @NonNull TextView tvLogin, @NonNull TextView tvLoginNow,
      @NonNull TextInputLayout tvPass, @NonNull TextView tvPasswordabel,
      @NonNull TextView tvRegister, @NonNull TextView tvphonelabel) {
    this.rootView = rootView;
    this.btnregister = btnregister;
    this.clFullname = clFullname;
    this.clLastname = clLastname;
    this.clPassword = clPassword;
    this.clPhoneNumber = clPhoneNumber;
    this.clemail = clemail;
    this.edEmailAddress = edEmailAddress;
    this.edFirstName = edFirstName;
    this.edLastName = edLastName;
    this.edPassword = edPassword;
    this.edPhoneNumber = edPhoneNumber;
    this.ivFirst = ivFirst;
    this.ivPassword = ivPassword;
    this.ivemail = ivemail;
    this.ivfname = ivfname;
    this.ivname = ivname;
    this.ivphonenumber = ivphonenumber;
    this.tvEmaillabel = tvEmaillabel;
    this.tvFirstNameabel = tvFirstNameabel;
    this.tvLastNameabel = tvLastNameabel;
    this.tvLogin = tvLogin;
    this.tvLoginNow = tvLoginNow;
    this.tvPass = tvPass;
    this.tvPasswordabel = tvPasswordabel;
    this.tvRegister = tvRegister;
    this.tvphonelabel = tvphonelabel;
  }

  /**
   * Covariant override of ViewBinding.getRoot, returning the ConstraintLayout that bind was given,
   * so callers get the concrete type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller must place the returned root into a
   * hierarchy itself.
   */
  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true, so that inflate returns
    // the layout's own root rather than the parent; passing parent still lets the inflater build
    // the root's layout params for that parent type.
    View root = inflater.inflate(R.layout.act_register, parent, false);
    // The attach is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by ID, in the same order as the constructor
   * parameters, and fails fast on the first one that is absent; rootView itself must be a
   * ConstraintLayout.
   */
  @NonNull
  public static ActRegisterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id still holding that view's ID.
    int id;
    // Every successful path leaves this labeled block through the return inside it, so the code
    // after the block runs only after a break.
    missingId: {
      id = R.id.btnregister;
      // findChildViewById searches the subtrees of rootView's children and returns null when
      // nothing carries the ID; its generic result is cast to the local's type on assignment, so a
      // view with the right ID but the wrong class throws ClassCastException here rather than
      // being reported as missing.
      AppCompatButton btnregister = ViewBindings.findChildViewById(rootView, id);
      if (btnregister == null) {
        break missingId;
      }

      id = R.id.clFullname;
      ConstraintLayout clFullname = ViewBindings.findChildViewById(rootView, id);
      if (clFullname == null) {
        break missingId;
      }

      id = R.id.clLastname;
      ConstraintLayout clLastname = ViewBindings.findChildViewById(rootView, id);
      if (clLastname == null) {
        break missingId;
      }

      id = R.id.clPassword;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.clPhoneNumber;
      ConstraintLayout clPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneNumber == null) {
        break missingId;
      }

      id = R.id.clemail;
      ConstraintLayout clemail = ViewBindings.findChildViewById(rootView, id);
      if (clemail == null) {
        break missingId;
      }

      id = R.id.edEmailAddress;
      EditText edEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edEmailAddress == null) {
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

      id = R.id.edPassword;
      AppCompatEditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.edPhoneNumber;
      EditText edPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivPassword;
      ImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.ivemail;
      ImageView ivemail = ViewBindings.findChildViewById(rootView, id);
      if (ivemail == null) {
        break missingId;
      }

      id = R.id.ivfname;
      ImageView ivfname = ViewBindings.findChildViewById(rootView, id);
      if (ivfname == null) {
        break missingId;
      }

      id = R.id.ivname;
      ImageView ivname = ViewBindings.findChildViewById(rootView, id);
      if (ivname == null) {
        break missingId;
      }

      id = R.id.ivphonenumber;
      ImageView ivphonenumber = ViewBindings.findChildViewById(rootView, id);
      if (ivphonenumber == null) {
        break missingId;
      }

      id = R.id.tvEmaillabel;
      TextView tvEmaillabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmaillabel == null) {
        break missingId;
      }

      id = R.id.tvFirstNameabel;
      TextView tvFirstNameabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstNameabel == null) {
        break missingId;
      }

      id = R.id.tvLastNameabel;
      TextView tvLastNameabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLastNameabel == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginNow;
      TextView tvLoginNow = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginNow == null) {
        break missingId;
      }

      id = R.id.tvPass;
      TextInputLayout tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tvPasswordabel;
      TextView tvPasswordabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordabel == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvphonelabel;
      TextView tvphonelabel = ViewBindings.findChildViewById(rootView, id);
      if (tvphonelabel == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded, which is what makes every field non-null;
      // rootView is cast here and not checked earlier, so a root of another class fails at this
      // point.
      return new ActRegisterBinding((ConstraintLayout) rootView, btnregister, clFullname, clLastname,
          clPassword, clPhoneNumber, clemail, edEmailAddress, edFirstName, edLastName, edPassword,
          edPhoneNumber, ivFirst, ivPassword, ivemail, ivfname, ivname, ivphonenumber, tvEmaillabel,
          tvFirstNameabel, tvLastNameabel, tvLogin, tvLoginNow, tvPass, tvPasswordabel, tvRegister,
          tvphonelabel);
    }
    // id still holds the ID from the failed step, and getResourceName turns it into its
    // package:type/entry name; for example, if btnregister is found but clFullname is not, the
    // message names clFullname.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first gap, so only one missing ID is reported even when several views
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
