/*
 * Inflates or wraps the frag_settings layout and binds its root plus sixteen required children: a
 * button, a card, nine container layouts, two image views and three text views. The inflate
 * overloads delegate to bind, which resolves each child in a fixed order and constructs the
 * binding only once every lookup has returned a view; the first absent ID ends the process with a
 * NullPointerException. Fields are final and set once by the private constructor, so a binding
 * cannot change to point at other views.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelvaza.manaccessory.R;

/**
 * Typed view references for the frag_settings layout; all fields are resolved and non-null once
 * bind returns.
 */
public final class FragSettingsBinding implements ViewBinding {
  /**
   * Same object as bind's argument; the cast there means the fragment layout's root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnEditProfile;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clLoyality;

  @NonNull
  public final ConstraintLayout clMyLogin;

  @NonNull
  public final ConstraintLayout clMyLogout;

  @NonNull
  public final ConstraintLayout clMyReturn;

  @NonNull
  public final ConstraintLayout clPassword;

  /**
   * Unlike the other cl fields this one is a RelativeLayout, so the view with ID clcart must be
   * one or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout clcart;

  @NonNull
  public final ConstraintLayout cleditprofile;

  /**
   * Typed as AppCompatImageView while ivUserImage is a plain ImageView; each field's type is the
   * class the lookup casts to.
   */
  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that a binding only comes from bind, which guarantees all sixteen views are
   * non-null.
   */
  private FragSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnEditProfile, @NonNull MaterialCardView card,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clHistory,
      @NonNull ConstraintLayout clLoyality, @NonNull ConstraintLayout clMyLogin,
      @NonNull ConstraintLayout clMyLogout, @NonNull ConstraintLayout clMyReturn,
      @NonNull ConstraintLayout clPassword, @NonNull RelativeLayout clcart,
      @NonNull ConstraintLayout cleditprofile, @NonNull AppCompatImageView ivMenu,
      @NonNull ImageView ivUserImage, @NonNull TextView tvCount, @NonNull TextView tvUserEmail,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnEditProfile = btnEditProfile;
    this.card = card;
    this.clAddress = clAddress;
    this.clHistory = clHistory;
    this.clLoyality = clLoyality;
    this.clMyLogin = clMyLogin;
    this.clMyLogout = clMyLogout;
    this.clMyReturn = clMyReturn;
    this.clPassword = clPassword;
    this.clcart = clcart;
    this.cleditprofile = cleditprofile;
    this.ivMenu = ivMenu;
    this.ivUserImage = ivUserImage;
    this.tvCount = tvCount;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so getRoot is detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from that container; attachToRoot stays false
    // because addView below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSettingsBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order of the field declarations; a break stops the rest, so with card
    // missing, the eleven IDs after clAddress's predecessor are never looked up and id stays
    // R.id.card.
    missingId: {
      id = R.id.btnEditProfile;
      AppCompatButton btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      // findChildViewById infers the MaterialCardView type from this variable, so a view of
      // another class under this ID fails at assignment with ClassCastException, not with the
      // missing-view message.
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.clAddress;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.clHistory;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.clLoyality;
      ConstraintLayout clLoyality = ViewBindings.findChildViewById(rootView, id);
      if (clLoyality == null) {
        break missingId;
      }

      id = R.id.clMyLogin;
      ConstraintLayout clMyLogin = ViewBindings.findChildViewById(rootView, id);
      if (clMyLogin == null) {
        break missingId;
      }

      id = R.id.clMyLogout;
      ConstraintLayout clMyLogout = ViewBindings.findChildViewById(rootView, id);
      if (clMyLogout == null) {
        break missingId;
      }

      id = R.id.clMyReturn;
      ConstraintLayout clMyReturn = ViewBindings.findChildViewById(rootView, id);
      if (clMyReturn == null) {
        break missingId;
      }

      id = R.id.clPassword;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      // The RelativeLayout type here must match the layout; a ConstraintLayout under this ID would
      // pass the null check but fail the cast.
      id = R.id.clcart;
      RelativeLayout clcart = ViewBindings.findChildViewById(rootView, id);
      if (clcart == null) {
        break missingId;
      }

      id = R.id.cleditprofile;
      ConstraintLayout cleditprofile = ViewBindings.findChildViewById(rootView, id);
      if (cleditprofile == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      // tvCount, tvUserEmail and tvUserName are the last three checks, so they are reported only
      // if every earlier child was found.
      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; since several share the
      // ConstraintLayout type, swapping two of them would compile but bind the wrong views.
      return new FragSettingsBinding((ConstraintLayout) rootView, btnEditProfile, card, clAddress,
          clHistory, clLoyality, clMyLogin, clMyLogout, clMyReturn, clPassword, clcart,
          cleditprofile, ivMenu, ivUserImage, tvCount, tvUserEmail, tvUserName);
    }
    // id holds the ID whose lookup broke out of the block, for instance R.id.clMyReturn if that
    // container is missing, and its full package:type/entry name becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
