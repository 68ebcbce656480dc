/*
 * Wraps the cell_viewpager layout, a LinearLayout root holding one ImageView, ivBanner. Both
 * inflate overloads end in bind, which returns a binding only if ivBanner is found under the root.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.manaccessory.R;

public final class CellViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  private CellViewpagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching, when requested, is done by addView afterwards, and
    // in that case parent must be non-null.
    View root = inflater.inflate(R.layout.cell_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellViewpagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBanner;
      // The lookup searches the children of rootView, so ivBanner must sit inside the root, not be
      // the root itself.
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      return new CellViewpagerBinding((LinearLayout) rootView, ivBanner);
    }
    // Reached only when ivBanner is absent; its resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
