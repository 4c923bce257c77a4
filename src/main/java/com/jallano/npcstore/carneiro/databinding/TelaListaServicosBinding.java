/*
 * Binds the tela_lista_servicos layout to a holder with its ConstraintLayout root, a CardView, a
 * RecyclerView and a TextView. bind is the single point where the holder is built: both inflate
 * methods end there, and it confirms each child exists by id before calling the private
 * constructor. No search view is looked up here; the three children are the card, the list and the
 * text.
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

public final class TelaListaServicosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView108;

  @NonNull
  public final RecyclerView rcvTelaListaServico;

  @NonNull
  public final TextView textView182;

  private TelaListaServicosBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView108, @NonNull RecyclerView rcvTelaListaServico,
      @NonNull TextView textView182) {
    this.rootView = rootView;
    this.cardView108 = cardView108;
    this.rcvTelaListaServico = rcvTelaListaServico;
    this.textView182 = textView182;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelaListaServicosBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that have no container yet; the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelaListaServicosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tela_lista_servicos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelaListaServicosBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Checks run card, then list, then text. For example, with the card and list present but the
    // TextView missing, id ends at R.id.textView182 and that name is reported.
    missingId: {
      id = R.id.cardView108;
      CardView cardView108 = ViewBindings.findChildViewById(rootView, id);
      if (cardView108 == null) {
        break missingId;
      }

      id = R.id.rcvTelaListaServico;
      RecyclerView rcvTelaListaServico = ViewBindings.findChildViewById(rootView, id);
      if (rcvTelaListaServico == null) {
        break missingId;
      }

      id = R.id.textView182;
      TextView textView182 = ViewBindings.findChildViewById(rootView, id);
      if (textView182 == null) {
        break missingId;
      }

      // All three children were found, so every field of the new holder is non-null as its
      // annotations state.
      return new TelaListaServicosBinding((ConstraintLayout) rootView, cardView108,
          rcvTelaListaServico, textView182);
    }
    // getResourceName needs the root's Resources, so the message is built from the same view that
    // was searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
