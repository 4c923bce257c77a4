/*
 * Wraps a view tree inflated from R.layout.layout_caixa_editar_cliente and exposes its root
 * ConstraintLayout plus seven child views: a Button, a CardView, three TextViews and two
 * EditTexts. Each inflate overload calls bind on the new root, and bind looks up every child by ID
 * before the private constructor runs. The result is all or nothing: either every field refers to
 * a view found in the tree, or bind throws and no binding exists.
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

public final class LayoutCaixaEditarClienteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnLayoutCaixaEditarClienteSalvar;

    @NonNull
    public final CardView cardView112;

    @NonNull
    public final TextView textView191;

    @NonNull
    public final TextView textView192;

    @NonNull
    public final TextView textView194;

    /**
     * This and the next field are the two EditText inputs in the layout; callers read what was
     * typed through getText() on them.
     */
    @NonNull
    public final EditText txtLayoutCaixaEditarClienteFone;

    @NonNull
    public final EditText txtLayoutCaixaEditarClienteNome;

    private LayoutCaixaEditarClienteBinding(@NonNull final ConstraintLayout rootView, @NonNull final Button btnLayoutCaixaEditarClienteSalvar, @NonNull final CardView cardView112, @NonNull final TextView textView191, @NonNull final TextView textView192, @NonNull final TextView textView194, @NonNull final EditText txtLayoutCaixaEditarClienteFone, @NonNull final EditText txtLayoutCaixaEditarClienteNome) {
        this.rootView = rootView;
        this.btnLayoutCaixaEditarClienteSalvar = btnLayoutCaixaEditarClienteSalvar;
        this.cardView112 = cardView112;
        this.textView191 = textView191;
        this.textView192 = textView192;
        this.textView194 = textView194;
        this.txtLayoutCaixaEditarClienteFone = txtLayoutCaixaEditarClienteFone;
        this.txtLayoutCaixaEditarClienteNome = txtLayoutCaixaEditarClienteNome;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCaixaEditarClienteBinding inflate(@NonNull final LayoutInflater inflater) {
        // Shortcut with no parent: the root is built without a container's LayoutParams and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCaixaEditarClienteBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToParent is not forwarded to the inflater, so the root is always inflated
        // detached, using parent only for LayoutParams, and is then added by hand. A null parent
        // together with attachToParent true makes addView throw NullPointerException.
        final View root = inflater.inflate(R.layout.layout_caixa_editar_cliente, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches below rootView for each ID in field order and stops at the first one missing. If,
     * say, both textView192 and txtLayoutCaixaEditarClienteNome are absent, the error names only
     * textView192, since the later lookup never runs.
     */
    @NonNull
    public static LayoutCaixaEditarClienteBinding bind(@NonNull final View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            id = R.id.btnLayoutCaixaEditarClienteSalvar;
            final Button btnLayoutCaixaEditarClienteSalvar = ViewBindings.findChildViewById(rootView, id);
            if (btnLayoutCaixaEditarClienteSalvar == null) {
                break missingId;
            }
            id = R.id.cardView112;
            final CardView cardView112 = ViewBindings.findChildViewById(rootView, id);
            if (cardView112 == null) {
                break missingId;
            }
            id = R.id.textView191;
            final TextView textView191 = ViewBindings.findChildViewById(rootView, id);
            if (textView191 == null) {
                break missingId;
            }
            id = R.id.textView192;
            final TextView textView192 = ViewBindings.findChildViewById(rootView, id);
            if (textView192 == null) {
                break missingId;
            }
            id = R.id.textView194;
            final TextView textView194 = ViewBindings.findChildViewById(rootView, id);
            if (textView194 == null) {
                break missingId;
            }
            id = R.id.txtLayoutCaixaEditarClienteFone;
            final EditText txtLayoutCaixaEditarClienteFone = ViewBindings.findChildViewById(rootView, id);
            if (txtLayoutCaixaEditarClienteFone == null) {
                break missingId;
            }
            id = R.id.txtLayoutCaixaEditarClienteNome;
            final EditText txtLayoutCaixaEditarClienteNome = ViewBindings.findChildViewById(rootView, id);
            if (txtLayoutCaixaEditarClienteNome == null) {
                break missingId;
            }
            // Only reached when all seven children were found; the cast fails with
            // ClassCastException if rootView is not a ConstraintLayout.
            return new LayoutCaixaEditarClienteBinding((ConstraintLayout) rootView,
                    btnLayoutCaixaEditarClienteSalvar, cardView112, textView191, textView192, textView194,
                    txtLayoutCaixaEditarClienteFone, txtLayoutCaixaEditarClienteNome);
        }
        // id is assigned before each lookup, so after the break it holds the failing ID;
        // getResourceName turns it into a name such as package:id/textView192 for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
