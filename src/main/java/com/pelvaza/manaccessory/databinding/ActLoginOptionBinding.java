/*
 * Wraps the login option screen: it inflates R.layout.act_login_option or takes an already
 * inflated root, finds nine required child views by id and keeps them in final fields, so callers
 * reach them without their own lookups. Both inflate methods end in bind, which checks that each
 * view exists, and getRoot hands back the top ConstraintLayout to use as screen content.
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

public final class ActLoginOptionBinding implements ViewBinding {
  /**
   * Top view of the layout, the same object bind received, cast to ConstraintLayout; getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnFacebook;

  @NonNull
  public final ImageView btnGoogle;

  @NonNull
  public final ConstraintLayout btnLoginwithemail;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivapplogo;

  @NonNull
  public final ImageView ivemail;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginNow;

  @NonNull
  public final TextView tvSignup;

  private ActLoginOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnFacebook, @NonNull ImageView btnGoogle,
      @NonNull ConstraintLayout btnLoginwithemail, @NonNull ImageView ivFirst,
      @NonNull ImageView ivapplogo, @NonNull ImageView ivemail, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginNow, @NonNull TextView tvSignup) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnLoginwithemail = btnLoginwithemail;
    this.ivFirst = ivFirst;
    this.ivapplogo = ivapplogo;
    this.ivemail = ivemail;
    this.tvLogin = tvLogin;
    this.tvLoginNow = tvLoginNow;
    this.tvSignup = tvSignup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and asks for no attaching, so the caller must set getRoot() as content or
    // add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the layout's own root rather than parent, which is
    // what bind needs; parent still supplies layout params. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.act_login_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnFacebook;
      // findChildViewById is generic, so the requested type comes from this assignment; a view
      // found under this id but of another class fails the cast here instead of yielding null.
      ImageView btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnGoogle;
      ImageView btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btnLoginwithemail;
      ConstraintLayout btnLoginwithemail = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginwithemail == null) {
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

      id = R.id.tvLoginNow;
      TextView tvLoginNow = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginNow == null) {
        break missingId;
      }

      id = R.id.tvSignup;
      TextView tvSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvSignup == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; rootView must itself be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new ActLoginOptionBinding((ConstraintLayout) rootView, btnFacebook, btnGoogle,
          btnLoginwithemail, ivFirst, ivapplogo, ivemail, tvLogin, tvLoginNow, tvSignup);
    }
    // Example: if btnGoogle is absent, id still holds R.id.btnGoogle, so the message ends with its
    // resource name in package:id/btnGoogle form, and views after it such as ivFirst are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
