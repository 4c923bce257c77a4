/*
 * Binds the R.layout.tela_splash tree to four typed children under a ConstraintLayout root: a
 * Lottie animation view, an ImageView and two Space views. inflate creates the tree and passes it
 * to bind. bind requires all four ids and throws a NullPointerException naming the first one
 * absent, so a constructed instance never holds null.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jallano.npcstore.carneiro.R;

public final class TelaSplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only the reference is held; bind does not start, stop or configure the animation.
     */
    @NonNull
    public final LottieAnimationView anvFragmentListaPedidosUsuarios;

    @NonNull
    public final ImageView imageView16;

    /**
     * Space views are bound even though they draw nothing. Removing one from the layout makes bind
     * throw, so its field and lookup must be removed here too.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final Space space1;

    private TelaSplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView anvFragmentListaPedidosUsuarios,
            @NonNull ImageView imageView16, @NonNull Space space, @NonNull Space space1) {
        this.rootView = rootView;
        this.anvFragmentListaPedidosUsuarios = anvFragmentListaPedidosUsuarios;
        this.imageView16 = imageView16;
        this.space = space;
        this.space1 = space1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TelaSplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent for layout params and no
        // attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TelaSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tela_splash, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null. The
            // inflate call above never attaches by itself.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TelaSplashBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.anvFragmentListaPedidosUsuarios;
            LottieAnimationView anvFragmentListaPedidosUsuarios = ViewBindings.findChildViewById(rootView, id);
            if (anvFragmentListaPedidosUsuarios == null) {
                break missingId;
            }

            id = R.id.imageView16;
            ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
            if (imageView16 == null) {
                break missingId;
            }

            // Worked case: if the animation view and imageView16 exist but R.id.space does not, id
            // is R.id.space at the break, and space1 is never looked up.
            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.space1;
            Space space1 = ViewBindings.findChildViewById(rootView, id);
            if (space1 == null) {
                break missingId;
            }

            // The cast to ConstraintLayout succeeds only when the layout's top element is one;
            // otherwise bind throws ClassCastException after all four lookups passed.
            return new TelaSplashBinding((ConstraintLayout) rootView, anvFragmentListaPedidosUsuarios,
                    imageView16, space, space1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
