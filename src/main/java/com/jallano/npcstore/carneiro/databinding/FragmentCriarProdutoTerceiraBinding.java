/*
 * Collects the eleven required views of the fragment_criar_produto_terceira layout into final
 * fields under a FrameLayout root: three Buttons, a CardView, a CircleImageView, a RecyclerView, a
 * Spinner, two TextViews and two EditTexts. The inflate overloads build that layout and route its
 * root through bind. bind looks up each id in a fixed order and either builds the binding or
 * throws for the first view it cannot find. Callers read the public fields directly and use
 * getRoot as the view to display.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentCriarProdutoTerceiraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCriarProdutoTerceiroCriarTamanho;

  @NonNull
  public final Button btnCriarProdutoTerceiroExcluirProduto;

  @NonNull
  public final Button btnCriarProdutoTerceiroPublicarProduto;

  /**
   * The name matches the id R.id.cardView80 looked up in bind. Like every other field here, it is
   * never null once the binding exists.
   */
  @NonNull
  public final CardView cardView80;

  @NonNull
  public final CircleImageView imvCriarProdutoTerceiroFotoCor;

  @NonNull
  public final RecyclerView rcvCriarProdutoTerceiroTamanho;

  @NonNull
  public final Spinner spnFragmentCriarProdutoTerceiroCores;

  @NonNull
  public final TextView textView243;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final EditText txtCriarProdutoTerceiroNomeTamanho;

  @NonNull
  public final EditText txtCriarProdutoTerceiroQntTamanho;

  /**
   * Private, so the only way to get an instance is bind, which has already checked each view for
   * null.
   */
  private FragmentCriarProdutoTerceiraBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCriarProdutoTerceiroCriarTamanho,
      @NonNull Button btnCriarProdutoTerceiroExcluirProduto,
      @NonNull Button btnCriarProdutoTerceiroPublicarProduto, @NonNull CardView cardView80,
      @NonNull CircleImageView imvCriarProdutoTerceiroFotoCor,
      @NonNull RecyclerView rcvCriarProdutoTerceiroTamanho,
      @NonNull Spinner spnFragmentCriarProdutoTerceiroCores, @NonNull TextView textView243,
      @NonNull TextView textView25, @NonNull EditText txtCriarProdutoTerceiroNomeTamanho,
      @NonNull EditText txtCriarProdutoTerceiroQntTamanho) {
    this.rootView = rootView;
    this.btnCriarProdutoTerceiroCriarTamanho = btnCriarProdutoTerceiroCriarTamanho;
    this.btnCriarProdutoTerceiroExcluirProduto = btnCriarProdutoTerceiroExcluirProduto;
    this.btnCriarProdutoTerceiroPublicarProduto = btnCriarProdutoTerceiroPublicarProduto;
    this.cardView80 = cardView80;
    this.imvCriarProdutoTerceiroFotoCor = imvCriarProdutoTerceiroFotoCor;
    this.rcvCriarProdutoTerceiroTamanho = rcvCriarProdutoTerceiroTamanho;
    this.spnFragmentCriarProdutoTerceiroCores = spnFragmentCriarProdutoTerceiroCores;
    this.textView243 = textView243;
    this.textView25 = textView25;
    this.txtCriarProdutoTerceiroNomeTamanho = txtCriarProdutoTerceiroNomeTamanho;
    this.txtCriarProdutoTerceiroQntTamanho = txtCriarProdutoTerceiroQntTamanho;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCriarProdutoTerceiraBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCriarProdutoTerceiraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout root itself rather than the parent, so
    // bind receives the FrameLayout it expects. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_criar_produto_terceira, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCriarProdutoTerceiraBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found.
    missingId: {
      // Lookups stop at the first miss. If both cardView80 and textView25 are absent, only
      // cardView80 is reported, because it is checked earlier.
      id = R.id.btnCriarProdutoTerceiroCriarTamanho;
      Button btnCriarProdutoTerceiroCriarTamanho = ViewBindings.findChildViewById(rootView, id);
      if (btnCriarProdutoTerceiroCriarTamanho == null) {
        break missingId;
      }

      id = R.id.btnCriarProdutoTerceiroExcluirProduto;
      Button btnCriarProdutoTerceiroExcluirProduto = ViewBindings.findChildViewById(rootView, id);
      if (btnCriarProdutoTerceiroExcluirProduto == null) {
        break missingId;
      }

      id = R.id.btnCriarProdutoTerceiroPublicarProduto;
      Button btnCriarProdutoTerceiroPublicarProduto = ViewBindings.findChildViewById(rootView, id);
      if (btnCriarProdutoTerceiroPublicarProduto == null) {
        break missingId;
      }

      id = R.id.cardView80;
      CardView cardView80 = ViewBindings.findChildViewById(rootView, id);
      if (cardView80 == null) {
        break missingId;
      }

      id = R.id.imvCriarProdutoTerceiroFotoCor;
      // The found view is assigned to a CircleImageView from the de.hdodenhof library, so the view
      // with this id must be of that type or the assignment fails with a ClassCastException.
      CircleImageView imvCriarProdutoTerceiroFotoCor = ViewBindings.findChildViewById(rootView, id);
      if (imvCriarProdutoTerceiroFotoCor == null) {
        break missingId;
      }

      id = R.id.rcvCriarProdutoTerceiroTamanho;
      RecyclerView rcvCriarProdutoTerceiroTamanho = ViewBindings.findChildViewById(rootView, id);
      if (rcvCriarProdutoTerceiroTamanho == null) {
        break missingId;
      }

      id = R.id.spnFragmentCriarProdutoTerceiroCores;
      Spinner spnFragmentCriarProdutoTerceiroCores = ViewBindings.findChildViewById(rootView, id);
      if (spnFragmentCriarProdutoTerceiroCores == null) {
        break missingId;
      }

      id = R.id.textView243;
      TextView textView243 = ViewBindings.findChildViewById(rootView, id);
      if (textView243 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.txtCriarProdutoTerceiroNomeTamanho;
      EditText txtCriarProdutoTerceiroNomeTamanho = ViewBindings.findChildViewById(rootView, id);
      if (txtCriarProdutoTerceiroNomeTamanho == null) {
        break missingId;
      }

      id = R.id.txtCriarProdutoTerceiroQntTamanho;
      EditText txtCriarProdutoTerceiroQntTamanho = ViewBindings.findChildViewById(rootView, id);
      if (txtCriarProdutoTerceiroQntTamanho == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast then requires the root to be a
      // FrameLayout, otherwise a ClassCastException is thrown instead of the NullPointerException
      // below.
      return new FragmentCriarProdutoTerceiraBinding((FrameLayout) rootView,
          btnCriarProdutoTerceiroCriarTamanho, btnCriarProdutoTerceiroExcluirProduto,
          btnCriarProdutoTerceiroPublicarProduto, cardView80, imvCriarProdutoTerceiroFotoCor,
          rcvCriarProdutoTerceiroTamanho, spnFragmentCriarProdutoTerceiroCores, textView243,
          textView25, txtCriarProdutoTerceiroNomeTamanho, txtCriarProdutoTerceiroQntTamanho);
    }
    // getResourceName turns the int id into package:id/name form. For example, a missing
    // spnFragmentCriarProdutoTerceiroCores yields a message ending in
    // id/spnFragmentCriarProdutoTerceiroCores.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
