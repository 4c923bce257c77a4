/*
 * Wraps the R.layout.tela_login view tree in an object that holds typed references to ten of its
 * child views, so callers read fields instead of looking views up by id. Callers start with one of
 * the inflate methods, which inflate the layout and pass the root to bind, or they call bind
 * directly on a tree inflated elsewhere. bind resolves each id in a fixed order and reaches the
 * private constructor only when every lookup succeeded, so every public field is non-null once an
 * instance exists. The object keeps no state beyond these final references.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallano.npcstore.carneiro.R;

public final class TelaLoginBinding implements ViewBinding {
    /**
     * Top element of the layout. bind casts the passed root to ConstraintLayout, so a layout whose
     * top element is another type fails with ClassCastException even after all the lookups pass.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnTelaLoginLogar;

    @NonNull
    public final FloatingActionButton fltTelaLoginWhats;

    @NonNull
    public final ImageView imageView5;

    /**
     * Typed as the Facebook login widget class, and the view under R.id.login_button is assigned
     * to it in bind. A view of any other class under that id makes bind throw ClassCastException.
     */
    @NonNull
    public final LoginButton loginButton;

    @NonNull
    public final Space space2;

    @NonNull
    public final Space space3;

    @NonNull
    public final TextView textView127;

    @NonNull
    public final TextView txtTelaLoginCadastrarClienteOnline;

    @NonNull
    public final EditText txtTelaLoginEmail;

    @NonNull
    public final EditText txtTelaLoginSenha;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private TelaLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnTelaLoginLogar,
            @NonNull FloatingActionButton fltTelaLoginWhats, @NonNull ImageView imageView5,
            @NonNull LoginButton loginButton, @NonNull Space space2, @NonNull Space space3,
            @NonNull TextView textView127, @NonNull TextView txtTelaLoginCadastrarClienteOnline,
            @NonNull EditText txtTelaLoginEmail, @NonNull EditText txtTelaLoginSenha) {
        this.rootView = rootView;
        this.btnTelaLoginLogar = btnTelaLoginLogar;
        this.fltTelaLoginWhats = fltTelaLoginWhats;
        this.imageView5 = imageView5;
        this.loginButton = loginButton;
        this.space2 = space2;
        this.space3 = space3;
        this.textView127 = textView127;
        this.txtTelaLoginCadastrarClienteOnline = txtTelaLoginCadastrarClienteOnline;
        this.txtTelaLoginEmail = txtTelaLoginEmail;
        this.txtTelaLoginSenha = txtTelaLoginSenha;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TelaLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a root with no parent: no layout params come from a container and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TelaLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned root is the layout's own top
        // view rather than the parent. A given parent still supplies layout params for the root,
        // and attaching is left to the addView call below.
        View root = inflater.inflate(R.layout.tela_login, parent, false);
        if (attachToParent) {
            // This is the only place parent is dereferenced, so passing attachToParent true with a
            // null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TelaLoginBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Each step stores the id before its lookup, so a null result breaks with id naming
            // exactly that view. For example, if the two buttons are found but R.id.imageView5 is
            // not, id holds R.id.imageView5 at the break.
            id = R.id.btnTelaLoginLogar;
            Button btnTelaLoginLogar = ViewBindings.findChildViewById(rootView, id);
            if (btnTelaLoginLogar == null) {
                break missingId;
            }

            id = R.id.fltTelaLoginWhats;
            FloatingActionButton fltTelaLoginWhats = ViewBindings.findChildViewById(rootView, id);
            if (fltTelaLoginWhats == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.login_button;
            LoginButton loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.space2;
            Space space2 = ViewBindings.findChildViewById(rootView, id);
            if (space2 == null) {
                break missingId;
            }

            id = R.id.space3;
            Space space3 = ViewBindings.findChildViewById(rootView, id);
            if (space3 == null) {
                break missingId;
            }

            id = R.id.textView127;
            TextView textView127 = ViewBindings.findChildViewById(rootView, id);
            if (textView127 == null) {
                break missingId;
            }

            id = R.id.txtTelaLoginCadastrarClienteOnline;
            TextView txtTelaLoginCadastrarClienteOnline = ViewBindings.findChildViewById(rootView, id);
            if (txtTelaLoginCadastrarClienteOnline == null) {
                break missingId;
            }

            id = R.id.txtTelaLoginEmail;
            EditText txtTelaLoginEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtTelaLoginEmail == null) {
                break missingId;
            }

            id = R.id.txtTelaLoginSenha;
            EditText txtTelaLoginSenha = ViewBindings.findChildViewById(rootView, id);
            if (txtTelaLoginSenha == null) {
                break missingId;
            }

            return new TelaLoginBinding((ConstraintLayout) rootView, btnTelaLoginLogar, fltTelaLoginWhats, imageView5,
                    loginButton, space2, space3, textView127, txtTelaLoginCadastrarClienteOnline, txtTelaLoginEmail,
                    txtTelaLoginSenha);
        }
        // Reached only through a break. getResourceName turns the stored int into a name of the
        // form package:type/entry, so the message says which id is absent; only the first missing
        // view, in the order checked above, is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing an unchecked exception instead of returning null keeps bind's @NonNull result,
        // so a caller that wants to recover must catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
