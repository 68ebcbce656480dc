/*
 * Inflates or wraps the act_get_address layout and exposes its root, a RecyclerView, an ImageView
 * and two text views as final fields. Control always passes through bind, which checks the four
 * children in declaration order and constructs the binding only if all are present; otherwise it
 * throws, naming the first missing ID.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.manaccessory.R;

/**
 * Typed view references for the act_get_address layout; all fields are resolved and non-null once
 * bind returns.
 */
public final class ActGetAddressBinding implements ViewBinding {
  /**
   * Bind casts the given root to ConstraintLayout, so this is always the object passed in, never a
   * copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvGetAddress;

  @NonNull
  public final TextView tvAddAddress;

  /**
   * Declared as AppCompatTextView, so the lookup in bind returns that type; a view with this ID of
   * another class makes the assignment throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvNoDataFound;

  private ActGetAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvGetAddress, @NonNull TextView tvAddAddress,
      @NonNull AppCompatTextView tvNoDataFound) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvGetAddress = rvGetAddress;
    this.tvAddAddress = tvAddAddress;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGetAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller owns adding getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets the root pick up layout params from the parent
    // without being added twice; addView below does the adding.
    View root = inflater.inflate(R.layout.act_get_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGetAddressBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Leaving the block by break reaches the throw with id set to the last ID tried, e.g.
    // R.id.rvGetAddress when ivBack exists but the list does not.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvGetAddress;
      RecyclerView rvGetAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvGetAddress == null) {
        break missingId;
      }

      id = R.id.tvAddAddress;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      AppCompatTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      return new ActGetAddressBinding((ConstraintLayout) rootView, ivBack, rvGetAddress,
          tvAddAddress, tvNoDataFound);
    }
    // The message uses the full package:type/entry name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
