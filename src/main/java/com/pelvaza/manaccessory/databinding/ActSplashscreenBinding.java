/*
 * Wraps the act_splashscreen layout root for use through the ViewBinding interface; no child views
 * are bound, so bind only checks the root and casts it.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvaza.manaccessory.R;

public final class ActSplashscreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActSplashscreenBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActSplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActSplashscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the layout root, not parent, comes back; parent, when given,
        // only supplies layout params.
        View root = inflater.inflate(R.layout.act_splashscreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActSplashscreenBinding bind(@NonNull View rootView) {
        // Needed because casting null succeeds in Java: without this check a null root would yield
        // a binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActSplashscreenBinding((ConstraintLayout) rootView);
    }
}
