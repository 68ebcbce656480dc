/*
 * Binds the child views of the act_order_history layout to typed fields, so callers do no per-view
 * lookups. A caller either inflates the layout through one of the two inflate overloads, which
 * both end in bind, or passes an already inflated root straight to bind. bind resolves fourteen
 * child ids in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name. Only when every lookup succeeds does it build the instance, whose public fields
 * and getRoot stay fixed from then on.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.manaccessory.R;

/**
 * Holds one reference per bound view. Because the constructor is private, every instance comes
 * from bind after all of its lookups have succeeded.
 */
public final class ActOrderHistoryBinding implements ViewBinding {
    /**
     * Layout root, kept private and reached only through getRoot, which narrows the ViewBinding
     * return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This and each public field below are assigned once, in the constructor, from lookups that
     * bind has already checked for null, so readers need no null checks.
     */
    @NonNull
    public final RelativeLayout clcart;

    @NonNull
    public final ConstraintLayout cluserinfo;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCart;

    @NonNull
    public final RelativeLayout rlCount;

    @NonNull
    public final RecyclerView rvOrderHistory;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvMyAccount;

    @NonNull
    public final AppCompatTextView tvNoDataFound;

    @NonNull
    public final TextView tvOrderHistory;

    @NonNull
    public final TextView tvProduvtPrice;

    @NonNull
    public final TextView tvproductCount;

    /**
     * Only stores its arguments. All validation happens in bind before this is called.
     */
    private ActOrderHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout clcart,
            @NonNull ConstraintLayout cluserinfo, @NonNull ImageView ivBack, @NonNull ImageView ivCart,
            @NonNull RelativeLayout rlCount, @NonNull RecyclerView rvOrderHistory,
            @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout toolbar, @NonNull TextView tvCount,
            @NonNull TextView tvMyAccount, @NonNull AppCompatTextView tvNoDataFound, @NonNull TextView tvOrderHistory,
            @NonNull TextView tvProduvtPrice, @NonNull TextView tvproductCount) {
        this.rootView = rootView;
        this.clcart = clcart;
        this.cluserinfo = cluserinfo;
        this.ivBack = ivBack;
        this.ivCart = ivCart;
        this.rlCount = rlCount;
        this.rvOrderHistory = rvOrderHistory;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvCount = tvCount;
        this.tvMyAccount = tvMyAccount;
        this.tvNoDataFound = tvNoDataFound;
        this.tvOrderHistory = tvOrderHistory;
        this.tvProduvtPrice = tvProduvtPrice;
        this.tvproductCount = tvproductCount;
    }

    /**
     * Returns the same root that was passed to bind, not a new view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout parameters from a container and stays
     * unattached.
     */
    @NonNull
    public static ActOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because it is
     * dereferenced for addView.
     */
    @NonNull
    public static ActOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout root itself rather than parent, which is
        // what bind needs. A given parent still supplies layout parameters, and attaching is done
        // by hand just below.
        View root = inflater.inflate(R.layout.act_order_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child of rootView and wraps them in a new binding. If any is absent
     * it throws NullPointerException naming the first missing id.
     */
    @NonNull
    public static ActOrderHistoryBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Lookups run in field order, so when several views are absent the error names the
        // earliest. For example, with both tvCount and tvproductCount missing, the break at
        // tvCount leaves id = R.id.tvCount and the later lookups never run.
        missingId: {
            id = R.id.clcart;
            RelativeLayout clcart = ViewBindings.findChildViewById(rootView, id);
            if (clcart == null) {
                break missingId;
            }

            id = R.id.cluserinfo;
            ConstraintLayout cluserinfo = ViewBindings.findChildViewById(rootView, id);
            if (cluserinfo == null) {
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

            id = R.id.rlCount;
            RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
            if (rlCount == null) {
                break missingId;
            }

            id = R.id.rvOrderHistory;
            RecyclerView rvOrderHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvOrderHistory == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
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

            id = R.id.tvMyAccount;
            TextView tvMyAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvMyAccount == null) {
                break missingId;
            }

            id = R.id.tvNoDataFound;
            AppCompatTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataFound == null) {
                break missingId;
            }

            id = R.id.tvOrderHistory;
            TextView tvOrderHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderHistory == null) {
                break missingId;
            }

            id = R.id.tvProduvtPrice;
            TextView tvProduvtPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvProduvtPrice == null) {
                break missingId;
            }

            id = R.id.tvproductCount;
            TextView tvproductCount = ViewBindings.findChildViewById(rootView, id);
            if (tvproductCount == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups returned non-null views. The cast throws
            // ClassCastException if rootView itself is not a ConstraintLayout, and that check
            // comes after the child checks.
            return new ActOrderHistoryBinding((ConstraintLayout) rootView, clcart, cluserinfo, ivBack, ivCart,
                    rlCount, rvOrderHistory, scrollView, toolbar, tvCount, tvMyAccount, tvNoDataFound, tvOrderHistory,
                    tvProduvtPrice, tvproductCount);
        }
        // Turns the kept id into its full resource name, of the form package:id/ivCart, so the
        // message points at the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
