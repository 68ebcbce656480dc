package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.card.MaterialCardView;
import com.pelvaza.manaccessory.R;

/**
 * Binding for cell_shoppingcart, whose root is a SwipeLayout; swipe and getRoot both return that
 * same root object.
 */
public final class CellShoppingcartBinding implements ViewBinding {
    @NonNull
    private final SwipeLayout rootView;

    @NonNull
    public final LinearLayout bottomWraper;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ConstraintLayout cl1;

    @NonNull
    public final ImageView ivCart;

    @NonNull
    public final ImageView ivminus;

    @NonNull
    public final ImageView ivplus;

    @NonNull
    public final SwipeLayout swipe;

    @NonNull
    public final TextView tvCardProductName;

    @NonNull
    public final TextView tvCardProductsize;

    @NonNull
    public final ImageView tvDelete;

    @NonNull
    public final TextView tvShoopingCartPrice;

    @NonNull
    public final TextView tvShoopingCartPrice1;

    @NonNull
    public final TextView tvorderitem;

    private CellShoppingcartBinding(@NonNull SwipeLayout rootView, @NonNull LinearLayout bottomWraper,
                                    @NonNull MaterialCardView card, @NonNull ConstraintLayout cl1,
                                    @NonNull ImageView ivCart, @NonNull ImageView ivminus, @NonNull ImageView ivplus,
                                    @NonNull SwipeLayout swipe, @NonNull TextView tvCardProductName,
                                    @NonNull TextView tvCardProductsize, @NonNull ImageView tvDelete,
                                    @NonNull TextView tvShoopingCartPrice, @NonNull TextView tvShoopingCartPrice1,
                                    @NonNull TextView tvorderitem) {
        this.rootView = rootView;
        this.bottomWraper = bottomWraper;
        this.card = card;
        this.cl1 = cl1;
        this.ivCart = ivCart;
        this.ivminus = ivminus;
        this.ivplus = ivplus;
        this.swipe = swipe;
        this.tvCardProductName = tvCardProductName;
        this.tvCardProductsize = tvCardProductsize;
        this.tvDelete = tvDelete;
        this.tvShoopingCartPrice = tvShoopingCartPrice;
        this.tvShoopingCartPrice1 = tvShoopingCartPrice1;
        this.tvorderitem = tvorderitem;
    }

/**
 * Finds and binds the views within the given rootView
 * to a new instance of the binding class
 *
 * @param rootView the root view that contains the children to bind
 *                 to views.
 * @return a new instance of the generated binding class
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 */
@NonNull
public static CellShoppingcartBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first absent child, so only one missing id
    // is ever reported even if several are absent.
    missingId: {
        id = R.id.bottom_wraper;
        LinearLayout bottomWraper = ViewBindings.findChildViewById(rootView, id);
        if (bottomWraper == null) {
            break missingId;
        }

        id = R.id.card;
        MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
        if (card == null) {
            break missingId;
        }

        id = R.id.cl1;
        ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
        if (cl1 == null) {
            break missingId;
        }

        id = R.id.iv_cart;
        ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
        if (ivCart == null) {
            break missingId;
        }

        id = R.id.ivminus;
        ImageView ivminus = ViewBindings.findChildViewById(rootView, id);
        if (ivminus == null) {
            break missingId;
        }

        id = R.id.ivplus;
        ImageView ivplus = ViewBindings.findChildViewById(rootView, id);
        if (ivplus == null) {
            break missingId;
        }

        // The swipe field is the root itself, cast rather than looked up, so it needs no null
        // check and cannot trigger the missing-view error; a non-SwipeLayout root throws
        // ClassCastException here.
        SwipeLayout swipe = (SwipeLayout) rootView;

        id = R.id.tvCardProductName;
        TextView tvCardProductName = ViewBindings.findChildViewById(rootView, id);
        if (tvCardProductName == null) {
            break missingId;
        }

        id = R.id.tvCardProductsize;
        TextView tvCardProductsize = ViewBindings.findChildViewById(rootView, id);
        if (tvCardProductsize == null) {
            break missingId;
        }

        id = R.id.tvDelete;
        // Despite its tv prefix this child is bound as an ImageView; the layout must declare an
        // ImageView or subclass under this id or the assignment fails at runtime.
        ImageView tvDelete = ViewBindings.findChildViewById(rootView, id);
        if (tvDelete == null) {
            break missingId;
        }

        // Resource ids with underscores, such as tvShoopingCart_Price, map to camel-case field
        // names without the underscore.
        id = R.id.tvShoopingCart_Price;
        TextView tvShoopingCartPrice = ViewBindings.findChildViewById(rootView, id);
        if (tvShoopingCartPrice == null) {
            break missingId;
        }

        id = R.id.tvShoopingCart_Price1;
        TextView tvShoopingCartPrice1 = ViewBindings.findChildViewById(rootView, id);
        if (tvShoopingCartPrice1 == null) {
            break missingId;
        }

        id = R.id.tvorderitem;
        TextView tvorderitem = ViewBindings.findChildViewById(rootView, id);
        if (tvorderitem == null) {
            break missingId;
        }

        return new CellShoppingcartBinding((SwipeLayout) rootView, bottomWraper, card, cl1, ivCart, ivminus,
                ivplus, swipe, tvCardProductName, tvCardProductsize, tvDelete, tvShoopingCartPrice,
                tvShoopingCartPrice1, tvorderitem);
    }
    // Reached only from a break, so id holds the resource id of the first missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
}

/**
 * Inflates the layout and binds its views.
 *
 * @param inflater           The Layout Inflater used to inflate the layout.
 * @param parent             The @nullable {@link ViewGroup} whose layout params are used for the
 *                           inflated view, and to which it is added if attachToParent is true.
 * @param attachToParent     {@code true} to add the inflated view as a child of parent
 * @return new instance of generated binding class
 * @see LayoutInflater#inflate(int, ViewGroup, boolean)
 * @see #bind(View)
 */
@NonNull
public static CellShoppingcartBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards keeps the returned root as the inflated view,
    // which bind needs to find the children.
    View root = inflater.inflate(R.layout.cell_shoppingcart, parent, false);

    // With attachToParent true a null parent throws NullPointerException here.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

/**
 * Inflates the layout without a parent and binds its views.
 *
 * @param inflater           The Layout Inflater used to inflate the layout.
 * @return new instance of generated binding class
 * @see LayoutInflater#inflate(int, ViewGroup, boolean)
 * @see #bind(View)
 */
@NonNull
public static CellShoppingcartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * Returns the root view of this generated class
 *
 * @return SwipeLayout - the root view of the inflated XML declaration
 */
@NonNull
@Override
public SwipeLayout getRoot() {
    return rootView;
}
}
