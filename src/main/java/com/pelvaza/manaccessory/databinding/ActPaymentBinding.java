/*
 * Binds the twenty child views of the act_payment layout, and its ConstraintLayout root, to public
 * final fields. The two inflate overloads funnel into one path: inflate without attaching,
 * optionally add the root to parent, then call bind. bind resolves each id in field order, breaks
 * out at the first null, and throws NullPointerException carrying that id's resource name. Only a
 * root where all twenty lookups succeed yields an instance, and its fields never change
 * afterwards.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.manaccessory.R;

/**
 * Instances are built only by bind, since the constructor is private, so a live binding always has
 * every field filled.
 */
public final class ActPaymentBinding implements ViewBinding {
    /**
     * Root of the inflated layout, exposed only through getRoot with the narrower ConstraintLayout
     * type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Set once in the constructor from a lookup that bind has already null-checked, as are all
     * public fields below.
     */
    @NonNull
    public final AppCompatTextView btnContinue;

    @NonNull
    public final CheckBox chbTermsCondition;

    @NonNull
    public final RelativeLayout clcart;

    @NonNull
    public final AppCompatEditText edDescription;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCart;

    @NonNull
    public final AppCompatImageView ivSecondStep;

    @NonNull
    public final RelativeLayout rlCount;

    @NonNull
    public final RecyclerView rvPayment;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final AppCompatTextView tvBillingDetailsTitle;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final AppCompatTextView tvDescHint;

    @NonNull
    public final AppCompatTextView tvPaymentOptionHint;

    @NonNull
    public final TextView tvProduvtPrice;

    @NonNull
    public final AppCompatTextView tvStepTitle;

    @NonNull
    public final TextView tvTerms;

    @NonNull
    public final TextView tvproductCount;

    /**
     * Typed as plain View, so callers get only View methods through this field and through vieww.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View vieww;

    /**
     * Pure field assignment with no checks of its own. The guarantees come from bind, its only
     * caller.
     */
    private ActPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnContinue,
            @NonNull CheckBox chbTermsCondition, @NonNull RelativeLayout clcart,
            @NonNull AppCompatEditText edDescription, @NonNull ImageView ivBack, @NonNull ImageView ivCart,
            @NonNull AppCompatImageView ivSecondStep, @NonNull RelativeLayout rlCount, @NonNull RecyclerView rvPayment,
            @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvBillingDetailsTitle,
            @NonNull TextView tvCount, @NonNull AppCompatTextView tvDescHint,
            @NonNull AppCompatTextView tvPaymentOptionHint, @NonNull TextView tvProduvtPrice,
            @NonNull AppCompatTextView tvStepTitle, @NonNull TextView tvTerms, @NonNull TextView tvproductCount,
            @NonNull View view1, @NonNull View vieww) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.chbTermsCondition = chbTermsCondition;
        this.clcart = clcart;
        this.edDescription = edDescription;
        this.ivBack = ivBack;
        this.ivCart = ivCart;
        this.ivSecondStep = ivSecondStep;
        this.rlCount = rlCount;
        this.rvPayment = rvPayment;
        this.toolbar = toolbar;
        this.tvBillingDetailsTitle = tvBillingDetailsTitle;
        this.tvCount = tvCount;
        this.tvDescHint = tvDescHint;
        this.tvPaymentOptionHint = tvPaymentOptionHint;
        this.tvProduvtPrice = tvProduvtPrice;
        this.tvStepTitle = tvStepTitle;
        this.tvTerms = tvTerms;
        this.tvproductCount = tvproductCount;
        this.view1 = view1;
        this.vieww = vieww;
    }

    /**
     * Always returns the view bind received, so the binding and the displayed hierarchy share one
     * root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching. The root gets no layout
     * parameters from a container.
     */
    @NonNull
    public static ActPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because it is
     * dereferenced for addView.
     */
    @NonNull
    public static ActPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false flag makes inflate return the layout root rather than parent, so bind receives
        // the right view. A non-null parent still shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.act_payment, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps the returned binding rooted at the layout itself
            // even when it is added to a container.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves every required child under rootView and returns a binding over them. The first
     * absent id ends the search with an exception.
     */
    @NonNull
    public static ActPaymentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Each typed assignment below carries a cast, so a view of the wrong class under an id
        // throws ClassCastException instead of breaking out. Only a null lookup reaches the error
        // path.
        missingId: {
            // First lookup, so a layout missing several ids reports btnContinue whenever it is
            // among them. For example, if btnContinue and tvTerms are both absent, id stays
            // R.id.btnContinue.
            id = R.id.btnContinue;
            AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.chbTermsCondition;
            CheckBox chbTermsCondition = ViewBindings.findChildViewById(rootView, id);
            if (chbTermsCondition == null) {
                break missingId;
            }

            id = R.id.clcart;
            RelativeLayout clcart = ViewBindings.findChildViewById(rootView, id);
            if (clcart == null) {
                break missingId;
            }

            id = R.id.edDescription;
            AppCompatEditText edDescription = ViewBindings.findChildViewById(rootView, id);
            if (edDescription == null) {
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

            id = R.id.ivSecondStep;
            AppCompatImageView ivSecondStep = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondStep == null) {
                break missingId;
            }

            id = R.id.rlCount;
            RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
            if (rlCount == null) {
                break missingId;
            }

            id = R.id.rvPayment;
            RecyclerView rvPayment = ViewBindings.findChildViewById(rootView, id);
            if (rvPayment == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvBillingDetailsTitle;
            AppCompatTextView tvBillingDetailsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBillingDetailsTitle == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvDescHint;
            AppCompatTextView tvDescHint = ViewBindings.findChildViewById(rootView, id);
            if (tvDescHint == null) {
                break missingId;
            }

            id = R.id.tvPaymentOptionHint;
            AppCompatTextView tvPaymentOptionHint = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentOptionHint == null) {
                break missingId;
            }

            id = R.id.tvProduvtPrice;
            TextView tvProduvtPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvProduvtPrice == null) {
                break missingId;
            }

            id = R.id.tvStepTitle;
            AppCompatTextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStepTitle == null) {
                break missingId;
            }

            id = R.id.tvTerms;
            TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvTerms == null) {
                break missingId;
            }

            id = R.id.tvproductCount;
            TextView tvproductCount = ViewBindings.findChildViewById(rootView, id);
            if (tvproductCount == null) {
                break missingId;
            }

            // Fetched as plain View, like vieww below, so any view class under these ids satisfies
            // the check and only absence fails it.
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Last lookup. Passing it means all twenty ids were found and construction can
            // proceed.
            id = R.id.vieww;
            View vieww = ViewBindings.findChildViewById(rootView, id);
            if (vieww == null) {
                break missingId;
            }

            // Runs only after every lookup succeeded. The cast then requires rootView itself to be
            // a ConstraintLayout and throws ClassCastException otherwise.
            return new ActPaymentBinding((ConstraintLayout) rootView, btnContinue, chbTermsCondition, clcart,
                    edDescription, ivBack, ivCart, ivSecondStep, rlCount, rvPayment, toolbar, tvBillingDetailsTitle,
                    tvCount, tvDescHint, tvPaymentOptionHint, tvProduvtPrice, tvStepTitle, tvTerms, tvproductCount,
                    view1, vieww);
        }
        // Resolves the id left by the break into a name of the form package:id/rvPayment, so the
        // message identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
