/*
 * Binds the R.layout.tela_separador view tree to twenty typed child references under a
 * ConstraintLayout root. They are a Lottie animation view, card views, two plain dividers, a
 * floating action button, image views, a circular image, a Switch and several text views. The
 * inflate overloads create the tree and pass its root to bind, and bind may also wrap a tree
 * inflated elsewhere. bind looks up the twenty ids in field order and calls the private
 * constructor only when all were found, so each public field is non-null for the life of the
 * instance. No listeners, text or other state are set here; callers fill the views through the
 * fields.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallano.npcstore.carneiro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TelaSeparadorBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, as the ViewBinding interface requires. The cast in
     * bind fixes its type, so the layout's top element has to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView anvTelaSeparador;

    @NonNull
    public final CardView cardView98;

    @NonNull
    public final CardView crvTelaSeparadorOrcamentos;

    @NonNull
    public final CardView crvTelaSeparadorOrcamentosFinalizados;

    @NonNull
    public final CardView crvTelaSeparadorVideo;

    /**
     * Declared as plain View, so any view class under this id is accepted, and callers get no
     * widget-specific methods through it.
     */
    @NonNull
    public final View divider85;

    @NonNull
    public final View divider86;

    @NonNull
    public final FloatingActionButton flbTelaSeparadorSair;

    @NonNull
    public final ImageView imageView82;

    @NonNull
    public final ImageView imageView83;

    @NonNull
    public final CircleImageView imvTelaSparadorFoto;

    /**
     * This is android.widget.Switch. A view under R.id.swtTelaSparadorOffline that is not of this
     * class makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final Switch swtTelaSparadorOffline;

    @NonNull
    public final TextView textView161;

    @NonNull
    public final TextView textView162;

    @NonNull
    public final TextView textView163;

    @NonNull
    public final TextView textView167;

    @NonNull
    public final TextView txtTelaSeparadorEmail;

    @NonNull
    public final TextView txtTelaSeparadorNome;

    @NonNull
    public final TextView txtTelaSeparadorQntOrcamentos;

    @NonNull
    public final TextView txtTelaSeparadorQntPcs;

    /**
     * Parameters follow the field order exactly. Adding a view means adding it at the same
     * position here, in the field list and in bind. Otherwise arguments of the same type, such as
     * the TextViews, can be swapped without any error.
     */
    private TelaSeparadorBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView anvTelaSeparador, @NonNull CardView cardView98,
            @NonNull CardView crvTelaSeparadorOrcamentos,
            @NonNull CardView crvTelaSeparadorOrcamentosFinalizados,
            @NonNull CardView crvTelaSeparadorVideo, @NonNull View divider85, @NonNull View divider86,
            @NonNull FloatingActionButton flbTelaSeparadorSair, @NonNull ImageView imageView82,
            @NonNull ImageView imageView83, @NonNull CircleImageView imvTelaSparadorFoto,
            @NonNull Switch swtTelaSparadorOffline, @NonNull TextView textView161,
            @NonNull TextView textView162, @NonNull TextView textView163, @NonNull TextView textView167,
            @NonNull TextView txtTelaSeparadorEmail, @NonNull TextView txtTelaSeparadorNome,
            @NonNull TextView txtTelaSeparadorQntOrcamentos,
            @NonNull TextView txtTelaSeparadorQntPcs) {
        this.rootView = rootView;
        this.anvTelaSeparador = anvTelaSeparador;
        this.cardView98 = cardView98;
        this.crvTelaSeparadorOrcamentos = crvTelaSeparadorOrcamentos;
        this.crvTelaSeparadorOrcamentosFinalizados = crvTelaSeparadorOrcamentosFinalizados;
        this.crvTelaSeparadorVideo = crvTelaSeparadorVideo;
        this.divider85 = divider85;
        this.divider86 = divider86;
        this.flbTelaSeparadorSair = flbTelaSeparadorSair;
        this.imageView82 = imageView82;
        this.imageView83 = imageView83;
        this.imvTelaSparadorFoto = imvTelaSparadorFoto;
        this.swtTelaSparadorOffline = swtTelaSparadorOffline;
        this.textView161 = textView161;
        this.textView162 = textView162;
        this.textView163 = textView163;
        this.textView167 = textView167;
        this.txtTelaSeparadorEmail = txtTelaSeparadorEmail;
        this.txtTelaSeparadorNome = txtTelaSeparadorNome;
        this.txtTelaSeparadorQntOrcamentos = txtTelaSeparadorQntOrcamentos;
        this.txtTelaSeparadorQntPcs = txtTelaSeparadorQntPcs;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TelaSeparadorBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false: no layout params from a container and no
        // attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TelaSeparadorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflated root, not the parent, is what bind receives
        // and what getRoot later returns.
        View root = inflater.inflate(R.layout.tela_separador, parent, false);
        if (attachToParent) {
            // Dereferences parent, so attachToParent true with a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TelaSeparadorBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // The twenty checks run top to bottom and stop at the first null, so their order
            // decides which id is reported. If anvTelaSeparador and cardView98 are present but
            // crvTelaSeparadorOrcamentos is absent, the break happens with id set to
            // R.id.crvTelaSeparadorOrcamentos, and the later views are never looked up.
            id = R.id.anvTelaSeparador;
            LottieAnimationView anvTelaSeparador = ViewBindings.findChildViewById(rootView, id);
            if (anvTelaSeparador == null) {
                break missingId;
            }

            id = R.id.cardView98;
            CardView cardView98 = ViewBindings.findChildViewById(rootView, id);
            if (cardView98 == null) {
                break missingId;
            }

            id = R.id.crvTelaSeparadorOrcamentos;
            CardView crvTelaSeparadorOrcamentos = ViewBindings.findChildViewById(rootView, id);
            if (crvTelaSeparadorOrcamentos == null) {
                break missingId;
            }

            id = R.id.crvTelaSeparadorOrcamentosFinalizados;
            CardView crvTelaSeparadorOrcamentosFinalizados = ViewBindings.findChildViewById(rootView, id);
            if (crvTelaSeparadorOrcamentosFinalizados == null) {
                break missingId;
            }

            id = R.id.crvTelaSeparadorVideo;
            CardView crvTelaSeparadorVideo = ViewBindings.findChildViewById(rootView, id);
            if (crvTelaSeparadorVideo == null) {
                break missingId;
            }

            id = R.id.divider85;
            // A missing divider aborts the bind just as a missing widget would, because every id
            // in this block is required.
            View divider85 = ViewBindings.findChildViewById(rootView, id);
            if (divider85 == null) {
                break missingId;
            }

            id = R.id.divider86;
            View divider86 = ViewBindings.findChildViewById(rootView, id);
            if (divider86 == null) {
                break missingId;
            }

            id = R.id.flbTelaSeparadorSair;
            FloatingActionButton flbTelaSeparadorSair = ViewBindings.findChildViewById(rootView, id);
            if (flbTelaSeparadorSair == null) {
                break missingId;
            }

            id = R.id.imageView82;
            ImageView imageView82 = ViewBindings.findChildViewById(rootView, id);
            if (imageView82 == null) {
                break missingId;
            }

            id = R.id.imageView83;
            ImageView imageView83 = ViewBindings.findChildViewById(rootView, id);
            if (imageView83 == null) {
                break missingId;
            }

            id = R.id.imvTelaSparadorFoto;
            // Typed as the hdodenhof CircleImageView, so the view under this id must be that class
            // or a subclass of it.
            CircleImageView imvTelaSparadorFoto = ViewBindings.findChildViewById(rootView, id);
            if (imvTelaSparadorFoto == null) {
                break missingId;
            }

            id = R.id.swtTelaSparadorOffline;
            Switch swtTelaSparadorOffline = ViewBindings.findChildViewById(rootView, id);
            if (swtTelaSparadorOffline == null) {
                break missingId;
            }

            id = R.id.textView161;
            TextView textView161 = ViewBindings.findChildViewById(rootView, id);
            if (textView161 == null) {
                break missingId;
            }

            id = R.id.textView162;
            TextView textView162 = ViewBindings.findChildViewById(rootView, id);
            if (textView162 == null) {
                break missingId;
            }

            id = R.id.textView163;
            TextView textView163 = ViewBindings.findChildViewById(rootView, id);
            if (textView163 == null) {
                break missingId;
            }

            id = R.id.textView167;
            TextView textView167 = ViewBindings.findChildViewById(rootView, id);
            if (textView167 == null) {
                break missingId;
            }

            id = R.id.txtTelaSeparadorEmail;
            TextView txtTelaSeparadorEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtTelaSeparadorEmail == null) {
                break missingId;
            }

            id = R.id.txtTelaSeparadorNome;
            TextView txtTelaSeparadorNome = ViewBindings.findChildViewById(rootView, id);
            if (txtTelaSeparadorNome == null) {
                break missingId;
            }

            id = R.id.txtTelaSeparadorQntOrcamentos;
            TextView txtTelaSeparadorQntOrcamentos = ViewBindings.findChildViewById(rootView, id);
            if (txtTelaSeparadorQntOrcamentos == null) {
                break missingId;
            }

            id = R.id.txtTelaSeparadorQntPcs;
            TextView txtTelaSeparadorQntPcs = ViewBindings.findChildViewById(rootView, id);
            if (txtTelaSeparadorQntPcs == null) {
                break missingId;
            }

            // Argument order must match the constructor. Type checking catches a wrong type but
            // not two TextViews passed in swapped places.
            return new TelaSeparadorBinding((ConstraintLayout) rootView, anvTelaSeparador, cardView98,
                    crvTelaSeparadorOrcamentos, crvTelaSeparadorOrcamentosFinalizados,
                    crvTelaSeparadorVideo, divider85, divider86, flbTelaSeparadorSair, imageView82,
                    imageView83, imvTelaSparadorFoto, swtTelaSparadorOffline, textView161,
                    textView162, textView163, textView167, txtTelaSeparadorEmail,
                    txtTelaSeparadorNome, txtTelaSeparadorQntOrcamentos, txtTelaSeparadorQntPcs);
        }
        // Converts the int id of the first missing view to its resource name; for example, it
        // gives package:id/divider86 if that divider were the first one absent.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, which keeps the @NonNull
        // contract on bind. A caller that wants to recover must catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
