/*
 * Binds the cell_tag layout. Its root ConstraintLayout doubles as the card field, and tagName is
 * the only child looked up; both inflate overloads end in bind.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.manaccessory.R;

public final class CellTagBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout card;

    @NonNull
    public final TextView tagName;

    private CellTagBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout card,
                           @NonNull TextView tagName) {
        this.rootView = rootView;
        this.card = card;
        this.tagName = tagName;
    }

@NonNull
@Override
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static CellTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and no attachment
    // happens.
    return inflate(inflater, null, false);
}

@NonNull
public static CellTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                     boolean attachToParent) {
    // parent only provides layout params here, and attachment happens below by hand;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_tag, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static CellTagBinding bind(@NonNull View rootView) {
    // card is the root cast to ConstraintLayout, not a separate child, so it and rootView are the
    // same object.
    ConstraintLayout card = (ConstraintLayout) rootView;

    // A missing tagName child throws a NullPointerException whose message gives the resource name
    // of R.id.tagName.
    int id = R.id.tagName;
    TextView tagName = ViewBindings.findChildViewById(rootView, id);
    if (tagName == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new CellTagBinding((ConstraintLayout) rootView, card, tagName);
}
}
