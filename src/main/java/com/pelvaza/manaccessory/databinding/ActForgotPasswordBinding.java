/*
 * Inflates or wraps the act_forgot_password layout and keeps typed references to its root and four
 * child views. Both inflate overloads end in bind, and the private constructor runs only after
 * every lookup has succeeded, so a caller never receives a partly filled binding. The fields are
 * final and hold no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.manaccessory.R;

/**
 * Typed view references for the act_forgot_password layout; all fields are resolved and non-null
 * once bind returns.
 */
public final class ActForgotPasswordBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast there, so the layout's root must be a
   * ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSendCode;

  @NonNull
  public final EditText edEmailAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvContactUs;

  private ActForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSendCode, @NonNull EditText edEmailAddress,
      @NonNull ImageView ivBack, @NonNull TextView tvContactUs) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.edEmailAddress = edEmailAddress;
    this.ivBack = ivBack;
    this.tvContactUs = tvContactUs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached; the caller must
    // place getRoot into a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while attaching
    // is left to addView below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActForgotPasswordBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Each break skips the return and leaves id holding the ID that failed: with btnSendCode found
    // but edEmailAddress absent, id is R.id.edEmailAddress on exit.
    missingId: {
      id = R.id.btnSendCode;
      AppCompatButton btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.edEmailAddress;
      EditText edEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edEmailAddress == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      return new ActForgotPasswordBinding((ConstraintLayout) rootView, btnSendCode, edEmailAddress,
          ivBack, tvContactUs);
    }
    // getResourceName yields the package:type/entry form, so the message ends in id/edEmailAddress
    // in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
