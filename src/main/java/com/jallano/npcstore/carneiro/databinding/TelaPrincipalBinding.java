/*
 * Binds the R.layout.tela_principal tree to its two typed children, a FrameLayout and a
 * BottomNavigationView, beneath a ConstraintLayout root. The inflate methods build the tree and
 * pass it to bind. bind fails fast with a NullPointerException that names the missing id if either
 * child is absent.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jallano.npcstore.carneiro.R;

public final class TelaPrincipalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameHome;

    @NonNull
    public final BottomNavigationView navView;

    private TelaPrincipalBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameHome,
            @NonNull BottomNavigationView navView) {
        this.rootView = rootView;
        this.frameHome = frameHome;
        this.navView = navView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TelaPrincipalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TelaPrincipalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the returned root is the layout's own view. Attaching,
        // when asked for, is the separate addView call below, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.tela_principal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TelaPrincipalBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.frameHome;
            FrameLayout frameHome = ViewBindings.findChildViewById(rootView, id);
            if (frameHome == null) {
                break missingId;
            }

            // The layout id is nav_view while the field is navView. Worked case: if frameHome is
            // found and nav_view is missing, id equals R.id.nav_view at the break, and the message
            // ends with id/nav_view.
            id = R.id.nav_view;
            BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            // Reached only after both lookups returned non-null, so the private constructor never
            // receives null.
            return new TelaPrincipalBinding((ConstraintLayout) rootView, frameHome, navView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
