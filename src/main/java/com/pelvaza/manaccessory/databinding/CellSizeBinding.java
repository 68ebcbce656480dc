/*
 * Binds the cell_size layout, whose ConstraintLayout root serves both as getRoot and as the card
 * field. Only one child, the tvsize TextView, is looked up by id. Both inflate overloads create
 * the tree and then call bind.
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

public final class CellSizeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout card;

    @NonNull
    public final TextView tvsize;

    private CellSizeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout card,
                            @NonNull TextView tvsize) {
        this.rootView = rootView;
        this.card = card;
        this.tvsize = tvsize;
    }

@NonNull
@Override
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static CellSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
}

@NonNull
public static CellSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                      boolean attachToParent) {
    // Here parent only supplies layout params; the view is added afterwards, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_size, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static CellSizeBinding bind(@NonNull View rootView) {
    // card is the root itself, so it needs no lookup or null check, and card and rootView refer to
    // the same object.
    ConstraintLayout card = (ConstraintLayout) rootView;

    // With a single required child, one check is enough; if it is missing, the exception names
    // R.id.tvsize.
    int id = R.id.tvsize;
    TextView tvsize = ViewBindings.findChildViewById(rootView, id);
    if (tvsize == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new CellSizeBinding((ConstraintLayout) rootView, card, tvsize);
}
}
