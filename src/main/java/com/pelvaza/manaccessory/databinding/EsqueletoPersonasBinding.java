/*
 * Wraps the esqueleto_personas layout, whose LinearLayout root holds a single TextView bound as
 * textviewEdad. The inflate overloads create the view unattached, add it to a parent only when
 * asked, and pass it to bind. bind throws a NullPointerException naming the id if that TextView is
 * absent.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.manaccessory.R;

public final class EsqueletoPersonasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewEdad;

  private EsqueletoPersonasBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewEdad) {
    this.rootView = rootView;
    this.textviewEdad = textviewEdad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EsqueletoPersonasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsqueletoPersonasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the LinearLayout root rather than the
    // parent, so the cast in bind holds; addView attaches it when asked.
    View root = inflater.inflate(R.layout.esqueleto_personas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsqueletoPersonasBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.textviewEdad;
      TextView textviewEdad = ViewBindings.findChildViewById(rootView, id);
      if (textviewEdad == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; calling bind on a view of any other
      // type throws ClassCastException here.
      return new EsqueletoPersonasBinding((LinearLayout) rootView, textviewEdad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
