/*
 * Binds the act_wel_come layout to eight typed view fields under a ConstraintLayout root. Both
 * inflate overloads inflate the layout detached, optionally add it to the given parent, and then
 * call bind. bind looks up each view by ID in a fixed order and builds the instance only if all
 * eight are present; otherwise it throws with the name of the first absent ID.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.manaccessory.R;

public final class ActWelComeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnGuest;

  @NonNull
  public final ImageView btnLogin;

  @NonNull
  public final AppCompatButton btnSignup;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivOr;

  @NonNull
  public final ImageView ivapplogo;

  @NonNull
  public final TextView tvLoginNow;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Only bind calls this, after checking every argument for null. Several parameters share the
   * ImageView type, so their order must match the call in bind exactly.
   */
  private ActWelComeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnGuest,
      @NonNull ImageView btnLogin, @NonNull AppCompatButton btnSignup, @NonNull ImageView ivFirst,
      @NonNull ImageView ivOr, @NonNull ImageView ivapplogo, @NonNull TextView tvLoginNow,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnGuest = btnGuest;
    this.btnLogin = btnLogin;
    this.btnSignup = btnSignup;
    this.ivFirst = ivFirst;
    this.ivOr = ivOr;
    this.ivapplogo = ivapplogo;
    this.tvLoginNow = tvLoginNow;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWelComeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWelComeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself. Attaching is done
    // separately, so the root rather than the parent reaches bind.
    View root = inflater.inflate(R.layout.act_wel_come, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWelComeBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID that was just searched
    // for.
    missingId: {
      id = R.id.btnGuest;
      ImageView btnGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnGuest == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      ImageView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSignup;
      AppCompatButton btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivOr;
      ImageView ivOr = ViewBindings.findChildViewById(rootView, id);
      if (ivOr == null) {
        break missingId;
      }

      id = R.id.ivapplogo;
      ImageView ivapplogo = ViewBindings.findChildViewById(rootView, id);
      if (ivapplogo == null) {
        break missingId;
      }

      id = R.id.tvLoginNow;
      TextView tvLoginNow = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginNow == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ActWelComeBinding((ConstraintLayout) rootView, btnGuest, btnLogin, btnSignup,
          ivFirst, ivOr, ivapplogo, tvLoginNow, tvWelcome);
    }
    // Example: a tree lacking only tvWelcome passes the first seven checks and reaches here with
    // id equal to R.id.tvWelcome. Its full resource name is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
