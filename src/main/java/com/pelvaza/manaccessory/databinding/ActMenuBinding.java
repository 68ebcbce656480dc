/*
 * Binds the menu screen layout R.layout.act_menu to ten final view fields: five AppCompat icons, a
 * RecyclerView, an AppCompat back text and three TextViews. inflate builds the tree and delegates
 * to bind, which checks each id in declaration order and either returns a fully filled binding or
 * throws with the name of the first missing id.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.manaccessory.R;

public final class ActMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Field names drop the underscores of their ids: this one is found via R.id.iv_instagram, and
   * the same holds for iv_message, iv_twitter and iv_youtube.
   */
  @NonNull
  public final AppCompatImageView ivInstagram;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivTwitter;

  @NonNull
  public final AppCompatImageView ivYoutube;

  @NonNull
  public final RecyclerView rvMenulist;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvShareInfo;

  private ActMenuBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivInstagram, @NonNull AppCompatImageView ivMessage,
      @NonNull AppCompatImageView ivTwitter, @NonNull AppCompatImageView ivYoutube,
      @NonNull RecyclerView rvMenulist, @NonNull AppCompatTextView tvBack, @NonNull TextView tvLogin,
      @NonNull TextView tvNavigation, @NonNull TextView tvShareInfo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivInstagram = ivInstagram;
    this.ivMessage = ivMessage;
    this.ivTwitter = ivTwitter;
    this.ivYoutube = ivYoutube;
    this.rvMenulist = rvMenulist;
    this.tvBack = tvBack;
    this.tvLogin = tvLogin;
    this.tvNavigation = tvNavigation;
    this.tvShareInfo = tvShareInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parent nor attaching, so the returned root is free-standing until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout root for bind; attachToParent true is honoured
    // by the addView below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.act_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Error messages use the id name, not the field name, so a missing icon here is reported as
      // id/iv_instagram rather than ivInstagram.
      id = R.id.iv_instagram;
      AppCompatImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = R.id.iv_message;
      AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_twitter;
      AppCompatImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.iv_youtube;
      AppCompatImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.rvMenulist;
      RecyclerView rvMenulist = ViewBindings.findChildViewById(rootView, id);
      if (rvMenulist == null) {
        break missingId;
      }

      id = R.id.tvBack;
      // tvBack is requested as AppCompatTextView, stricter than the plain TextView used for
      // tvLogin below; a view with this id that is not an AppCompatTextView fails the cast.
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvNavigation;
      TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.tvShareInfo;
      TextView tvShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShareInfo == null) {
        break missingId;
      }

      // Reached only after all ten views were found; rootView must be a ConstraintLayout for this
      // cast to succeed.
      return new ActMenuBinding((ConstraintLayout) rootView, ivClose, ivInstagram, ivMessage,
          ivTwitter, ivYoutube, rvMenulist, tvBack, tvLogin, tvNavigation, tvShareInfo);
    }
    // Example: if rvMenulist is absent, ivClose and the four social icons are found first, id
    // holds R.id.rvMenulist when the break happens, the thrown message ends in its resource name,
    // and tvBack onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
