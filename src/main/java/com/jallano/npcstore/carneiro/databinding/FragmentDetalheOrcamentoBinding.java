/*
 * Gives typed access to the views of the fragment_detalhe_orcamento layout, so callers never look
 * them up by id. Both inflate overloads inflate that layout and pass its root to bind. bind looks
 * up each required child in a fixed order and builds an instance only when every lookup succeeds.
 * If one fails, it throws an exception that names the first id it could not find. The constructor
 * is private, so bind is where every instance comes from. All fields are final and point into the
 * tree whose root getRoot returns.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallano.npcstore.carneiro.R;

/**
 * Implementing ViewBinding lets generic code reach the root view through getRoot without knowing
 * this concrete type.
 */
public final class FragmentDetalheOrcamentoBinding implements ViewBinding {
    /**
     * The root of the bound tree. It is typed FrameLayout because bind casts the incoming root to
     * that class before calling the constructor.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public field is set once from a lookup in bind and is never reassigned, so it refers to
     * the same view for the life of the binding.
     */
    @NonNull
    public final CardView cardView40;

    @NonNull
    public final CardView crvFragmentDetalheOrcamentoDash;

    @NonNull
    public final CardView crvFragmentDetalheOrcamentoStatus;

    /**
     * The floating action buttons are looked up in the same order they are declared here. Adding
     * one means adding a field, a constructor parameter, an assignment and a lookup step in bind,
     * kept in step with each other.
     */
    @NonNull
    public final FloatingActionButton fltFragmentDetalheOrcamentoAdicionar;

    @NonNull
    public final FloatingActionButton fltFragmentDetalheOrcamentoCOmpartilhar;

    @NonNull
    public final FloatingActionButton fltFragmentDetalheOrcamentoCriarPagamento;

    @NonNull
    public final FloatingActionButton fltFragmentDetalheOrcamentoDelete;

    @NonNull
    public final FloatingActionButton fltFragmentDetalheOrcamentoEditarFrete;

    @NonNull
    public final FloatingActionButton fltFragmentDetalheOrcamentoWhats;

    @NonNull
    public final ImageView imageView26;

    /**
     * This class sets no adapter or layout manager on the list. It only holds the reference, and
     * configuring it is left to the code that uses the binding.
     */
    @NonNull
    public final RecyclerView rcvFragmentDetalheOrcamento;

    @NonNull
    public final TextView txtFragmentDetalheOrcamentoComprador;

    @NonNull
    public final TextView txtFragmentDetalheOrcamentoEndereco;

    @NonNull
    public final TextView txtFragmentDetalheOrcamentoQnt;

    @NonNull
    public final TextView txtFragmentDetalheOrcamentoStatus;

    @NonNull
    public final TextView txtFragmentDetalheOrcamentoStatusPagamento;

    @NonNull
    public final TextView txtFragmentDetalheOrcamentoVAlor;

    /**
     * Private, so the only path to an instance is bind, which has already checked every argument
     * for null before calling here.
     */
    private FragmentDetalheOrcamentoBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView40,
            @NonNull CardView crvFragmentDetalheOrcamentoDash, @NonNull CardView crvFragmentDetalheOrcamentoStatus,
            @NonNull FloatingActionButton fltFragmentDetalheOrcamentoAdicionar,
            @NonNull FloatingActionButton fltFragmentDetalheOrcamentoCOmpartilhar,
            @NonNull FloatingActionButton fltFragmentDetalheOrcamentoCriarPagamento,
            @NonNull FloatingActionButton fltFragmentDetalheOrcamentoDelete,
            @NonNull FloatingActionButton fltFragmentDetalheOrcamentoEditarFrete,
            @NonNull FloatingActionButton fltFragmentDetalheOrcamentoWhats, @NonNull ImageView imageView26,
            @NonNull RecyclerView rcvFragmentDetalheOrcamento,
            @NonNull TextView txtFragmentDetalheOrcamentoComprador,
            @NonNull TextView txtFragmentDetalheOrcamentoEndereco, @NonNull TextView txtFragmentDetalheOrcamentoQnt,
            @NonNull TextView txtFragmentDetalheOrcamentoStatus,
            @NonNull TextView txtFragmentDetalheOrcamentoStatusPagamento,
            @NonNull TextView txtFragmentDetalheOrcamentoVAlor) {
        // The fields take the arguments by plain reference assignment, so each field is the very
        // view object that lives in the inflated tree.
        this.rootView = rootView;
        this.cardView40 = cardView40;
        this.crvFragmentDetalheOrcamentoDash = crvFragmentDetalheOrcamentoDash;
        this.crvFragmentDetalheOrcamentoStatus = crvFragmentDetalheOrcamentoStatus;
        this.fltFragmentDetalheOrcamentoAdicionar = fltFragmentDetalheOrcamentoAdicionar;
        this.fltFragmentDetalheOrcamentoCOmpartilhar = fltFragmentDetalheOrcamentoCOmpartilhar;
        this.fltFragmentDetalheOrcamentoCriarPagamento = fltFragmentDetalheOrcamentoCriarPagamento;
        this.fltFragmentDetalheOrcamentoDelete = fltFragmentDetalheOrcamentoDelete;
        this.fltFragmentDetalheOrcamentoEditarFrete = fltFragmentDetalheOrcamentoEditarFrete;
        this.fltFragmentDetalheOrcamentoWhats = fltFragmentDetalheOrcamentoWhats;
        this.imageView26 = imageView26;
        this.rcvFragmentDetalheOrcamento = rcvFragmentDetalheOrcamento;
        this.txtFragmentDetalheOrcamentoComprador = txtFragmentDetalheOrcamentoComprador;
        this.txtFragmentDetalheOrcamentoEndereco = txtFragmentDetalheOrcamentoEndereco;
        this.txtFragmentDetalheOrcamentoQnt = txtFragmentDetalheOrcamentoQnt;
        this.txtFragmentDetalheOrcamentoStatus = txtFragmentDetalheOrcamentoStatus;
        this.txtFragmentDetalheOrcamentoStatusPagamento = txtFragmentDetalheOrcamentoStatusPagamento;
        this.txtFragmentDetalheOrcamentoVAlor = txtFragmentDetalheOrcamentoVAlor;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Every call returns the same root object that bind was given.
        return rootView;
    }

    @NonNull
    public static FragmentDetalheOrcamentoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the layout's root-level layout attributes are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDetalheOrcamentoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false, even when attaching is wanted, makes inflate return
        // the layout's own root rather than parent. bind needs that root, and parent is still used
        // here to build the layout params.
        View root = inflater.inflate(R.layout.fragment_detalhe_orcamento, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflated root goes through the same checked lookup as any view handed straight to
        // bind.
        return bind(root);
    }

    @NonNull
    public static FragmentDetalheOrcamentoBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so it keeps its value after a break and still
        // holds the id whose lookup failed.
        int id;
        // Any failed lookup breaks out of this block and skips the return, so control falls
        // through only to the throw below.
        missingId: {
            id = R.id.cardView40;
            // findChildViewById searches rootView's children for the id and returns null when none
            // matches; its generic return type adapts to the declared variable type.
            CardView cardView40 = ViewBindings.findChildViewById(rootView, id);
            if (cardView40 == null) {
                break missingId;
            }

            // For example, if cardView40 is found but this card is not, id stays at
            // R.id.crvFragmentDetalheOrcamentoDash and the exception names it. Views later in the
            // order are never searched.
            id = R.id.crvFragmentDetalheOrcamentoDash;
            CardView crvFragmentDetalheOrcamentoDash = ViewBindings.findChildViewById(rootView, id);
            if (crvFragmentDetalheOrcamentoDash == null) {
                break missingId;
            }

            id = R.id.crvFragmentDetalheOrcamentoStatus;
            CardView crvFragmentDetalheOrcamentoStatus = ViewBindings.findChildViewById(rootView, id);
            if (crvFragmentDetalheOrcamentoStatus == null) {
                break missingId;
            }

            id = R.id.fltFragmentDetalheOrcamentoAdicionar;
            FloatingActionButton fltFragmentDetalheOrcamentoAdicionar = ViewBindings.findChildViewById(rootView, id);
            if (fltFragmentDetalheOrcamentoAdicionar == null) {
                break missingId;
            }

            id = R.id.fltFragmentDetalheOrcamentoCOmpartilhar;
            FloatingActionButton fltFragmentDetalheOrcamentoCOmpartilhar = ViewBindings.findChildViewById(rootView, id);
            if (fltFragmentDetalheOrcamentoCOmpartilhar == null) {
                break missingId;
            }

            id = R.id.fltFragmentDetalheOrcamentoCriarPagamento;
            FloatingActionButton fltFragmentDetalheOrcamentoCriarPagamento = ViewBindings.findChildViewById(rootView, id);
            if (fltFragmentDetalheOrcamentoCriarPagamento == null) {
                break missingId;
            }

            id = R.id.fltFragmentDetalheOrcamentoDelete;
            FloatingActionButton fltFragmentDetalheOrcamentoDelete = ViewBindings.findChildViewById(rootView, id);
            if (fltFragmentDetalheOrcamentoDelete == null) {
                break missingId;
            }

            id = R.id.fltFragmentDetalheOrcamentoEditarFrete;
            FloatingActionButton fltFragmentDetalheOrcamentoEditarFrete = ViewBindings.findChildViewById(rootView, id);
            if (fltFragmentDetalheOrcamentoEditarFrete == null) {
                break missingId;
            }

            id = R.id.fltFragmentDetalheOrcamentoWhats;
            FloatingActionButton fltFragmentDetalheOrcamentoWhats = ViewBindings.findChildViewById(rootView, id);
            if (fltFragmentDetalheOrcamentoWhats == null) {
                break missingId;
            }

            id = R.id.imageView26;
            ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
            if (imageView26 == null) {
                break missingId;
            }

            id = R.id.rcvFragmentDetalheOrcamento;
            RecyclerView rcvFragmentDetalheOrcamento = ViewBindings.findChildViewById(rootView, id);
            if (rcvFragmentDetalheOrcamento == null) {
                break missingId;
            }

            id = R.id.txtFragmentDetalheOrcamentoComprador;
            TextView txtFragmentDetalheOrcamentoComprador = ViewBindings.findChildViewById(rootView, id);
            if (txtFragmentDetalheOrcamentoComprador == null) {
                break missingId;
            }

            id = R.id.txtFragmentDetalheOrcamentoEndereco;
            TextView txtFragmentDetalheOrcamentoEndereco = ViewBindings.findChildViewById(rootView, id);
            if (txtFragmentDetalheOrcamentoEndereco == null) {
                break missingId;
            }

            id = R.id.txtFragmentDetalheOrcamentoQnt;
            TextView txtFragmentDetalheOrcamentoQnt = ViewBindings.findChildViewById(rootView, id);
            if (txtFragmentDetalheOrcamentoQnt == null) {
                break missingId;
            }

            id = R.id.txtFragmentDetalheOrcamentoStatus;
            TextView txtFragmentDetalheOrcamentoStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtFragmentDetalheOrcamentoStatus == null) {
                break missingId;
            }

            id = R.id.txtFragmentDetalheOrcamentoStatusPagamento;
            TextView txtFragmentDetalheOrcamentoStatusPagamento = ViewBindings.findChildViewById(rootView, id);
            if (txtFragmentDetalheOrcamentoStatusPagamento == null) {
                break missingId;
            }

            id = R.id.txtFragmentDetalheOrcamentoVAlor;
            TextView txtFragmentDetalheOrcamentoVAlor = ViewBindings.findChildViewById(rootView, id);
            if (txtFragmentDetalheOrcamentoVAlor == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException
            // if rootView is not a FrameLayout.
            return new FragmentDetalheOrcamentoBinding((FrameLayout) rootView, cardView40,
                    crvFragmentDetalheOrcamentoDash, crvFragmentDetalheOrcamentoStatus,
                    fltFragmentDetalheOrcamentoAdicionar, fltFragmentDetalheOrcamentoCOmpartilhar,
                    fltFragmentDetalheOrcamentoCriarPagamento, fltFragmentDetalheOrcamentoDelete,
                    fltFragmentDetalheOrcamentoEditarFrete, fltFragmentDetalheOrcamentoWhats, imageView26,
                    rcvFragmentDetalheOrcamento, txtFragmentDetalheOrcamentoComprador,
                    txtFragmentDetalheOrcamentoEndereco, txtFragmentDetalheOrcamentoQnt,
                    txtFragmentDetalheOrcamentoStatus, txtFragmentDetalheOrcamentoStatusPagamento,
                    txtFragmentDetalheOrcamentoVAlor);
        }
        // getResourceName turns the numeric id into its "package:type/entry" name for the message.
        // The local String may share the label's name because labels and variables live in
        // separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
