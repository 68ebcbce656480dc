/*
 * Inflates or binds the cell_tranding_category layout: a ConstraintLayout root with one image and
 * three text views, each required and found by id. Both inflate overloads create the tree and then
 * call bind. bind builds the immutable holder only after all four lookups succeed, and callers
 * then use its public fields and getRoot.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.manaccessory.R;

/**
 * The four view fields are final and set only by the private constructor, which bind calls after
 * checking every lookup.
 */
public final class CellTrandingCategoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivCategories;

    @NonNull
    public final AppCompatTextView tvCatName;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvSeeMore;

    private CellTrandingCategoryBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull AppCompatImageView ivCategories,
                                        @NonNull AppCompatTextView tvCatName, @NonNull AppCompatTextView tvName,
                                        @NonNull AppCompatTextView tvSeeMore) {
        this.rootView = rootView;
        this.ivCategories = ivCategories;
        this.tvCatName = tvCatName;
        this.tvName = tvName;
        this.tvSeeMore = tvSeeMore;
    }

@NonNull
@Override
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static CellTrandingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
}

@NonNull
public static CellTrandingCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params at inflation; attachToParent true adds the view
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_tranding_category, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static CellTrandingCategoryBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up. For example, if ivCategories and tvCatName are
    // found but tvName is missing, the break leaves id at R.id.tvName and the exception names it.
    int id;
    missingId: {
        id = R.id.ivCategories;
        AppCompatImageView ivCategories = ViewBindings.findChildViewById(rootView, id);
        if (ivCategories == null) {
            break missingId;
        }

        id = R.id.tvCatName;
        AppCompatTextView tvCatName = ViewBindings.findChildViewById(rootView, id);
        if (tvCatName == null) {
            break missingId;
        }

        id = R.id.tvName;
        AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            break missingId;
        }

        id = R.id.tvSeeMore;
        AppCompatTextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
        if (tvSeeMore == null) {
            break missingId;
        }

        // Reached only when all four lookups return non-null; the root cast throws
        // ClassCastException if the layout root is not a ConstraintLayout.
        return new CellTrandingCategoryBinding((ConstraintLayout) rootView, ivCategories, tvCatName, tvName,
                tvSeeMore);
    }
    // getResourceName maps the failing numeric id to its resource name, so the message identifies
    // which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
}
}
