/*
 * Gives typed, final references to twenty-six views in the frag_categories layout under a
 * ConstraintLayout root. These include five numbered sets of container, rounded image and text
 * views, a RecyclerView, a scroll view, toolbar views and a count badge. The inflate overloads
 * create the tree, attach it only on request, and hand it to bind. bind resolves every id in a
 * fixed order and constructs the holder only when all are present. The first id that cannot be
 * found stops bind with a NullPointerException carrying that id's resource name, so callers get
 * either a fully populated holder or none.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelvaza.manaccessory.R;

public final class FragCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clCat1 to clCat5 match by number with ivCat1 to ivCat5 and tvCat1 to tvCat5, but each is
   * resolved by its own id. A layout that drops or renames any one of them makes bind fail for the
   * whole holder.
   */
  @NonNull
  public final ConstraintLayout clCat1;

  @NonNull
  public final ConstraintLayout clCat2;

  @NonNull
  public final ConstraintLayout clCat3;

  @NonNull
  public final ConstraintLayout clCat4;

  @NonNull
  public final ConstraintLayout clCat5;

  @NonNull
  public final ConstraintLayout clRound;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout clTopLayout;

  /**
   * Typed as RelativeLayout despite its cl prefix. The lookup in bind is cast to this field's
   * type, so if the layout's view with this id is some other class, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout clcart;

  @NonNull
  public final ImageView ivCart;

  /**
   * RoundedImageView comes from the makeramen rounded-image library, so the layout must declare
   * that class, or a subclass, for these five ids.
   */
  @NonNull
  public final RoundedImageView ivCat1;

  @NonNull
  public final RoundedImageView ivCat2;

  @NonNull
  public final RoundedImageView ivCat3;

  @NonNull
  public final RoundedImageView ivCat4;

  @NonNull
  public final RoundedImageView ivCat5;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlCount;

  /**
   * Held alongside the five fixed slots; bind only finds it, so setting an adapter and a layout
   * manager is left to the caller.
   */
  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCat1;

  @NonNull
  public final TextView tvCat2;

  @NonNull
  public final TextView tvCat3;

  @NonNull
  public final TextView tvCat4;

  @NonNull
  public final TextView tvCat5;

  @NonNull
  public final AppCompatTextView tvCategoriesTitle;

  /**
   * Looked up by its own id, separate from rlCount, so callers can reach the badge container and
   * its text independently.
   */
  @NonNull
  public final TextView tvCount;

  /**
   * Private, so bind is its only caller in this class, and bind passes only views it has already
   * null-checked; the argument order mirrors the field order.
   */
  private FragCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCat1, @NonNull ConstraintLayout clCat2,
      @NonNull ConstraintLayout clCat3, @NonNull ConstraintLayout clCat4,
      @NonNull ConstraintLayout clCat5, @NonNull ConstraintLayout clRound,
      @NonNull ConstraintLayout clToolbar, @NonNull ConstraintLayout clTopLayout,
      @NonNull RelativeLayout clcart, @NonNull ImageView ivCart, @NonNull RoundedImageView ivCat1,
      @NonNull RoundedImageView ivCat2, @NonNull RoundedImageView ivCat3,
      @NonNull RoundedImageView ivCat4, @NonNull RoundedImageView ivCat5,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlCount,
      @NonNull RecyclerView rvCategories, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCat1, @NonNull TextView tvCat2, @NonNull TextView tvCat3,
      @NonNull TextView tvCat4, @NonNull TextView tvCat5,
      @NonNull AppCompatTextView tvCategoriesTitle, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.clCat1 = clCat1;
    this.clCat2 = clCat2;
    this.clCat3 = clCat3;
    this.clCat4 = clCat4;
    this.clCat5 = clCat5;
    this.clRound = clRound;
    this.clToolbar = clToolbar;
    this.clTopLayout = clTopLayout;
    this.clcart = clcart;
    this.ivCart = ivCart;
    this.ivCat1 = ivCat1;
    this.ivCat2 = ivCat2;
    this.ivCat3 = ivCat3;
    this.ivCat4 = ivCat4;
    this.ivCat5 = ivCat5;
    this.ivClose = ivClose;
    this.rlCount = rlCount;
    this.rvCategories = rvCategories;
    this.scrollView = scrollView;
    this.tvCat1 = tvCat1;
    this.tvCat2 = tvCat2;
    this.tvCat3 = tvCat3;
    this.tvCat4 = tvCat4;
    this.tvCat5 = tvCat5;
    this.tvCategoriesTitle = tvCategoriesTitle;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no container's layout params are applied
    // and the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the returned view is the layout's own
    // root, which bind can cast to ConstraintLayout; with true, the parent would come back
    // instead. addView then attaches the root separately.
    View root = inflater.inflate(R.layout.frag_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCategoriesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Labeled block: each null lookup breaks out with id still holding the failed view's id. The
    // lookups run in this fixed order, so if both tvCat3 and tvCount are absent, the error names
    // only tvCat3, the earlier of the two.
    missingId: {
      id = R.id.clCat1;
      ConstraintLayout clCat1 = ViewBindings.findChildViewById(rootView, id);
      if (clCat1 == null) {
        break missingId;
      }

      id = R.id.clCat2;
      ConstraintLayout clCat2 = ViewBindings.findChildViewById(rootView, id);
      if (clCat2 == null) {
        break missingId;
      }

      id = R.id.clCat3;
      ConstraintLayout clCat3 = ViewBindings.findChildViewById(rootView, id);
      if (clCat3 == null) {
        break missingId;
      }

      id = R.id.clCat4;
      ConstraintLayout clCat4 = ViewBindings.findChildViewById(rootView, id);
      if (clCat4 == null) {
        break missingId;
      }

      id = R.id.clCat5;
      ConstraintLayout clCat5 = ViewBindings.findChildViewById(rootView, id);
      if (clCat5 == null) {
        break missingId;
      }

      id = R.id.clRound;
      ConstraintLayout clRound = ViewBindings.findChildViewById(rootView, id);
      if (clRound == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.clTopLayout;
      ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.clcart;
      RelativeLayout clcart = ViewBindings.findChildViewById(rootView, id);
      if (clcart == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivCat1;
      RoundedImageView ivCat1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCat1 == null) {
        break missingId;
      }

      id = R.id.ivCat2;
      RoundedImageView ivCat2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCat2 == null) {
        break missingId;
      }

      id = R.id.ivCat3;
      RoundedImageView ivCat3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCat3 == null) {
        break missingId;
      }

      id = R.id.ivCat4;
      RoundedImageView ivCat4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCat4 == null) {
        break missingId;
      }

      id = R.id.ivCat5;
      RoundedImageView ivCat5 = ViewBindings.findChildViewById(rootView, id);
      if (ivCat5 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlCount;
      RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCount == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCat1;
      TextView tvCat1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCat1 == null) {
        break missingId;
      }

      id = R.id.tvCat2;
      TextView tvCat2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCat2 == null) {
        break missingId;
      }

      id = R.id.tvCat3;
      TextView tvCat3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCat3 == null) {
        break missingId;
      }

      id = R.id.tvCat4;
      TextView tvCat4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCat4 == null) {
        break missingId;
      }

      id = R.id.tvCat5;
      TextView tvCat5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCat5 == null) {
        break missingId;
      }

      id = R.id.tvCategoriesTitle;
      AppCompatTextView tvCategoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoriesTitle == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed. The root is cast to ConstraintLayout,
      // so a layout with another root type fails here with ClassCastException instead of the
      // missing-view error.
      return new FragCategoriesBinding((ConstraintLayout) rootView, clCat1, clCat2, clCat3, clCat4,
          clCat5, clRound, clToolbar, clTopLayout, clcart, ivCart, ivCat1, ivCat2, ivCat3, ivCat4,
          ivCat5, ivClose, rlCount, rvCategories, scrollView, tvCat1, tvCat2, tvCat3, tvCat4, tvCat5,
          tvCategoriesTitle, tvCount);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message identifies the absent view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
