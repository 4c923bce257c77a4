/*
 * Gives typed access to the views of the tela_criar_servico layout, whose root is a
 * ConstraintLayout: one Button, one RecyclerView, four EditTexts and four TextViews. Both inflate
 * overloads end in bind, which looks each view up by id below the root. bind calls the private
 * constructor only after all ten are found, and no other code here creates an instance. The fields
 * never change after construction, and getRoot returns the same view that bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

public final class TelaCriarServicoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type from
   * View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTelaCriarServicoCriar;

  @NonNull
  public final RecyclerView rcvTelaCriarServico;

  @NonNull
  public final TextView textView160;

  @NonNull
  public final TextView textView168;

  @NonNull
  public final TextView textView174;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final EditText txtTelaCriarServicoCusto;

  @NonNull
  public final EditText txtTelaCriarServicoDescricao;

  @NonNull
  public final EditText txtTelaCriarServicoNome;

  @NonNull
  public final EditText txtTelaCriarServicoValor;

  private TelaCriarServicoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTelaCriarServicoCriar, @NonNull RecyclerView rcvTelaCriarServico,
      @NonNull TextView textView160, @NonNull TextView textView168, @NonNull TextView textView174,
      @NonNull TextView textView66, @NonNull EditText txtTelaCriarServicoCusto,
      @NonNull EditText txtTelaCriarServicoDescricao, @NonNull EditText txtTelaCriarServicoNome,
      @NonNull EditText txtTelaCriarServicoValor) {
    this.rootView = rootView;
    this.btnTelaCriarServicoCriar = btnTelaCriarServicoCriar;
    this.rcvTelaCriarServico = rcvTelaCriarServico;
    this.textView160 = textView160;
    this.textView168 = textView168;
    this.textView174 = textView174;
    this.textView66 = textView66;
    this.txtTelaCriarServicoCusto = txtTelaCriarServicoCusto;
    this.txtTelaCriarServicoDescricao = txtTelaCriarServicoDescricao;
    this.txtTelaCriarServicoNome = txtTelaCriarServicoNome;
    this.txtTelaCriarServicoValor = txtTelaCriarServicoValor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelaCriarServicoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container, and the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelaCriarServicoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters that suit parent without
    // attaching; the addView below then attaches. A true attachToParent therefore needs a non-null
    // parent, because parent is dereferenced.
    View root = inflater.inflate(R.layout.tela_criar_servico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelaCriarServicoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first view not
    // found and skips all later lookups; the order of these steps decides which missing view is
    // reported.
    missingId: {
      id = R.id.btnTelaCriarServicoCriar;
      // findChildViewById searches the views below rootView, so rootView's own id is never
      // matched.
      Button btnTelaCriarServicoCriar = ViewBindings.findChildViewById(rootView, id);
      if (btnTelaCriarServicoCriar == null) {
        break missingId;
      }

      id = R.id.rcvTelaCriarServico;
      RecyclerView rcvTelaCriarServico = ViewBindings.findChildViewById(rootView, id);
      if (rcvTelaCriarServico == null) {
        break missingId;
      }

      id = R.id.textView160;
      TextView textView160 = ViewBindings.findChildViewById(rootView, id);
      if (textView160 == null) {
        break missingId;
      }

      id = R.id.textView168;
      TextView textView168 = ViewBindings.findChildViewById(rootView, id);
      if (textView168 == null) {
        break missingId;
      }

      id = R.id.textView174;
      TextView textView174 = ViewBindings.findChildViewById(rootView, id);
      if (textView174 == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = ViewBindings.findChildViewById(rootView, id);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.txtTelaCriarServicoCusto;
      EditText txtTelaCriarServicoCusto = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCriarServicoCusto == null) {
        break missingId;
      }

      id = R.id.txtTelaCriarServicoDescricao;
      EditText txtTelaCriarServicoDescricao = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCriarServicoDescricao == null) {
        break missingId;
      }

      id = R.id.txtTelaCriarServicoNome;
      EditText txtTelaCriarServicoNome = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCriarServicoNome == null) {
        break missingId;
      }

      id = R.id.txtTelaCriarServicoValor;
      EditText txtTelaCriarServicoValor = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCriarServicoValor == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type raises ClassCastException
      // here even when all ten views were found.
      return new TelaCriarServicoBinding((ConstraintLayout) rootView, btnTelaCriarServicoCriar,
          rcvTelaCriarServico, textView160, textView168, textView174, textView66,
          txtTelaCriarServicoCusto, txtTelaCriarServicoDescricao, txtTelaCriarServicoNome,
          txtTelaCriarServicoValor);
    }
    // Example: if only txtTelaCriarServicoNome is absent, id still holds
    // R.id.txtTelaCriarServicoNome, and getResourceName turns it into a
    // package:id/txtTelaCriarServicoNome name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
