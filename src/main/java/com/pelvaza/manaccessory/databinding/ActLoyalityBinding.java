/*
 * Binds the loyalty screen layout R.layout.act_loyality to 22 typed, final view fields, so code
 * can fill its texts, list and link area directly. Either inflate method builds the view tree and
 * hands its root to bind, which looks up each required id in the order the fields are declared and
 * stops at the first one that is absent. A successful bind yields an object whose views all come
 * from that one tree, and getRoot gives the top ConstraintLayout to set as content or add to a
 * parent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.manaccessory.R;

public final class ActLoyalityBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is the View passed to bind, so it must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCopyURl;

  @NonNull
  public final ConstraintLayout clLink;

  @NonNull
  public final RelativeLayout clcart;

  @NonNull
  public final ConstraintLayout cluserinfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final RecyclerView rvLoyality;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLoyality;

  @NonNull
  public final TextView tvLoyalityHistoy;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final TextView tvProduvtPrice;

  @NonNull
  public final TextView tvProgramTitle;

  @NonNull
  public final TextView tvURL;

  @NonNull
  public final TextView tvYourCash;

  @NonNull
  public final TextView tvYourFriend;

  @NonNull
  public final TextView tvproductCount;

  /**
   * ImageView whose field and id are both named view; bind looks it up as R.id.view, last in
   * order.
   */
  @NonNull
  public final ImageView view;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private ActLoyalityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCopyURl,
      @NonNull ConstraintLayout clLink, @NonNull RelativeLayout clcart,
      @NonNull ConstraintLayout cluserinfo, @NonNull ImageView ivBack, @NonNull ImageView ivCart,
      @NonNull RelativeLayout rlCount, @NonNull RecyclerView rvLoyality,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvCount, @NonNull TextView tvDesc, @NonNull TextView tvLoyality,
      @NonNull TextView tvLoyalityHistoy, @NonNull TextView tvMyAccount,
      @NonNull TextView tvProduvtPrice, @NonNull TextView tvProgramTitle, @NonNull TextView tvURL,
      @NonNull TextView tvYourCash, @NonNull TextView tvYourFriend, @NonNull TextView tvproductCount,
      @NonNull ImageView view) {
    this.rootView = rootView;
    this.btnCopyURl = btnCopyURl;
    this.clLink = clLink;
    this.clcart = clcart;
    this.cluserinfo = cluserinfo;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.rlCount = rlCount;
    this.rvLoyality = rvLoyality;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvLoyality = tvLoyality;
    this.tvLoyalityHistoy = tvLoyalityHistoy;
    this.tvMyAccount = tvMyAccount;
    this.tvProduvtPrice = tvProduvtPrice;
    this.tvProgramTitle = tvProgramTitle;
    this.tvURL = tvURL;
    this.tvYourCash = tvYourCash;
    this.tvYourFriend = tvYourFriend;
    this.tvproductCount = tvproductCount;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoyalityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoyalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate returns the inflated root rather than parent, so bind searches the
    // right tree; attaching is done by hand below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_loyality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoyalityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // A labeled block lets any failed lookup jump past the return to the error code with a single
    // break instead of nested ifs; the block can only be left early through such a break.
    missingId: {
      // Each step sets id before its lookup, so after a break id names exactly the view that
      // failed.
      id = R.id.btnCopyURl;
      TextView btnCopyURl = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyURl == null) {
        break missingId;
      }

      id = R.id.clLink;
      ConstraintLayout clLink = ViewBindings.findChildViewById(rootView, id);
      if (clLink == null) {
        break missingId;
      }

      id = R.id.clcart;
      RelativeLayout clcart = ViewBindings.findChildViewById(rootView, id);
      if (clcart == null) {
        break missingId;
      }

      id = R.id.cluserinfo;
      ConstraintLayout cluserinfo = ViewBindings.findChildViewById(rootView, id);
      if (cluserinfo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.rlCount;
      RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCount == null) {
        break missingId;
      }

      id = R.id.rvLoyality;
      // The lookup asks only for the declared type; if this id belonged to a widget that is not a
      // RecyclerView, the assignment would throw ClassCastException instead of breaking out.
      RecyclerView rvLoyality = ViewBindings.findChildViewById(rootView, id);
      if (rvLoyality == null) {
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

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLoyality;
      TextView tvLoyality = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyality == null) {
        break missingId;
      }

      id = R.id.tvLoyalityHistoy;
      TextView tvLoyalityHistoy = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyalityHistoy == null) {
        break missingId;
      }

      id = R.id.tvMyAccount;
      TextView tvMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAccount == null) {
        break missingId;
      }

      id = R.id.tvProduvtPrice;
      TextView tvProduvtPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProduvtPrice == null) {
        break missingId;
      }

      id = R.id.tvProgramTitle;
      TextView tvProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramTitle == null) {
        break missingId;
      }

      id = R.id.tvURL;
      TextView tvURL = ViewBindings.findChildViewById(rootView, id);
      if (tvURL == null) {
        break missingId;
      }

      id = R.id.tvYourCash;
      TextView tvYourCash = ViewBindings.findChildViewById(rootView, id);
      if (tvYourCash == null) {
        break missingId;
      }

      id = R.id.tvYourFriend;
      TextView tvYourFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvYourFriend == null) {
        break missingId;
      }

      id = R.id.tvproductCount;
      TextView tvproductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvproductCount == null) {
        break missingId;
      }

      // Last check; even if only this one fails, nothing is returned, because the constructor
      // needs all 22 views at once.
      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, matching getRoot's
      // return type.
      return new ActLoyalityBinding((ConstraintLayout) rootView, btnCopyURl, clLink, clcart,
          cluserinfo, ivBack, ivCart, rlCount, rvLoyality, scrollView, toolbar, tvCount, tvDesc,
          tvLoyality, tvLoyalityHistoy, tvMyAccount, tvProduvtPrice, tvProgramTitle, tvURL,
          tvYourCash, tvYourFriend, tvproductCount, view);
    }
    // Example: with no tvURL in the layout, bind breaks after 17 successful lookups with id equal
    // to R.id.tvURL, and the message reads Missing required view with ID: followed by its resource
    // name in package:id/tvURL form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
