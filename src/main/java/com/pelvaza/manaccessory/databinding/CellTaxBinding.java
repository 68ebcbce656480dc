/*
 * Binds the cell_tax layout: a ConstraintLayout root holding two required TextViews, tvVat and
 * tvVatLabel. Both inflate overloads create the tree and pass it to bind, which checks both
 * children before building the holder. Callers read the views through the public fields and
 * getRoot.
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

public final class CellTaxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvVat;

    @NonNull
    public final TextView tvVatLabel;

    private CellTaxBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvVat,
                           @NonNull TextView tvVatLabel) {
        this.rootView = rootView;
        this.tvVat = tvVat;
        this.tvVatLabel = tvVatLabel;
    }

@NonNull
@Override
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static CellTaxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
}

@NonNull
public static CellTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                     boolean attachToParent) {
    // parent only supplies layout params at inflation; when attachToParent is true it must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.cell_tax, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static CellTaxBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If tvVat is present but tvVatLabel is not, the break
    // leaves id at R.id.tvVatLabel and the exception below names that view.
    int id;
    missingId: {
        id = R.id.tvVat;
        TextView tvVat = ViewBindings.findChildViewById(rootView, id);
        if (tvVat == null) {
            break missingId;
        }

        id = R.id.tvVatLabel;
        TextView tvVatLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvVatLabel == null) {
            break missingId;
        }

        // Reached only when both lookups succeed; the root cast throws ClassCastException if the
        // root is not a ConstraintLayout.
        return new CellTaxBinding((ConstraintLayout) rootView, tvVat, tvVatLabel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
}
}
