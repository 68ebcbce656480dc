/*
 * Binds the act_successfull layout's four named children to typed final fields and exposes the
 * root ConstraintLayout through getRoot. Both inflate overloads lead into bind, which looks the
 * four ids up in order and either builds the binding or throws NullPointerException naming the
 * first id it could not find.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.manaccessory.R;

public final class ActSuccessfullBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnGotoyourstore;

    @NonNull
    public final ImageView ivFourth;

    @NonNull
    public final ImageView ivapplogo;

    @NonNull
    public final TextView tvLoginNow;

    /**
     * Private so only bind creates instances; both ImageView parameters share a type, so swapping
     * ivFourth and ivapplogo at that call would compile unnoticed.
     */
    private ActSuccessfullBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnGotoyourstore,
            @NonNull ImageView ivFourth, @NonNull ImageView ivapplogo, @NonNull TextView tvLoginNow) {
        this.rootView = rootView;
        this.btnGotoyourstore = btnGotoyourstore;
        this.ivFourth = ivFourth;
        this.ivapplogo = ivapplogo;
        this.tvLoginNow = tvLoginNow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActSuccessfullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActSuccessfullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind expects;
        // attaching happens on the next lines and then needs a non-null parent.
        View root = inflater.inflate(R.layout.act_successfull, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActSuccessfullBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the failing id so a single error path reports it.
        int id;
        // The block ends in a return, so control reaches the lines after it only through a break;
        // for example, if ivapplogo is absent, id holds R.id.ivapplogo there and tvLoginNow is
        // never looked up.
        missingId: {
            id = R.id.btnGotoyourstore;
            AppCompatButton btnGotoyourstore = ViewBindings.findChildViewById(rootView, id);
            if (btnGotoyourstore == null) {
                break missingId;
            }

            id = R.id.ivFourth;
            ImageView ivFourth = ViewBindings.findChildViewById(rootView, id);
            if (ivFourth == null) {
                break missingId;
            }

            id = R.id.ivapplogo;
            ImageView ivapplogo = ViewBindings.findChildViewById(rootView, id);
            if (ivapplogo == null) {
                break missingId;
            }

            id = R.id.tvLoginNow;
            TextView tvLoginNow = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginNow == null) {
                break missingId;
            }

            return new ActSuccessfullBinding((ConstraintLayout) rootView, btnGotoyourstore, ivFourth, ivapplogo,
                    tvLoginNow);
        }
        // getResourceName gives the failing id's package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
