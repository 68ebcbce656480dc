/*
 * Inflates or wraps the act_image_slider layout and binds two children: a slider view from an
 * external image-slider library and an ImageView. The inflate overloads hand the root to bind,
 * which resolves both children in order and throws for the first one absent, so the constructor
 * only ever receives non-null views.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.pelvaza.manaccessory.R;

/**
 * Typed view references for the act_image_slider layout; all fields are resolved and non-null once
 * bind returns.
 */
public final class ActImageSliderBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, since bind casts the root before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.image_slider; the field name is that id in camel case.
   */
  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final ImageView ivCancle;

  private ActImageSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageSlider imageSlider, @NonNull ImageView ivCancle) {
    this.rootView = rootView;
    this.imageSlider = imageSlider;
    this.ivCancle = ivCancle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so getRoot must be added to a view tree by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the root; attaching happens only through addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.act_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActImageSliderBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Checked first, so when both children are absent the error names R.id.image_slider, not
      // ivCancle.
      id = R.id.image_slider;
      // findChildViewById is generic, so the ImageSlider type is taken from this variable; a
      // different view class under this ID throws ClassCastException on assignment.
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.ivCancle;
      ImageView ivCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivCancle == null) {
        break missingId;
      }

      return new ActImageSliderBinding((ConstraintLayout) rootView, imageSlider, ivCancle);
    }
    // id still holds the ID whose lookup returned null, and its full resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
