/*
 * Holds final references to the filter layout root and its seventeen required children, including
 * an external two-value range seekbar, five clNstar containers and five ivNcheck images. Both
 * inflate overloads end in bind, which checks the children in field order inside a labelled block
 * and throws for the first absent one, naming its resource id; only when all are found does the
 * private constructor store them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mohammedalaa.seekbar.DoubleValueSeekBarView;
import com.pelvaza.manaccessory.R;

/**
 * Typed view references for the act_filter layout; all fields are resolved and non-null once bind
 * returns.
 */
public final class ActFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; the cast to that type happens once, in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnDelete is a TextView, not a button class, so only TextView members are available without a
   * cast.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final AppCompatButton btnFilter;

  /**
   * cl1star to cl5star and iv1check to iv5check are ten separate fields with no array or list over
   * them; code that treats them as a set must name each one.
   */
  @NonNull
  public final ConstraintLayout cl1star;

  @NonNull
  public final ConstraintLayout cl2star;

  @NonNull
  public final ConstraintLayout cl3star;

  @NonNull
  public final ConstraintLayout cl4star;

  @NonNull
  public final ConstraintLayout cl5star;

  /**
   * Looked up by R.id.double_range_seekbar; the field name is that id in camel case.
   */
  @NonNull
  public final DoubleValueSeekBarView doubleRangeSeekbar;

  @NonNull
  public final ImageView iv1check;

  @NonNull
  public final ImageView iv2check;

  @NonNull
  public final ImageView iv3check;

  @NonNull
  public final ImageView iv4check;

  @NonNull
  public final ImageView iv5check;

  @NonNull
  public final ImageView ivBack;

  /**
   * tagview is a RecyclerView; nothing here sets an adapter, so it shows no items until a caller
   * does.
   */
  @NonNull
  public final RecyclerView tagview;

  /**
   * tvminpricevalue and tvmxnpricevalue are plain TextViews; nothing in this class connects them
   * to doubleRangeSeekbar, so their text changes only when callers set it.
   */
  @NonNull
  public final TextView tvminpricevalue;

  @NonNull
  public final TextView tvmxnpricevalue;

  /**
   * Private: only bind constructs it, and it passes the seekbar and every other view already
   * null-checked.
   */
  private ActFilterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDelete,
      @NonNull AppCompatButton btnFilter, @NonNull ConstraintLayout cl1star,
      @NonNull ConstraintLayout cl2star, @NonNull ConstraintLayout cl3star,
      @NonNull ConstraintLayout cl4star, @NonNull ConstraintLayout cl5star,
      @NonNull DoubleValueSeekBarView doubleRangeSeekbar, @NonNull ImageView iv1check,
      @NonNull ImageView iv2check, @NonNull ImageView iv3check, @NonNull ImageView iv4check,
      @NonNull ImageView iv5check, @NonNull ImageView ivBack, @NonNull RecyclerView tagview,
      @NonNull TextView tvminpricevalue, @NonNull TextView tvmxnpricevalue) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnFilter = btnFilter;
    this.cl1star = cl1star;
    this.cl2star = cl2star;
    this.cl3star = cl3star;
    this.cl4star = cl4star;
    this.cl5star = cl5star;
    this.doubleRangeSeekbar = doubleRangeSeekbar;
    this.iv1check = iv1check;
    this.iv2check = iv2check;
    this.iv3check = iv3check;
    this.iv4check = iv4check;
    this.iv5check = iv5check;
    this.ivBack = ivBack;
    this.tagview = tagview;
    this.tvminpricevalue = tvminpricevalue;
    this.tvmxnpricevalue = tvmxnpricevalue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root for bind; a non-null parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.act_filter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFilterBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Each break carries the failing view's id out in id; the block returns before its end when
    // all seventeen lookups succeed, so the throw below runs only after a break.
    missingId: {
      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      AppCompatButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.cl1star;
      ConstraintLayout cl1star = ViewBindings.findChildViewById(rootView, id);
      if (cl1star == null) {
        break missingId;
      }

      id = R.id.cl2star;
      ConstraintLayout cl2star = ViewBindings.findChildViewById(rootView, id);
      if (cl2star == null) {
        break missingId;
      }

      id = R.id.cl3star;
      ConstraintLayout cl3star = ViewBindings.findChildViewById(rootView, id);
      if (cl3star == null) {
        break missingId;
      }

      id = R.id.cl4star;
      ConstraintLayout cl4star = ViewBindings.findChildViewById(rootView, id);
      if (cl4star == null) {
        break missingId;
      }

      id = R.id.cl5star;
      ConstraintLayout cl5star = ViewBindings.findChildViewById(rootView, id);
      if (cl5star == null) {
        break missingId;
      }

      id = R.id.double_range_seekbar;
      // The external seekbar class must match the found view's runtime class, or this assignment
      // throws ClassCastException.
      DoubleValueSeekBarView doubleRangeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (doubleRangeSeekbar == null) {
        break missingId;
      }

      id = R.id.iv1check;
      ImageView iv1check = ViewBindings.findChildViewById(rootView, id);
      if (iv1check == null) {
        break missingId;
      }

      id = R.id.iv2check;
      ImageView iv2check = ViewBindings.findChildViewById(rootView, id);
      if (iv2check == null) {
        break missingId;
      }

      id = R.id.iv3check;
      ImageView iv3check = ViewBindings.findChildViewById(rootView, id);
      if (iv3check == null) {
        break missingId;
      }

      id = R.id.iv4check;
      ImageView iv4check = ViewBindings.findChildViewById(rootView, id);
      if (iv4check == null) {
        break missingId;
      }

      id = R.id.iv5check;
      ImageView iv5check = ViewBindings.findChildViewById(rootView, id);
      if (iv5check == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tagview;
      RecyclerView tagview = ViewBindings.findChildViewById(rootView, id);
      if (tagview == null) {
        break missingId;
      }

      id = R.id.tvminpricevalue;
      TextView tvminpricevalue = ViewBindings.findChildViewById(rootView, id);
      if (tvminpricevalue == null) {
        break missingId;
      }

      id = R.id.tvmxnpricevalue;
      TextView tvmxnpricevalue = ViewBindings.findChildViewById(rootView, id);
      if (tvmxnpricevalue == null) {
        break missingId;
      }

      // Arguments must keep the constructor's order; the five ImageViews iv1check to iv5check
      // share a type, so a swap would compile yet store the wrong view.
      return new ActFilterBinding((ConstraintLayout) rootView, btnDelete, btnFilter, cl1star,
          cl2star, cl3star, cl4star, cl5star, doubleRangeSeekbar, iv1check, iv2check, iv3check,
          iv4check, iv5check, ivBack, tagview, tvminpricevalue, tvmxnpricevalue);
    }
    // Yields the full resource name, e.g. com.pelvaza.manaccessory:id/iv3check if that check image
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate declare nothing; the screen fails when the layout is first
    // bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
