/*
 * Binds a view tree inflated from R.layout.layout_caixa_disponibilidade_web to typed fields: the
 * root ConstraintLayout, one Button, one CardView, three TextViews and two EditTexts. inflate
 * creates the views and hands the root to bind, which searches for each child by ID in a fixed
 * order. Only when all seven are present does bind call the private constructor, so every public
 * field of a returned instance refers to a live view inside rootView.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

public final class LayoutCaixaDisponibilidadeWebBinding implements ViewBinding {
    /**
     * Private so that getRoot is the only way out; it is the same View object passed to bind, cast
     * to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnLayoutCaixaDisponibilidadeWebSalvar;

    @NonNull
    public final CardView cardView128;

    @NonNull
    public final TextView textView278;

    @NonNull
    public final TextView textView279;

    @NonNull
    public final TextView textView280;

    @NonNull
    public final EditText txtLayoutCaixaDisponibilidadeWebMenssagem;

    @NonNull
    public final EditText txtLayoutCaixaDisponibilidadeWebTitulo;

    private LayoutCaixaDisponibilidadeWebBinding(@NonNull final ConstraintLayout rootView, @NonNull final Button btnLayoutCaixaDisponibilidadeWebSalvar, @NonNull final CardView cardView128, @NonNull final TextView textView278, @NonNull final TextView textView279, @NonNull final TextView textView280, @NonNull final EditText txtLayoutCaixaDisponibilidadeWebMenssagem, @NonNull final EditText txtLayoutCaixaDisponibilidadeWebTitulo) {
        this.rootView = rootView;
        this.btnLayoutCaixaDisponibilidadeWebSalvar = btnLayoutCaixaDisponibilidadeWebSalvar;
        this.cardView128 = cardView128;
        this.textView278 = textView278;
        this.textView279 = textView279;
        this.textView280 = textView280;
        this.txtLayoutCaixaDisponibilidadeWebMenssagem = txtLayoutCaixaDisponibilidadeWebMenssagem;
        this.txtLayoutCaixaDisponibilidadeWebTitulo = txtLayoutCaixaDisponibilidadeWebTitulo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCaixaDisponibilidadeWebBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent is given, so the root gets no LayoutParams from a container and is left
        // detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCaixaDisponibilidadeWebBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater gets parent only to derive LayoutParams; attaching is done by the addView
        // below, and only when attachToParent is true. That path needs a non-null parent, or
        // addView throws NullPointerException.
        final View root = inflater.inflate(R.layout.layout_caixa_disponibilidade_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The seven lookups run in field order and the first null ends them. For example, if
     * textView279 is missing, id is left at R.id.textView279, textView280 and both EditTexts are
     * never searched, and only that one ID appears in the error.
     */
    @NonNull
    public static LayoutCaixaDisponibilidadeWebBinding bind(@NonNull final View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            id = R.id.btnLayoutCaixaDisponibilidadeWebSalvar;
            final Button btnLayoutCaixaDisponibilidadeWebSalvar = ViewBindings.findChildViewById(rootView, id);
            if (btnLayoutCaixaDisponibilidadeWebSalvar == null) {
                break missingId;
            }
            id = R.id.cardView128;
            final CardView cardView128 = ViewBindings.findChildViewById(rootView, id);
            if (cardView128 == null) {
                break missingId;
            }
            id = R.id.textView278;
            final TextView textView278 = ViewBindings.findChildViewById(rootView, id);
            if (textView278 == null) {
                break missingId;
            }
            id = R.id.textView279;
            final TextView textView279 = ViewBindings.findChildViewById(rootView, id);
            if (textView279 == null) {
                break missingId;
            }
            id = R.id.textView280;
            final TextView textView280 = ViewBindings.findChildViewById(rootView, id);
            if (textView280 == null) {
                break missingId;
            }
            id = R.id.txtLayoutCaixaDisponibilidadeWebMenssagem;
            final EditText txtLayoutCaixaDisponibilidadeWebMenssagem = ViewBindings.findChildViewById(rootView, id);
            if (txtLayoutCaixaDisponibilidadeWebMenssagem == null) {
                break missingId;
            }
            id = R.id.txtLayoutCaixaDisponibilidadeWebTitulo;
            final EditText txtLayoutCaixaDisponibilidadeWebTitulo = ViewBindings.findChildViewById(rootView, id);
            if (txtLayoutCaixaDisponibilidadeWebTitulo == null) {
                break missingId;
            }
            // Reached only after every lookup succeeded; the cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new LayoutCaixaDisponibilidadeWebBinding((ConstraintLayout) rootView,
                    btnLayoutCaixaDisponibilidadeWebSalvar, cardView128, textView278, textView279,
                    textView280, txtLayoutCaixaDisponibilidadeWebMenssagem,
                    txtLayoutCaixaDisponibilidadeWebTitulo);
        }
        // Converts the failed integer ID into its resource name, such as package:id/textView279,
        // so the NullPointerException message names the view.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
