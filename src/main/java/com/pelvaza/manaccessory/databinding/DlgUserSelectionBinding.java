/*
 * Holds final references to the four AppCompatTextViews of the dlg_user_selection layout and to
 * its MaterialCardView root. Both inflate overloads build the view tree unattached, add it to a
 * parent only when asked, and then call bind. bind finds each view by id and constructs the holder
 * only if all four exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelvaza.manaccessory.R;

public final class DlgUserSelectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvContinueAsGuest;

  @NonNull
  public final AppCompatTextView tvContinueAsUser;

  @NonNull
  public final AppCompatTextView tvappname;

  private DlgUserSelectionBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvContinueAsGuest,
      @NonNull AppCompatTextView tvContinueAsUser, @NonNull AppCompatTextView tvappname) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContinueAsGuest = tvContinueAsGuest;
    this.tvContinueAsUser = tvContinueAsUser;
    this.tvappname = tvappname;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgUserSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgUserSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the card itself rather
    // than the parent, which bind can then cast; addView attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.dlg_user_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgUserSelectionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Labeled block: a null lookup breaks out with id still holding that view's id, so the message
    // after the block names the first missing view in this order.
    missingId: {
      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContinueAsGuest;
      AppCompatTextView tvContinueAsGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueAsGuest == null) {
        break missingId;
      }

      id = R.id.tvContinueAsUser;
      AppCompatTextView tvContinueAsUser = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueAsUser == null) {
        break missingId;
      }

      id = R.id.tvappname;
      AppCompatTextView tvappname = ViewBindings.findChildViewById(rootView, id);
      if (tvappname == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a MaterialCardView; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new DlgUserSelectionBinding((MaterialCardView) rootView, tvCancel,
          tvContinueAsGuest, tvContinueAsUser, tvappname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
