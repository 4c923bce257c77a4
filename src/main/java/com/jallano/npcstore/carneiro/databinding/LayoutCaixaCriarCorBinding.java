/*
 * Holds typed references to a view tree inflated from R.layout.layout_caixa_criar_cor: the root
 * ConstraintLayout plus a Button, a CardView, a CircleImageView, a TextView and an EditText. Both
 * inflate overloads end in bind, which looks each child up by ID and calls the private constructor
 * only when all five are found. A caller therefore gets either a fully populated binding or an
 * exception, never an instance with a null field.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutCaixaCriarCorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnLayoutCriarCorSalvar;

    @NonNull
    public final CardView cardView32;

    /**
     * Typed as the CircleImageView from the de.hdodenhof library; if the view with this ID in the
     * XML were another class, bind would throw ClassCastException when it assigns the lookup
     * result.
     */
    @NonNull
    public final CircleImageView imvLayoutCriarCorFoto;

    @NonNull
    public final TextView textView129;

    @NonNull
    public final EditText txtLayoutCriarCorNome;

    private LayoutCaixaCriarCorBinding(@NonNull final ConstraintLayout rootView, @NonNull final Button btnLayoutCriarCorSalvar, @NonNull final CardView cardView32, @NonNull final CircleImageView imvLayoutCriarCorFoto, @NonNull final TextView textView129, @NonNull final EditText txtLayoutCriarCorNome) {
        this.rootView = rootView;
        this.btnLayoutCriarCorSalvar = btnLayoutCriarCorSalvar;
        this.cardView32 = cardView32;
        this.imvLayoutCriarCorFoto = imvLayoutCriarCorFoto;
        this.textView129 = textView129;
        this.txtLayoutCriarCorNome = txtLayoutCriarCorNome;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCaixaCriarCorBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCaixaCriarCorBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing the real parent with attachToParent false lets the inflater build LayoutParams
        // from parent without adding the root yet. The explicit addView then attaches it only on
        // request, and with attachToParent true a null parent makes addView throw
        // NullPointerException.
        final View root = inflater.inflate(R.layout.layout_caixa_criar_cor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a root the caller inflated itself. Lookups run in field order and stop at the
     * first miss, so if both the Button and the TextView are absent, only
     * R.id.btnLayoutCriarCorSalvar is reported.
     */
    @NonNull
    public static LayoutCaixaCriarCorBinding bind(@NonNull final View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            id = R.id.btnLayoutCriarCorSalvar;
            final Button btnLayoutCriarCorSalvar = ViewBindings.findChildViewById(rootView, id);
            if (btnLayoutCriarCorSalvar == null) {
                break missingId;
            }
            id = R.id.cardView32;
            final CardView cardView32 = ViewBindings.findChildViewById(rootView, id);
            if (cardView32 == null) {
                break missingId;
            }
            id = R.id.imvLayoutCriarCorFoto;
            final CircleImageView imvLayoutCriarCorFoto = ViewBindings.findChildViewById(rootView, id);
            if (imvLayoutCriarCorFoto == null) {
                break missingId;
            }
            id = R.id.textView129;
            final TextView textView129 = ViewBindings.findChildViewById(rootView, id);
            if (textView129 == null) {
                break missingId;
            }
            id = R.id.txtLayoutCriarCorNome;
            final EditText txtLayoutCriarCorNome = ViewBindings.findChildViewById(rootView, id);
            if (txtLayoutCriarCorNome == null) {
                break missingId;
            }
            // Reached only after all five lookups are non-null; the cast throws ClassCastException
            // if rootView is not a ConstraintLayout.
            return new LayoutCaixaCriarCorBinding((ConstraintLayout) rootView, btnLayoutCriarCorSalvar,
                    cardView32, imvLayoutCriarCorFoto, textView129, txtLayoutCriarCorNome);
        }
        // id still holds the ID whose lookup failed, because each step assigns it before
        // searching; getResourceName turns it into a readable name such as package:id/cardView32
        // for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
