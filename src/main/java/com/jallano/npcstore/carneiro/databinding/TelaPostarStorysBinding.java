/*
 * Binds the R.layout.tela_postar_storys view tree to four typed child references: a CardView, a
 * CircleImageView from the hdodenhof library, a RecyclerView and a TextView. inflate builds the
 * tree and hands its root to bind, and bind can also be called on a tree inflated elsewhere. bind
 * checks the ids in declaration order and builds an instance only when all four were found, so no
 * field is ever null.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TelaPostarStorysBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView53;

    @NonNull
    public final CircleImageView imvTelaPostarStoryVideo;

    /**
     * Only the RecyclerView itself is bound. Nothing here sets an adapter or layout manager, so
     * the caller must set them.
     */
    @NonNull
    public final RecyclerView rcvTelaPostarStorys;

    @NonNull
    public final TextView textView350;

    private TelaPostarStorysBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView53,
            @NonNull CircleImageView imvTelaPostarStoryVideo, @NonNull RecyclerView rcvTelaPostarStorys,
            @NonNull TextView textView350) {
        this.rootView = rootView;
        this.cardView53 = cardView53;
        this.imvTelaPostarStoryVideo = imvTelaPostarStoryVideo;
        this.rcvTelaPostarStorys = rcvTelaPostarStorys;
        this.textView350 = textView350;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TelaPostarStorysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TelaPostarStorysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false whatever attachToParent says, so the returned root is the inflated
        // ConstraintLayout and not the parent; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.tela_postar_storys, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TelaPostarStorysBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // If R.id.cardView53 is present but R.id.imvTelaPostarStoryVideo is absent, the second
            // check breaks with id still holding the second id, and the exception names that one.
            id = R.id.cardView53;
            CardView cardView53 = ViewBindings.findChildViewById(rootView, id);
            if (cardView53 == null) {
                break missingId;
            }

            id = R.id.imvTelaPostarStoryVideo;
            CircleImageView imvTelaPostarStoryVideo = ViewBindings.findChildViewById(rootView, id);
            if (imvTelaPostarStoryVideo == null) {
                break missingId;
            }

            id = R.id.rcvTelaPostarStorys;
            RecyclerView rcvTelaPostarStorys = ViewBindings.findChildViewById(rootView, id);
            if (rcvTelaPostarStorys == null) {
                break missingId;
            }

            id = R.id.textView350;
            TextView textView350 = ViewBindings.findChildViewById(rootView, id);
            if (textView350 == null) {
                break missingId;
            }

            // The cast needs the root to be a ConstraintLayout. A different top element throws
            // ClassCastException here, even though every child was found.
            return new TelaPostarStorysBinding((ConstraintLayout) rootView, cardView53, imvTelaPostarStoryVideo,
                    rcvTelaPostarStorys, textView350);
        }
        // Turns the id of the first absent view into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
