/*
 * Gives typed access to the views of the fragment_detalhe_venda layout. It inflates the layout, or
 * accepts an already built view tree, and binds every required child with one lookup each. bind
 * checks the children in declaration order and stops at the first one it cannot find, reporting
 * that id in an exception. Otherwise it passes all of them to the private constructor, which
 * stores them in final fields beside the FrameLayout root returned by getRoot.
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

import com.jallano.npcstore.carneiro.R;

/**
 * As a ViewBinding, the instance exposes its root through getRoot, and the typed children are
 * available as public final fields.
 */
public final class FragmentDetalheVendaBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot. Its FrameLayout type comes from the cast in
     * bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView cardView41;

    @NonNull
    public final CardView cardView43;

    @NonNull
    public final CardView cardView45;

    @NonNull
    public final CardView cardView46;

    /**
     * The dividers are typed plain View, so any view class carrying these ids satisfies the
     * lookup.
     */
    @NonNull
    public final View divider26;

    @NonNull
    public final View divider27;

    @NonNull
    public final View divider28;

    @NonNull
    public final View divider29;

    /**
     * The image views are only stored here; nothing in this class sets their content.
     */
    @NonNull
    public final ImageView imageView30;

    @NonNull
    public final ImageView imageView31;

    @NonNull
    public final ImageView imageView32;

    @NonNull
    public final ImageView imageView33;

    /**
     * The list is bound as a reference only; its adapter and layout manager are not set by this
     * class.
     */
    @NonNull
    public final RecyclerView rcvFragmentDetalheVenda;

    /**
     * These four text fields are required in the same way as the named ones, so removing any of
     * them from the layout makes bind throw.
     */
    @NonNull
    public final TextView textView71;

    @NonNull
    public final TextView textView73;

    @NonNull
    public final TextView textView75;

    @NonNull
    public final TextView textView77;

    @NonNull
    public final TextView txtFragmentDetalheVendaCliente;

    @NonNull
    public final TextView txtFragmentDetalheVendaPagamento;

    @NonNull
    public final TextView txtFragmentDetalheVendaQnt;

    @NonNull
    public final TextView txtFragmentDetalheVendaValor;

    /**
     * Only bind calls this constructor, after confirming that all twenty-one children are
     * non-null.
     */
    private FragmentDetalheVendaBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView41,
            @NonNull CardView cardView43, @NonNull CardView cardView45, @NonNull CardView cardView46,
            @NonNull View divider26, @NonNull View divider27, @NonNull View divider28, @NonNull View divider29,
            @NonNull ImageView imageView30, @NonNull ImageView imageView31, @NonNull ImageView imageView32,
            @NonNull ImageView imageView33, @NonNull RecyclerView rcvFragmentDetalheVenda,
            @NonNull TextView textView71, @NonNull TextView textView73, @NonNull TextView textView75,
            @NonNull TextView textView77, @NonNull TextView txtFragmentDetalheVendaCliente,
            @NonNull TextView txtFragmentDetalheVendaPagamento, @NonNull TextView txtFragmentDetalheVendaQnt,
            @NonNull TextView txtFragmentDetalheVendaValor) {
        // Assignments in declaration order; no view is copied or wrapped.
        this.rootView = rootView;
        this.cardView41 = cardView41;
        this.cardView43 = cardView43;
        this.cardView45 = cardView45;
        this.cardView46 = cardView46;
        this.divider26 = divider26;
        this.divider27 = divider27;
        this.divider28 = divider28;
        this.divider29 = divider29;
        this.imageView30 = imageView30;
        this.imageView31 = imageView31;
        this.imageView32 = imageView32;
        this.imageView33 = imageView33;
        this.rcvFragmentDetalheVenda = rcvFragmentDetalheVenda;
        this.textView71 = textView71;
        this.textView73 = textView73;
        this.textView75 = textView75;
        this.textView77 = textView77;
        this.txtFragmentDetalheVendaCliente = txtFragmentDetalheVendaCliente;
        this.txtFragmentDetalheVendaPagamento = txtFragmentDetalheVendaPagamento;
        this.txtFragmentDetalheVendaQnt = txtFragmentDetalheVendaQnt;
        this.txtFragmentDetalheVendaValor = txtFragmentDetalheVendaValor;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the stored root; it is the same object on each call.
        return rootView;
    }

    @NonNull
    public static FragmentDetalheVendaBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent container and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDetalheVendaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so that inflate returns the layout root, which bind requires.
        // Attaching, when requested, is done by hand on the next lines.
        View root = inflater.inflate(R.layout.fragment_detalhe_venda, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Whether or not the root was attached, the result is the same checked binding.
        return bind(root);
    }

    @NonNull
    public static FragmentDetalheVendaBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that, after a break, it still names the lookup that
        // failed.
        int id;
        // The label lets every failed lookup skip the single return with one break statement and
        // reach the shared throw.
        missingId: {
            id = R.id.cardView41;
            // findChildViewById searches the children of rootView and yields null when no child
            // has this id.
            CardView cardView41 = ViewBindings.findChildViewById(rootView, id);
            if (cardView41 == null) {
                break missingId;
            }

            id = R.id.cardView43;
            CardView cardView43 = ViewBindings.findChildViewById(rootView, id);
            if (cardView43 == null) {
                break missingId;
            }

            id = R.id.cardView45;
            CardView cardView45 = ViewBindings.findChildViewById(rootView, id);
            if (cardView45 == null) {
                break missingId;
            }

            id = R.id.cardView46;
            CardView cardView46 = ViewBindings.findChildViewById(rootView, id);
            if (cardView46 == null) {
                break missingId;
            }

            // If the four cards are found but divider26 is absent, the break leaves id at
            // R.id.divider26. The exception then names divider26, and the images, list and texts
            // are never looked up.
            id = R.id.divider26;
            View divider26 = ViewBindings.findChildViewById(rootView, id);
            if (divider26 == null) {
                break missingId;
            }

            id = R.id.divider27;
            View divider27 = ViewBindings.findChildViewById(rootView, id);
            if (divider27 == null) {
                break missingId;
            }

            id = R.id.divider28;
            View divider28 = ViewBindings.findChildViewById(rootView, id);
            if (divider28 == null) {
                break missingId;
            }

            id = R.id.divider29;
            View divider29 = ViewBindings.findChildViewById(rootView, id);
            if (divider29 == null) {
                break missingId;
            }

            id = R.id.imageView30;
            ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
            if (imageView30 == null) {
                break missingId;
            }

            id = R.id.imageView31;
            ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
            if (imageView31 == null) {
                break missingId;
            }

            id = R.id.imageView32;
            ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
            if (imageView32 == null) {
                break missingId;
            }

            id = R.id.imageView33;
            ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
            if (imageView33 == null) {
                break missingId;
            }

            id = R.id.rcvFragmentDetalheVenda;
            RecyclerView rcvFragmentDetalheVenda = ViewBindings.findChildViewById(rootView, id);
            if (rcvFragmentDetalheVenda == null) {
                break missingId;
            }

            id = R.id.textView71;
            TextView textView71 = ViewBindings.findChildViewById(rootView, id);
            if (textView71 == null) {
                break missingId;
            }

            id = R.id.textView73;
            TextView textView73 = ViewBindings.findChildViewById(rootView, id);
            if (textView73 == null) {
                break missingId;
            }

            id = R.id.textView75;
            TextView textView75 = ViewBindings.findChildViewById(rootView, id);
            if (textView75 == null) {
                break missingId;
            }

            id = R.id.textView77;
            TextView textView77 = ViewBindings.findChildViewById(rootView, id);
            if (textView77 == null) {
                break missingId;
            }

            id = R.id.txtFragmentDetalheVendaCliente;
            TextView txtFragmentDetalheVendaCliente = ViewBindings.findChildViewById(rootView, id);
            if (txtFragmentDetalheVendaCliente == null) {
                break missingId;
            }

            id = R.id.txtFragmentDetalheVendaPagamento;
            TextView txtFragmentDetalheVendaPagamento = ViewBindings.findChildViewById(rootView, id);
            if (txtFragmentDetalheVendaPagamento == null) {
                break missingId;
            }

            id = R.id.txtFragmentDetalheVendaQnt;
            TextView txtFragmentDetalheVendaQnt = ViewBindings.findChildViewById(rootView, id);
            if (txtFragmentDetalheVendaQnt == null) {
                break missingId;
            }

            id = R.id.txtFragmentDetalheVendaValor;
            TextView txtFragmentDetalheVendaValor = ViewBindings.findChildViewById(rootView, id);
            if (txtFragmentDetalheVendaValor == null) {
                break missingId;
            }

            // Reached only after every lookup above returned a view. The root must be a
            // FrameLayout, or the cast throws ClassCastException.
            return new FragmentDetalheVendaBinding((FrameLayout) rootView, cardView41, cardView43, cardView45,
                    cardView46, divider26, divider27, divider28, divider29, imageView30, imageView31, imageView32,
                    imageView33, rcvFragmentDetalheVenda, textView71, textView73, textView75, textView77,
                    txtFragmentDetalheVendaCliente, txtFragmentDetalheVendaPagamento, txtFragmentDetalheVendaQnt,
                    txtFragmentDetalheVendaValor);
        }
        // Converts the failing id back to its resource name, in the form "package:type/entry", so
        // the message identifies the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException reports that a required view was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
