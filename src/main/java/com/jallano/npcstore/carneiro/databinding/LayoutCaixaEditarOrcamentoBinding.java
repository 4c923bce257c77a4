/*
 * Holds typed references to a view tree inflated from R.layout.layout_caixa_editar_orcamento: the
 * root ConstraintLayout, two Buttons, one CardView, three TextViews and two EditTexts. Both
 * inflate overloads end in bind, which finds each child by ID in declaration order and builds the
 * instance only if none is missing. Callers get either a binding with every field set or a
 * NullPointerException naming the first ID not found.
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

public final class LayoutCaixaEditarOrcamentoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This and the next field are the two Buttons of the layout; bind requires both, so a layout
     * that drops either one fails at binding time rather than at click time.
     */
    @NonNull
    public final Button btnLayoutCaixaEditarOrcamentoCancel;

    @NonNull
    public final Button btnLayoutCaixaEditarOrcamentoOK;

    @NonNull
    public final CardView cardView119;

    @NonNull
    public final TextView textView241;

    @NonNull
    public final TextView textView261;

    /**
     * Declared as TextView, not EditText like the two fields after it, so callers get no
     * EditText-specific methods on it. If the view with this ID in the XML is not a TextView or a
     * subclass, bind throws ClassCastException on assignment.
     */
    @NonNull
    public final TextView txtLayoutCaixaEditarOrcamentoNome;

    @NonNull
    public final EditText txtLayoutCaixaEditarOrcamentoObs;

    @NonNull
    public final EditText txtLayoutCaixaEditarOrcamentoTamanho;

    private LayoutCaixaEditarOrcamentoBinding(@NonNull final ConstraintLayout rootView, @NonNull final Button btnLayoutCaixaEditarOrcamentoCancel, @NonNull final Button btnLayoutCaixaEditarOrcamentoOK, @NonNull final CardView cardView119, @NonNull final TextView textView241, @NonNull final TextView textView261, @NonNull final TextView txtLayoutCaixaEditarOrcamentoNome, @NonNull final EditText txtLayoutCaixaEditarOrcamentoObs, @NonNull final EditText txtLayoutCaixaEditarOrcamentoTamanho) {
        this.rootView = rootView;
        this.btnLayoutCaixaEditarOrcamentoCancel = btnLayoutCaixaEditarOrcamentoCancel;
        this.btnLayoutCaixaEditarOrcamentoOK = btnLayoutCaixaEditarOrcamentoOK;
        this.cardView119 = cardView119;
        this.textView241 = textView241;
        this.textView261 = textView261;
        this.txtLayoutCaixaEditarOrcamentoNome = txtLayoutCaixaEditarOrcamentoNome;
        this.txtLayoutCaixaEditarOrcamentoObs = txtLayoutCaixaEditarOrcamentoObs;
        this.txtLayoutCaixaEditarOrcamentoTamanho = txtLayoutCaixaEditarOrcamentoTamanho;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCaixaEditarOrcamentoBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCaixaEditarOrcamentoBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, so parent only supplies LayoutParams
        // and the root is attached by the addView below when requested. attachToParent true with a
        // null parent makes addView throw NullPointerException.
        final View root = inflater.inflate(R.layout.layout_caixa_editar_orcamento, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups stop at the first missing view. For example, with the Cancel button absent, id stays
     * R.id.btnLayoutCaixaEditarOrcamentoCancel and the OK button and later views are never
     * searched.
     */
    @NonNull
    public static LayoutCaixaEditarOrcamentoBinding bind(@NonNull final View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            id = R.id.btnLayoutCaixaEditarOrcamentoCancel;
            final Button btnLayoutCaixaEditarOrcamentoCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnLayoutCaixaEditarOrcamentoCancel == null) {
                break missingId;
            }
            id = R.id.btnLayoutCaixaEditarOrcamentoOK;
            final Button btnLayoutCaixaEditarOrcamentoOK = ViewBindings.findChildViewById(rootView, id);
            if (btnLayoutCaixaEditarOrcamentoOK == null) {
                break missingId;
            }
            id = R.id.cardView119;
            final CardView cardView119 = ViewBindings.findChildViewById(rootView, id);
            if (cardView119 == null) {
                break missingId;
            }
            id = R.id.textView241;
            final TextView textView241 = ViewBindings.findChildViewById(rootView, id);
            if (textView241 == null) {
                break missingId;
            }
            id = R.id.textView261;
            final TextView textView261 = ViewBindings.findChildViewById(rootView, id);
            if (textView261 == null) {
                break missingId;
            }
            id = R.id.txtLayoutCaixaEditarOrcamentoNome;
            final TextView txtLayoutCaixaEditarOrcamentoNome = ViewBindings.findChildViewById(rootView, id);
            if (txtLayoutCaixaEditarOrcamentoNome == null) {
                break missingId;
            }
            id = R.id.txtLayoutCaixaEditarOrcamentoObs;
            final EditText txtLayoutCaixaEditarOrcamentoObs = ViewBindings.findChildViewById(rootView, id);
            if (txtLayoutCaixaEditarOrcamentoObs == null) {
                break missingId;
            }
            id = R.id.txtLayoutCaixaEditarOrcamentoTamanho;
            final EditText txtLayoutCaixaEditarOrcamentoTamanho = ViewBindings.findChildViewById(rootView, id);
            if (txtLayoutCaixaEditarOrcamentoTamanho == null) {
                break missingId;
            }
            // Reached only after all eight lookups succeed; the cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new LayoutCaixaEditarOrcamentoBinding((ConstraintLayout) rootView,
                    btnLayoutCaixaEditarOrcamentoCancel, btnLayoutCaixaEditarOrcamentoOK, cardView119,
                    textView241, textView261, txtLayoutCaixaEditarOrcamentoNome,
                    txtLayoutCaixaEditarOrcamentoObs, txtLayoutCaixaEditarOrcamentoTamanho);
        }
        // id holds the ID of the failed lookup; getResourceName renders it as a name such as
        // package:id/cardView119 so the message identifies the view.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
