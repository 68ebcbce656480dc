/*
 * Binds the views of the act_shopping_cart layout to typed, non-null fields so callers reach them
 * without their own id lookups. Control runs from inflate(inflater) into inflate(inflater, parent,
 * attachToParent), which inflates the layout and hands its root to bind; bind can also be called
 * directly on a root inflated elsewhere. bind finds each of the 32 child views by id in a fixed
 * order, stops at the first one absent, and otherwise passes the root and all children to the
 * private constructor. The resulting object holds only final references, so it keeps pointing at
 * the views found at bind time.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.manaccessory.R;

/**
 * Implementing ViewBinding lets code that knows only that interface reach the root through
 * getRoot.
 */
public final class ActShoppingCartBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind casts the incoming root to
     * ConstraintLayout, so a root of another type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public view field is final and non-null once an instance exists, because the only
     * constructor call sits in bind after all lookups have succeeded.
     */
    @NonNull
    public final TextView btnApply;

    @NonNull
    public final AppCompatButton btnProceedtoCheckout;

    @NonNull
    public final ConstraintLayout clCoupon;

    @NonNull
    public final ConstraintLayout clCouponapply;

    @NonNull
    public final ConstraintLayout clPaymentDetails;

    @NonNull
    public final RelativeLayout clcart;

    @NonNull
    public final ConstraintLayout clsub;

    @NonNull
    public final EditText edCouponCode;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCart;

    @NonNull
    public final AppCompatImageView ivFirstStep;

    @NonNull
    public final RelativeLayout rlCount;

    @NonNull
    public final RecyclerView rvShoppingCart;

    @NonNull
    public final RecyclerView rvTax;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvCouponCode;

    @NonNull
    public final TextView tvCouponCodeName;

    @NonNull
    public final TextView tvCouponCodePrice;

    @NonNull
    public final AppCompatTextView tvMyProductTitle;

    @NonNull
    public final AppCompatTextView tvNoDataFound;

    @NonNull
    public final TextView tvProduvtPrice;

    @NonNull
    public final AppCompatTextView tvShoppingCartTitle;

    @NonNull
    public final TextView tvSub;

    @NonNull
    public final TextView tvSubtotal;

    @NonNull
    public final TextView tvTotalLabel;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final AppCompatTextView tvTotalQtyCount;

    @NonNull
    public final TextView tvTypeCode;

    @NonNull
    public final TextView tvproductCount;

    @NonNull
    public final ImageView view;

    /**
     * Typed as plain View, so any widget carrying this id satisfies the lookup, unlike view above,
     * which must be an ImageView.
     */
    @NonNull
    public final View vieww;

    /**
     * Private so instances come only from bind; the parameter order must match the argument order
     * at that single call, since many parameters share a type and a swap would still compile.
     */
    private ActShoppingCartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnApply,
            @NonNull AppCompatButton btnProceedtoCheckout, @NonNull ConstraintLayout clCoupon,
            @NonNull ConstraintLayout clCouponapply, @NonNull ConstraintLayout clPaymentDetails,
            @NonNull RelativeLayout clcart, @NonNull ConstraintLayout clsub, @NonNull EditText edCouponCode,
            @NonNull ImageView ivBack, @NonNull ImageView ivCart, @NonNull AppCompatImageView ivFirstStep,
            @NonNull RelativeLayout rlCount, @NonNull RecyclerView rvShoppingCart, @NonNull RecyclerView rvTax,
            @NonNull ConstraintLayout toolbar, @NonNull TextView tvCount, @NonNull TextView tvCouponCode,
            @NonNull TextView tvCouponCodeName, @NonNull TextView tvCouponCodePrice,
            @NonNull AppCompatTextView tvMyProductTitle, @NonNull AppCompatTextView tvNoDataFound,
            @NonNull TextView tvProduvtPrice, @NonNull AppCompatTextView tvShoppingCartTitle, @NonNull TextView tvSub,
            @NonNull TextView tvSubtotal, @NonNull TextView tvTotalLabel, @NonNull TextView tvTotalPrice,
            @NonNull AppCompatTextView tvTotalQtyCount, @NonNull TextView tvTypeCode, @NonNull TextView tvproductCount,
            @NonNull ImageView view, @NonNull View vieww) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.btnProceedtoCheckout = btnProceedtoCheckout;
        this.clCoupon = clCoupon;
        this.clCouponapply = clCouponapply;
        this.clPaymentDetails = clPaymentDetails;
        this.clcart = clcart;
        this.clsub = clsub;
        this.edCouponCode = edCouponCode;
        this.ivBack = ivBack;
        this.ivCart = ivCart;
        this.ivFirstStep = ivFirstStep;
        this.rlCount = rlCount;
        this.rvShoppingCart = rvShoppingCart;
        this.rvTax = rvTax;
        this.toolbar = toolbar;
        this.tvCount = tvCount;
        this.tvCouponCode = tvCouponCode;
        this.tvCouponCodeName = tvCouponCodeName;
        this.tvCouponCodePrice = tvCouponCodePrice;
        this.tvMyProductTitle = tvMyProductTitle;
        this.tvNoDataFound = tvNoDataFound;
        this.tvProduvtPrice = tvProduvtPrice;
        this.tvShoppingCartTitle = tvShoppingCartTitle;
        this.tvSub = tvSub;
        this.tvSubtotal = tvSubtotal;
        this.tvTotalLabel = tvTotalLabel;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalQtyCount = tvTotalQtyCount;
        this.tvTypeCode = tvTypeCode;
        this.tvproductCount = tvproductCount;
        this.view = view;
        this.vieww = vieww;
    }

    /**
     * Returns the same ConstraintLayout that was passed to bind, which is the view a caller shows
     * or adds; the narrowed return type spares callers a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attaching, so the caller must add getRoot() to a container itself;
     * with no parent the inflater builds no layout params for the root from its layout attributes.
     */
    @NonNull
    public static ActShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates act_shopping_cart and binds it, optionally adding the root to parent first; if bind
     * then throws, the root has already been added to parent.
     */
    @NonNull
    public static ActShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout's own root rather than
        // parent, which is the view bind expects; a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.act_shopping_cart, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which therefore requires a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child of rootView by id and returns the binding, or throws
     * NullPointerException naming the first id that is absent. A root from a different layout
     * fails either on the first missing id or on the final cast.
     */
    @NonNull
    public static ActShoppingCartBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the failing id so a single error path reports it.
        int id;
        // The block ends in a return, so control reaches the lines after it only through a break,
        // and id then holds the id of the lookup that failed.
        missingId: {
            // Lookups run in this order; if btnApply is present but btnProceedtoCheckout is not,
            // the break at the second check leaves id set to R.id.btnProceedtoCheckout and no
            // later view is searched.
            id = R.id.btnApply;
            // findChildViewById is generic, so this assignment casts to the declared type; a view
            // with this id but of another class fails with ClassCastException instead of the
            // missing-view error.
            TextView btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.btnProceedtoCheckout;
            AppCompatButton btnProceedtoCheckout = ViewBindings.findChildViewById(rootView, id);
            if (btnProceedtoCheckout == null) {
                break missingId;
            }

            id = R.id.clCoupon;
            ConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
            if (clCoupon == null) {
                break missingId;
            }

            id = R.id.clCouponapply;
            ConstraintLayout clCouponapply = ViewBindings.findChildViewById(rootView, id);
            if (clCouponapply == null) {
                break missingId;
            }

            id = R.id.clPaymentDetails;
            ConstraintLayout clPaymentDetails = ViewBindings.findChildViewById(rootView, id);
            if (clPaymentDetails == null) {
                break missingId;
            }

            id = R.id.clcart;
            RelativeLayout clcart = ViewBindings.findChildViewById(rootView, id);
            if (clcart == null) {
                break missingId;
            }

            id = R.id.clsub;
            ConstraintLayout clsub = ViewBindings.findChildViewById(rootView, id);
            if (clsub == null) {
                break missingId;
            }

            id = R.id.edCouponCode;
            EditText edCouponCode = ViewBindings.findChildViewById(rootView, id);
            if (edCouponCode == null) {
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

            id = R.id.ivFirstStep;
            AppCompatImageView ivFirstStep = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstStep == null) {
                break missingId;
            }

            id = R.id.rlCount;
            RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
            if (rlCount == null) {
                break missingId;
            }

            id = R.id.rvShoppingCart;
            RecyclerView rvShoppingCart = ViewBindings.findChildViewById(rootView, id);
            if (rvShoppingCart == null) {
                break missingId;
            }

            id = R.id.rvTax;
            RecyclerView rvTax = ViewBindings.findChildViewById(rootView, id);
            if (rvTax == null) {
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

            id = R.id.tvCouponCode;
            TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponCode == null) {
                break missingId;
            }

            id = R.id.tvCouponCodeName;
            TextView tvCouponCodeName = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponCodeName == null) {
                break missingId;
            }

            id = R.id.tvCouponCodePrice;
            TextView tvCouponCodePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponCodePrice == null) {
                break missingId;
            }

            id = R.id.tvMyProductTitle;
            AppCompatTextView tvMyProductTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMyProductTitle == null) {
                break missingId;
            }

            id = R.id.tvNoDataFound;
            AppCompatTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataFound == null) {
                break missingId;
            }

            id = R.id.tvProduvtPrice;
            TextView tvProduvtPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvProduvtPrice == null) {
                break missingId;
            }

            id = R.id.tvShoppingCartTitle;
            AppCompatTextView tvShoppingCartTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvShoppingCartTitle == null) {
                break missingId;
            }

            id = R.id.tvSub;
            TextView tvSub = ViewBindings.findChildViewById(rootView, id);
            if (tvSub == null) {
                break missingId;
            }

            id = R.id.tvSubtotal;
            TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtotal == null) {
                break missingId;
            }

            id = R.id.tvTotalLabel;
            TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalLabel == null) {
                break missingId;
            }

            id = R.id.tvTotalPrice;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.tvTotalQtyCount;
            AppCompatTextView tvTotalQtyCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalQtyCount == null) {
                break missingId;
            }

            id = R.id.tvTypeCode;
            TextView tvTypeCode = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeCode == null) {
                break missingId;
            }

            id = R.id.tvproductCount;
            TextView tvproductCount = ViewBindings.findChildViewById(rootView, id);
            if (tvproductCount == null) {
                break missingId;
            }

            id = R.id.view;
            ImageView view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.vieww;
            View vieww = ViewBindings.findChildViewById(rootView, id);
            if (vieww == null) {
                break missingId;
            }

            // Reached only when all 32 lookups succeeded; the root cast runs after every child
            // search, so a root that is not a ConstraintLayout is reported only after its children
            // were all found.
            return new ActShoppingCartBinding((ConstraintLayout) rootView, btnApply, btnProceedtoCheckout, clCoupon,
                    clCouponapply, clPaymentDetails, clcart, clsub, edCouponCode, ivBack, ivCart, ivFirstStep, rlCount,
                    rvShoppingCart, rvTax, toolbar, tvCount, tvCouponCode, tvCouponCodeName, tvCouponCodePrice,
                    tvMyProductTitle, tvNoDataFound, tvProduvtPrice, tvShoppingCartTitle, tvSub, tvSubtotal,
                    tvTotalLabel, tvTotalPrice, tvTotalQtyCount, tvTypeCode, tvproductCount, view, vieww);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message
        // names the view rather than a number; this String may share the name missingId with the
        // block label because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate never receive a
        // partially filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
