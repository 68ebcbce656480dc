/*
 * Holds typed references to the eleven required child views of the cell_horizontol_product layout
 * under a ConstraintLayout root. Callers get a binding either from an inflate overload, which
 * inflates the layout and passes it to bind, or by calling bind on an existing view. bind searches
 * for each child by id in a fixed order and breaks at the first miss. It then throws a
 * NullPointerException carrying that id's resource name. Only after every lookup succeeds does it
 * call the private constructor, so a returned binding has no null fields. The root is reachable
 * through getRoot.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.manaccessory.R;

public final class CellHorizontolProductBinding implements ViewBinding {
  /**
   * Root of the item view; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat constraintItemDetail;

  @NonNull
  public final AppCompatImageButton ivBag;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final LinearLayoutCompat linearBag;

  @NonNull
  public final AppCompatTextView tvBrandName;

  @NonNull
  public final AppCompatTextView tvColor;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTagName;

  private CellHorizontolProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat constraintItemDetail, @NonNull AppCompatImageButton ivBag,
      @NonNull AppCompatImageView ivLike, @NonNull AppCompatImageView ivProduct,
      @NonNull LinearLayoutCompat linearBag, @NonNull AppCompatTextView tvBrandName,
      @NonNull AppCompatTextView tvColor, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvSize,
      @NonNull AppCompatTextView tvTagName) {
    this.rootView = rootView;
    this.constraintItemDetail = constraintItemDetail;
    this.ivBag = ivBag;
    this.ivLike = ivLike;
    this.ivProduct = ivProduct;
    this.linearBag = linearBag;
    this.tvBrandName = tvBrandName;
    this.tvColor = tvColor;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvSize = tvSize;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHorizontolProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHorizontolProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent, when given, only determines layout params, and
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.cell_horizontol_product, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent at this point throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHorizontolProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id it is about to look up, so a break leaves id pointing at the missing
    // view for the code after the block.
    missingId: {
      // Order matters for reporting: constraintItemDetail is checked first. If it and ivBag were
      // both absent, the message would name constraintItemDetail.
      id = R.id.constraintItemDetail;
      LinearLayoutCompat constraintItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (constraintItemDetail == null) {
        break missingId;
      }

      id = R.id.ivBag;
      AppCompatImageButton ivBag = ViewBindings.findChildViewById(rootView, id);
      if (ivBag == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.linearBag;
      LinearLayoutCompat linearBag = ViewBindings.findChildViewById(rootView, id);
      if (linearBag == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      AppCompatTextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvColor;
      AppCompatTextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvSize;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Final lookup; passing this check means all eleven views were found.
      id = R.id.tvTagName;
      AppCompatTextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only at this point, so a root of another type throws
      // ClassCastException after all lookups pass.
      return new CellHorizontolProductBinding((ConstraintLayout) rootView, constraintItemDetail,
          ivBag, ivLike, ivProduct, linearBag, tvBrandName, tvColor, tvPrice, tvProductName, tvSize,
          tvTagName);
    }
    // Turns the id left from the failed step into its resource name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
