/*
 * Holds typed references to the views of the act_track_order layout, so callers can reach them
 * without repeated ID lookups. A caller either inflates the layout through one of the inflate
 * methods or passes an already inflated tree to bind. Both paths end in bind, which resolves all
 * twenty child views by ID and stops at the first one that is absent. Only bind calls the private
 * constructor, so every instance it returns has all of its fields set, and those fields never
 * change afterwards.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.manaccessory.R;

public final class ActTrackOrderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot, which returns it typed as
   * a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is resolved from the layout by the ID of the same name. bind builds no
   * instance if any of them is not found, which is why all of them can be marked non-null.
   */
  @NonNull
  public final ConstraintLayout clOrderAccepted;

  @NonNull
  public final ConstraintLayout clOrderCompleted;

  @NonNull
  public final ConstraintLayout clOrderPlaced;

  @NonNull
  public final ConstraintLayout clOrderReady;

  @NonNull
  public final ConstraintLayout clordertrack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOrderConfirm;

  @NonNull
  public final ImageView ivOrderDelivered;

  @NonNull
  public final ImageView ivOrderOutforDelivery;

  @NonNull
  public final ImageView ivOrderShipped;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvOrderAccepted;

  @NonNull
  public final TextView tvOrderCompleted;

  @NonNull
  public final TextView tvOrderConfirm;

  @NonNull
  public final TextView tvOrderReady;

  @NonNull
  public final TextView tvTrack;

  @NonNull
  public final ImageView view;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final ImageView view2;

  /**
   * Parameters are positional and many share a type. Swapping two ConstraintLayout, ImageView or
   * TextView arguments in bind would still compile but would bind the wrong views.
   */
  private ActTrackOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderAccepted, @NonNull ConstraintLayout clOrderCompleted,
      @NonNull ConstraintLayout clOrderPlaced, @NonNull ConstraintLayout clOrderReady,
      @NonNull ConstraintLayout clordertrack, @NonNull ImageView ivBack,
      @NonNull ImageView ivOrderConfirm, @NonNull ImageView ivOrderDelivered,
      @NonNull ImageView ivOrderOutforDelivery, @NonNull ImageView ivOrderShipped,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvOrderAccepted, @NonNull TextView tvOrderCompleted,
      @NonNull TextView tvOrderConfirm, @NonNull TextView tvOrderReady, @NonNull TextView tvTrack,
      @NonNull ImageView view, @NonNull ImageView view1, @NonNull ImageView view2) {
    this.rootView = rootView;
    this.clOrderAccepted = clOrderAccepted;
    this.clOrderCompleted = clOrderCompleted;
    this.clOrderPlaced = clOrderPlaced;
    this.clOrderReady = clOrderReady;
    this.clordertrack = clordertrack;
    this.ivBack = ivBack;
    this.ivOrderConfirm = ivOrderConfirm;
    this.ivOrderDelivered = ivOrderDelivered;
    this.ivOrderOutforDelivery = ivOrderOutforDelivery;
    this.ivOrderShipped = ivOrderShipped;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvOrderAccepted = tvOrderAccepted;
    this.tvOrderCompleted = tvOrderCompleted;
    this.tvOrderConfirm = tvOrderConfirm;
    this.tvOrderReady = tvOrderReady;
    this.tvTrack = tvTrack;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the same view object that bind received, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the returned root has no parent until the caller adds
   * it somewhere.
   */
  @NonNull
  public static ActTrackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout root itself rather
    // than the parent. A given parent still supplies layout params for that root, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.act_track_order, parent, false);
    // A true attachToParent requires a non-null parent. The one-argument overload passes false, so
    // it never touches parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to the parent before bind runs. A layout missing a required ID therefore
    // fails here after it may already have been attached.
    return bind(root);
  }

  @NonNull
  public static ActTrackOrderBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id is
    // assigned before each lookup so that, after a break, it still holds the ID that was not
    // found.
    missingId: {
      id = R.id.clOrderAccepted;
      ConstraintLayout clOrderAccepted = ViewBindings.findChildViewById(rootView, id);
      if (clOrderAccepted == null) {
        break missingId;
      }

      id = R.id.clOrderCompleted;
      ConstraintLayout clOrderCompleted = ViewBindings.findChildViewById(rootView, id);
      if (clOrderCompleted == null) {
        break missingId;
      }

      id = R.id.clOrderPlaced;
      ConstraintLayout clOrderPlaced = ViewBindings.findChildViewById(rootView, id);
      if (clOrderPlaced == null) {
        break missingId;
      }

      id = R.id.clOrderReady;
      ConstraintLayout clOrderReady = ViewBindings.findChildViewById(rootView, id);
      if (clOrderReady == null) {
        break missingId;
      }

      id = R.id.clordertrack;
      ConstraintLayout clordertrack = ViewBindings.findChildViewById(rootView, id);
      if (clordertrack == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivOrderConfirm;
      ImageView ivOrderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderConfirm == null) {
        break missingId;
      }

      id = R.id.ivOrderDelivered;
      ImageView ivOrderDelivered = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderDelivered == null) {
        break missingId;
      }

      id = R.id.ivOrderOutforDelivery;
      ImageView ivOrderOutforDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderOutforDelivery == null) {
        break missingId;
      }

      id = R.id.ivOrderShipped;
      ImageView ivOrderShipped = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderShipped == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvOrderAccepted;
      TextView tvOrderAccepted = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAccepted == null) {
        break missingId;
      }

      id = R.id.tvOrderCompleted;
      TextView tvOrderCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCompleted == null) {
        break missingId;
      }

      id = R.id.tvOrderConfirm;
      TextView tvOrderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderConfirm == null) {
        break missingId;
      }

      id = R.id.tvOrderReady;
      TextView tvOrderReady = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReady == null) {
        break missingId;
      }

      id = R.id.tvTrack;
      TextView tvTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvTrack == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      ImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      ImageView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view. The cast runs last, so a root that
      // is not a ConstraintLayout throws ClassCastException only after every child was found.
      return new ActTrackOrderBinding((ConstraintLayout) rootView, clOrderAccepted,
          clOrderCompleted, clOrderPlaced, clOrderReady, clordertrack, ivBack, ivOrderConfirm,
          ivOrderDelivered, ivOrderOutforDelivery, ivOrderShipped, scrollView, toolbar,
          tvOrderAccepted, tvOrderCompleted, tvOrderConfirm, tvOrderReady, tvTrack, view, view1,
          view2);
    }
    // Example: if only tvTrack is absent, the block exits with id equal to R.id.tvTrack.
    // getResourceName then returns its full name, in the form package:type/entry and ending in
    // id/tvTrack.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing partial is returned; the absent view surfaces as a NullPointerException whose
    // message ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
