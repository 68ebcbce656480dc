/*
 * Inflates or binds the cell_testimonials layout and returns a holder of typed references to its
 * views. It covers a guideline, two images, a ScaleRatingBar, a LinearLayoutCompat and five text
 * views, all looked up by id, while the root ConstraintLayout is also exposed as constraintReview.
 * Both inflate overloads build the tree and then call bind. bind checks each lookup in turn and
 * throws on the first one that fails, so a holder exists only when every required view is present.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.ratingbar.ScaleRatingBar;
import com.pelvaza.manaccessory.R;

/**
 * All view fields are final and assigned once, and constraintReview and rootView always refer to
 * the same object.
 */
public final class CellTestimonialsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline centerGuideline;

    @NonNull
    public final ConstraintLayout constraintReview;

    @NonNull
    public final AppCompatImageView ivClient;

    @NonNull
    public final AppCompatImageView ivProductImage;

    @NonNull
    public final ScaleRatingBar ivratting;

    @NonNull
    public final LinearLayoutCompat linearClientRatting;

    @NonNull
    public final AppCompatTextView tvClientName;

    @NonNull
    public final AppCompatTextView tvClientRatting;

    @NonNull
    public final AppCompatTextView tvProductName;

    @NonNull
    public final AppCompatTextView tvRattingMessage;

    @NonNull
    public final AppCompatTextView tvReviewTitle;

    /**
     * Kept private so that construction goes through bind, which guarantees that no argument is
     * null.
     */
    private CellTestimonialsBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline centerGuideline,
                                    @NonNull ConstraintLayout constraintReview, @NonNull AppCompatImageView ivClient,
                                    @NonNull AppCompatImageView ivProductImage, @NonNull ScaleRatingBar ivratting,
                                    @NonNull LinearLayoutCompat linearClientRatting,
                                    @NonNull AppCompatTextView tvClientName, @NonNull AppCompatTextView tvClientRatting,
                                    @NonNull AppCompatTextView tvProductName,
                                    @NonNull AppCompatTextView tvRattingMessage,
                                    @NonNull AppCompatTextView tvReviewTitle) {
        this.rootView = rootView;
        this.centerGuideline = centerGuideline;
        this.constraintReview = constraintReview;
        this.ivClient = ivClient;
        this.ivProductImage = ivProductImage;
        this.ivratting = ivratting;
        this.linearClientRatting = linearClientRatting;
        this.tvClientName = tvClientName;
        this.tvClientRatting = tvClientRatting;
        this.tvProductName = tvProductName;
        this.tvRattingMessage = tvRattingMessage;
        this.tvReviewTitle = tvReviewTitle;
    }

@NonNull
@Override
public ConstraintLayout getRoot() {
    // Returns the root that bind received, which is the same object as constraintReview.
    return rootView;
}

@NonNull
public static CellTestimonialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
}

@NonNull
public static CellTestimonialsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation, and the view is added afterwards by
    // hand; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_testimonials, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static CellTestimonialsBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so the throw after the block names the first
    // missing view.
    int id;
    missingId: {
        // A Guideline is a View inside the ConstraintLayout, so it is found by id like any other
        // child and is equally required.
        id = R.id.centerGuideline;
        Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
        if (centerGuideline == null) {
            break missingId;
        }

        // constraintReview is the root itself, so it needs no id and no null check. The break
        // targets stay the same, since no lookup can fail at this step.
        ConstraintLayout constraintReview = (ConstraintLayout) rootView;

        id = R.id.ivClient;
        AppCompatImageView ivClient = ViewBindings.findChildViewById(rootView, id);
        if (ivClient == null) {
            break missingId;
        }

        id = R.id.ivProductImage;
        AppCompatImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
        if (ivProductImage == null) {
            break missingId;
        }

        // Lookups run in field order, and the first failure skips the rest. For example, a tree
        // lacking both ivratting and tvClientName reports only R.id.ivratting.
        id = R.id.ivratting;
        ScaleRatingBar ivratting = ViewBindings.findChildViewById(rootView, id);
        if (ivratting == null) {
            break missingId;
        }

        id = R.id.linearClientRatting;
        LinearLayoutCompat linearClientRatting = ViewBindings.findChildViewById(rootView, id);
        if (linearClientRatting == null) {
            break missingId;
        }

        id = R.id.tvClientName;
        AppCompatTextView tvClientName = ViewBindings.findChildViewById(rootView, id);
        if (tvClientName == null) {
            break missingId;
        }

        id = R.id.tvClientRatting;
        AppCompatTextView tvClientRatting = ViewBindings.findChildViewById(rootView, id);
        if (tvClientRatting == null) {
            break missingId;
        }

        id = R.id.tvProductName;
        AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
        if (tvProductName == null) {
            break missingId;
        }

        id = R.id.tvRattingMessage;
        AppCompatTextView tvRattingMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvRattingMessage == null) {
            break missingId;
        }

        id = R.id.tvReviewTitle;
        AppCompatTextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvReviewTitle == null) {
            break missingId;
        }

        // rootView is passed twice, once cast as the root and once as constraintReview; a root
        // that is not a ConstraintLayout throws ClassCastException.
        return new CellTestimonialsBinding((ConstraintLayout) rootView, centerGuideline, constraintReview,
                ivClient, ivProductImage, ivratting, linearClientRatting, tvClientName, tvClientRatting,
                tvProductName, tvRattingMessage, tvReviewTitle);
    }
    // Reached only through a break; getResourceName converts the failing id into its
    // package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
}
}
