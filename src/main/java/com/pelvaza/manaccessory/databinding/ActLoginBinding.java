/*
 * Inflates or wraps the act_login layout and gathers its root, a button, two EditTexts and two
 * TextViews into final fields. Both inflate paths end in bind, which looks the five children up in
 * a fixed order; only when all are found does the private constructor run, otherwise a
 * NullPointerException names the first ID that was missing.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.manaccessory.R;

/**
 * Typed view references for the act_login layout; all fields are resolved and non-null once bind
 * returns.
 */
public final class ActLoginBinding implements ViewBinding {
  /**
   * Filled from bind's argument after a cast, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final EditText edEmailAddress;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvSignup;

  private ActLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnLogin,
      @NonNull EditText edEmailAddress, @NonNull EditText edPassword,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvSignup) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.edEmailAddress = edEmailAddress;
    this.edPassword = edPassword;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSignup = tvSignup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params; attachToRoot stays false
    // so the view is added once, by addView, and only when parent is non-null.
    View root = inflater.inflate(R.layout.act_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // A break leaves the remaining lookups unrun; e.g. if edPassword is missing, tvForgotPassword
    // and tvSignup are never searched for and id is R.id.edPassword.
    missingId: {
      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // edEmailAddress and edPassword share the EditText type but are separate IDs, so each needs
      // its own check.
      id = R.id.edEmailAddress;
      EditText edEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edEmailAddress == null) {
        break missingId;
      }

      id = R.id.edPassword;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvSignup;
      TextView tvSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvSignup == null) {
        break missingId;
      }

      // Every local here is non-null, because any null would have broken out of the block before
      // this return.
      return new ActLoginBinding((ConstraintLayout) rootView, btnLogin, edEmailAddress, edPassword,
          tvForgotPassword, tvSignup);
    }
    // Converts the failing ID to its full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
