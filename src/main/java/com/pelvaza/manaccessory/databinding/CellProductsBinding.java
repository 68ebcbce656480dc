/*
 * Inflates or binds the cell_products layout and returns a holder with its ConstraintLayout root
 * and eight child views, each looked up by id. Both inflate overloads build the view tree and then
 * hand it to bind. bind creates the holder only if every lookup succeeds, and otherwise throws.
 * Callers then read the public final fields directly and use getRoot to place the row view.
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
 * Each field is set once in the private constructor, so one holder always refers to the views of a
 * single inflated tree.
 */
public final class CellProductsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivMinus;

    @NonNull
    public final AppCompatImageView ivProduct;

    @NonNull
    public final AppCompatTextView tvAmount;

    @NonNull
    public final AppCompatTextView tvCurrency;

    @NonNull
    public final AppCompatTextView tvFrame;

    @NonNull
    public final AppCompatTextView tvProductName;

    @NonNull
    public final AppCompatTextView tvProductPrice;

    @NonNull
    public final AppCompatTextView tvQuantity;

    /**
     * Kept private so that instances come only from bind, which has already checked that every
     * argument is non-null.
     */
    private CellProductsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivMinus,
                                @NonNull AppCompatImageView ivProduct, @NonNull AppCompatTextView tvAmount,
                                @NonNull AppCompatTextView tvCurrency, @NonNull AppCompatTextView tvFrame,
                                @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvProductPrice,
                                @NonNull AppCompatTextView tvQuantity) {
        this.rootView = rootView;
        this.ivMinus = ivMinus;
        this.ivProduct = ivProduct;
        this.tvAmount = tvAmount;
        this.tvCurrency = tvCurrency;
        this.tvFrame = tvFrame;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
        this.tvQuantity = tvQuantity;
    }

@NonNull
@Override
public ConstraintLayout getRoot() {
    // Returns the same view that bind received, cast to ConstraintLayout.
    return rootView;
}

@NonNull
public static CellProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
}

@NonNull
public static CellProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view, which is added by hand below. attachToParent true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_products, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static CellProductsBinding bind(@NonNull View rootView) {
    // id always holds the lookup currently being tried, so when a lookup fails the throw names
    // exactly that view.
    int id;
    // Any break skips the return and falls through to the throw, so reaching the constructor means
    // all eight lookups succeeded. For example, if ivMinus is found but ivProduct is not, id
    // equals R.id.ivProduct at the break and the message reports that name.
    missingId: {
        id = R.id.ivMinus;
        AppCompatImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
        if (ivMinus == null) {
            break missingId;
        }

        id = R.id.ivProduct;
        AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
        if (ivProduct == null) {
            break missingId;
        }

        id = R.id.tvAmount;
        AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
        if (tvAmount == null) {
            break missingId;
        }

        id = R.id.tvCurrency;
        AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
        if (tvCurrency == null) {
            break missingId;
        }

        id = R.id.tvFrame;
        AppCompatTextView tvFrame = ViewBindings.findChildViewById(rootView, id);
        if (tvFrame == null) {
            break missingId;
        }

        id = R.id.tvProductName;
        AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
        if (tvProductName == null) {
            break missingId;
        }

        id = R.id.tvProductPrice;
        AppCompatTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
        if (tvProductPrice == null) {
            break missingId;
        }

        id = R.id.tvQuantity;
        AppCompatTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
        if (tvQuantity == null) {
            break missingId;
        }

        // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
        // here with ClassCastException.
        return new CellProductsBinding((ConstraintLayout) rootView, ivMinus, ivProduct, tvAmount, tvCurrency,
                tvFrame, tvProductName, tvProductPrice, tvQuantity);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
}
}
