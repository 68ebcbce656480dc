/*
 * Holds typed references to the ten required views of the act_search layout, including a
 * RecyclerView and an EditText. The inflate overloads build the tree from R.layout.act_search and
 * defer to bind. bind resolves each view by ID and constructs the binding only when none is
 * missing, which guarantees non-null fields. getRoot then returns the ConstraintLayout that bind
 * was passed.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.manaccessory.R;

public final class ActSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnShowMore;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Only the reference is captured; nothing here sets an adapter or layout manager, so the caller
   * must configure it.
   */
  @NonNull
  public final RecyclerView rvSearch;

  /**
   * A ConstraintLayout rather than a Toolbar widget, so toolbar APIs do not apply to this field.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvResultsFound;

  @NonNull
  public final TextView tvSearchHint;

  private ActSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnShowMore, @NonNull ConstraintLayout clSearch,
      @NonNull EditText edSearch, @NonNull ImageView ivBack, @NonNull ImageView ivFilter,
      @NonNull ImageView ivSearch, @NonNull RecyclerView rvSearch,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvResultsFound,
      @NonNull TextView tvSearchHint) {
    this.rootView = rootView;
    this.btnShowMore = btnShowMore;
    this.clSearch = clSearch;
    this.edSearch = edSearch;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.rvSearch = rvSearch;
    this.toolbar = toolbar;
    this.tvResultsFound = tvResultsFound;
    this.tvSearchHint = tvSearchHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only to produce layout params for the root; attaching is done by
    // hand below so that inflate returns the layout root, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.act_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first absent view: if btnShowMore through rvSearch
   * are found but toolbar is not, the block is left with id equal to R.id.toolbar and the
   * exception names it. A found view of the wrong class throws ClassCastException at its
   * assignment instead.
   */
  @NonNull
  public static ActSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id still holding that view's ID.
    int id;
    missingId: {
      id = R.id.btnShowMore;
      AppCompatButton btnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMore == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.edSearch;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvResultsFound;
      TextView tvResultsFound = ViewBindings.findChildViewById(rootView, id);
      if (tvResultsFound == null) {
        break missingId;
      }

      id = R.id.tvSearchHint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast makes a root that is not a
      // ConstraintLayout fail here.
      return new ActSearchBinding((ConstraintLayout) rootView, btnShowMore, clSearch, edSearch,
          ivBack, ivFilter, ivSearch, rvSearch, toolbar, tvResultsFound, tvSearchHint);
    }
    // Turns the ID left by the failed step into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
