/*
 * Binds the four child views of the act_order_successfully layout, plus its ConstraintLayout root,
 * to fields. Both inflate overloads inflate without attaching, add the root to parent when asked,
 * and hand it to bind. bind checks btnBackToHome, tvOrderNumber, tvyouorder and tvyouordersuccess
 * in that order and throws on the first one missing.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.manaccessory.R;

public final class ActOrderSuccessfullyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Assigned once from bind's checked lookup, as are the other public fields, so none is null
     * after construction.
     */
    @NonNull
    public final AppCompatButton btnBackToHome;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvyouorder;

    @NonNull
    public final TextView tvyouordersuccess;

    private ActOrderSuccessfullyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnBackToHome,
            @NonNull TextView tvOrderNumber, @NonNull TextView tvyouorder, @NonNull TextView tvyouordersuccess) {
        this.rootView = rootView;
        this.btnBackToHome = btnBackToHome;
        this.tvOrderNumber = tvOrderNumber;
        this.tvyouorder = tvyouorder;
        this.tvyouordersuccess = tvyouordersuccess;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActOrderSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because addView is called
     * on it.
     */
    @NonNull
    public static ActOrderSuccessfullyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attaching here makes inflate return the layout root instead of parent, which bind
        // requires.
        View root = inflater.inflate(R.layout.act_order_successfully, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActOrderSuccessfullyBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // With btnBackToHome present but tvOrderNumber absent, the break leaves id =
        // R.id.tvOrderNumber, the message names it, and the last two lookups are skipped.
        missingId: {
            id = R.id.btnBackToHome;
            AppCompatButton btnBackToHome = ViewBindings.findChildViewById(rootView, id);
            if (btnBackToHome == null) {
                break missingId;
            }

            id = R.id.tvOrderNumber;
            TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tvyouorder;
            TextView tvyouorder = ViewBindings.findChildViewById(rootView, id);
            if (tvyouorder == null) {
                break missingId;
            }

            id = R.id.tvyouordersuccess;
            TextView tvyouordersuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvyouordersuccess == null) {
                break missingId;
            }

            // Reached only once all four views are non-null. rootView must itself be a
            // ConstraintLayout, or the cast throws.
            return new ActOrderSuccessfullyBinding((ConstraintLayout) rootView, btnBackToHome, tvOrderNumber,
                    tvyouorder, tvyouordersuccess);
        }
        // Produces a name of the form package:id/tvyouorder for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
