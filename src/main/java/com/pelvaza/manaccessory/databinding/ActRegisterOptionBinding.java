/*
 * Holds typed references to the nine required views of the act_register_option layout. Both
 * inflate overloads create the tree from R.layout.act_register_option and pass its root to bind.
 * bind looks the views up by ID in constructor order and builds the instance only after all of
 * them are found, so every public field is non-null once an instance exists. getRoot returns the
 * ConstraintLayout that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.manaccessory.R;

public final class ActRegisterOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSignupWithFacebook;

  @NonNull
  public final ImageView btnSignupwithGoogle;

  /**
   * Typed ConstraintLayout rather than ImageView, unlike the other two btn fields; bind throws
   * ClassCastException on assignment if the view under this ID is another class.
   */
  @NonNull
  public final ConstraintLayout btnSignupwithemail;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivapplogo;

  @NonNull
  public final ImageView ivemail;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegisterNow;

  private ActRegisterOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSignupWithFacebook, @NonNull ImageView btnSignupwithGoogle,
      @NonNull ConstraintLayout btnSignupwithemail, @NonNull ImageView ivFirst,
      @NonNull ImageView ivapplogo, @NonNull ImageView ivemail, @NonNull TextView tvLogin,
      @NonNull TextView tvRegister, @NonNull TextView tvRegisterNow) {
    this.rootView = rootView;
    this.btnSignupWithFacebook = btnSignupWithFacebook;
    this.btnSignupwithGoogle = btnSignupwithGoogle;
    this.btnSignupwithemail = btnSignupwithemail;
    this.ivFirst = ivFirst;
    this.ivapplogo = ivapplogo;
    this.ivemail = ivemail;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvRegisterNow = tvRegisterNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the caller is responsible for placing the returned
   * root.
   */
  @NonNull
  public static ActRegisterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRegisterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so that the layout's root comes back rather than the parent;
    // attaching, if requested, happens on the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_register_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first absent view; if ivapplogo were missing, id
   * would still be R.id.ivapplogo when the block is left, and that ID is the one the error names.
   */
  @NonNull
  public static ActRegisterOptionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id still holding that view's ID.
    int id;
    missingId: {
      id = R.id.btnSignupWithFacebook;
      ImageView btnSignupWithFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnSignupWithFacebook == null) {
        break missingId;
      }

      id = R.id.btnSignupwithGoogle;
      ImageView btnSignupwithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnSignupwithGoogle == null) {
        break missingId;
      }

      id = R.id.btnSignupwithemail;
      ConstraintLayout btnSignupwithemail = ViewBindings.findChildViewById(rootView, id);
      if (btnSignupwithemail == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivapplogo;
      ImageView ivapplogo = ViewBindings.findChildViewById(rootView, id);
      if (ivapplogo == null) {
        break missingId;
      }

      id = R.id.ivemail;
      ImageView ivemail = ViewBindings.findChildViewById(rootView, id);
      if (ivemail == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvRegisterNow;
      TextView tvRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNow == null) {
        break missingId;
      }

      // Only reached when all nine lookups found a view; the cast requires rootView itself to be a
      // ConstraintLayout.
      return new ActRegisterOptionBinding((ConstraintLayout) rootView, btnSignupWithFacebook,
          btnSignupwithGoogle, btnSignupwithemail, ivFirst, ivapplogo, ivemail, tvLogin,
          tvRegister, tvRegisterNow);
    }
    // Converts the failing ID to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
