/*
 * Wraps a view tree inflated from R.layout.layout_caixa_editar_frete and exposes its root
 * ConstraintLayout and eleven child views: one Button, one CardView, five TextViews and four
 * EditTexts. inflate creates the hierarchy and passes the root to bind, which finds every child by
 * ID, in declaration order, before the private constructor is allowed to run. A returned binding
 * therefore has all eleven fields set to views that exist under rootView; any missing ID aborts
 * with an exception instead.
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

public final class LayoutCaixaEditarFreteBinding implements ViewBinding {
    /**
     * Private so that getRoot is the only accessor; it is the same View object given to bind, cast
     * to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnLayoutCaixaEditar;

    @NonNull
    public final CardView cardView116;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView textView233;

    @NonNull
    public final TextView textView238;

    @NonNull
    public final TextView textView240;

    @NonNull
    public final TextView textView262;

    /**
     * This field and the three after it are the four EditText inputs of the layout; their contents
     * come back as Editable from getText(), and any conversion to numbers is left to the caller.
     */
    @NonNull
    public final EditText txtLayoutCaixaEditarFrete;

    @NonNull
    public final EditText txtLayoutCaixaEditarFreteNome;

    @NonNull
    public final EditText txtLayoutCaixaEditarFreteObservacao;

    @NonNull
    public final EditText txtLayoutCaixaEditarTaxaEntrega;

    private LayoutCaixaEditarFreteBinding(@NonNull final ConstraintLayout rootView, @NonNull final Button btnLayoutCaixaEditar, @NonNull final CardView cardView116, @NonNull final TextView textView19, @NonNull final TextView textView233, @NonNull final TextView textView238, @NonNull final TextView textView240, @NonNull final TextView textView262, @NonNull final EditText txtLayoutCaixaEditarFrete, @NonNull final EditText txtLayoutCaixaEditarFreteNome, @NonNull final EditText txtLayoutCaixaEditarFreteObservacao, @NonNull final EditText txtLayoutCaixaEditarTaxaEntrega) {
        this.rootView = rootView;
        this.btnLayoutCaixaEditar = btnLayoutCaixaEditar;
        this.cardView116 = cardView116;
        this.textView19 = textView19;
        this.textView233 = textView233;
        this.textView238 = textView238;
        this.textView240 = textView240;
        this.textView262 = textView262;
        this.txtLayoutCaixaEditarFrete = txtLayoutCaixaEditarFrete;
        this.txtLayoutCaixaEditarFreteNome = txtLayoutCaixaEditarFreteNome;
        this.txtLayoutCaixaEditarFreteObservacao = txtLayoutCaixaEditarFreteObservacao;
        this.txtLayoutCaixaEditarTaxaEntrega = txtLayoutCaixaEditarTaxaEntrega;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCaixaEditarFreteBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses no parent, so the root is created without a container's LayoutParams and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCaixaEditarFreteBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater always gets attachToParent false, so it only borrows parent for
        // LayoutParams; the addView below attaches the root when asked. That branch requires a
        // non-null parent or addView throws NullPointerException.
        final View root = inflater.inflate(R.layout.layout_caixa_editar_frete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Eleven lookups run in field order and the first null stops them. If only
     * txtLayoutCaixaEditarTaxaEntrega is absent, ten lookups succeed, the eleventh fails, and the
     * error names that last ID alone.
     */
    @NonNull
    public static LayoutCaixaEditarFreteBinding bind(@NonNull final View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            id = R.id.btnLayoutCaixaEditar;
            final Button btnLayoutCaixaEditar = ViewBindings.findChildViewById(rootView, id);
            if (btnLayoutCaixaEditar == null) {
                break missingId;
            }
            id = R.id.cardView116;
            final CardView cardView116 = ViewBindings.findChildViewById(rootView, id);
            if (cardView116 == null) {
                break missingId;
            }
            id = R.id.textView19;
            final TextView textView19 = ViewBindings.findChildViewById(rootView, id);
            if (textView19 == null) {
                break missingId;
            }
            id = R.id.textView233;
            final TextView textView233 = ViewBindings.findChildViewById(rootView, id);
            if (textView233 == null) {
                break missingId;
            }
            id = R.id.textView238;
            final TextView textView238 = ViewBindings.findChildViewById(rootView, id);
            if (textView238 == null) {
                break missingId;
            }
            id = R.id.textView240;
            final TextView textView240 = ViewBindings.findChildViewById(rootView, id);
            if (textView240 == null) {
                break missingId;
            }
            id = R.id.textView262;
            final TextView textView262 = ViewBindings.findChildViewById(rootView, id);
            if (textView262 == null) {
                break missingId;
            }
            id = R.id.txtLayoutCaixaEditarFrete;
            final EditText txtLayoutCaixaEditarFrete = ViewBindings.findChildViewById(rootView, id);
            if (txtLayoutCaixaEditarFrete == null) {
                break missingId;
            }
            id = R.id.txtLayoutCaixaEditarFreteNome;
            final EditText txtLayoutCaixaEditarFreteNome = ViewBindings.findChildViewById(rootView, id);
            if (txtLayoutCaixaEditarFreteNome == null) {
                break missingId;
            }
            id = R.id.txtLayoutCaixaEditarFreteObservacao;
            final EditText txtLayoutCaixaEditarFreteObservacao = ViewBindings.findChildViewById(rootView, id);
            if (txtLayoutCaixaEditarFreteObservacao == null) {
                break missingId;
            }
            id = R.id.txtLayoutCaixaEditarTaxaEntrega;
            final EditText txtLayoutCaixaEditarTaxaEntrega = ViewBindings.findChildViewById(rootView, id);
            if (txtLayoutCaixaEditarTaxaEntrega == null) {
                break missingId;
            }
            // Reached only when all eleven lookups returned views; the cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new LayoutCaixaEditarFreteBinding((ConstraintLayout) rootView, btnLayoutCaixaEditar,
                    cardView116, textView19, textView233, textView238, textView240, textView262,
                    txtLayoutCaixaEditarFrete, txtLayoutCaixaEditarFreteNome,
                    txtLayoutCaixaEditarFreteObservacao, txtLayoutCaixaEditarTaxaEntrega);
        }
        // id still holds the last ID tried, which is the one that failed; getResourceName turns it
        // into a name such as package:id/txtLayoutCaixaEditarTaxaEntrega for the exception
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
