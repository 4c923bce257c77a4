/*
 * Holds typed, final references to the views of the fragment_dashboard_usuario layout, so callers
 * can reach them without their own findViewById calls. Control runs one way: inflate turns the
 * layout resource into a view tree, bind looks up every required child under its root, and only
 * when all lookups succeed does it pass them to the private constructor. A missing child makes
 * bind throw a NullPointerException naming the first id it could not find, so an instance never
 * holds a null view. After construction no field changes, and getRoot gives the FrameLayout at the
 * top of the tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

public final class FragmentDashboardUsuarioBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it receives to FrameLayout, so a layout whose
   * root is another type fails there with a ClassCastException rather than building an instance.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Ten CardView fields follow, this one and the nine whose names start with
   * crdFragmentDashboardUsuario; each is filled by bind only after its lookup returned a non-null
   * view.
   */
  @NonNull
  public final CardView cardView36;

  @NonNull
  public final CardView crdFragmentDashboardUsuarioCaixa;

  @NonNull
  public final CardView crdFragmentDashboardUsuarioFecharCaixa;

  @NonNull
  public final CardView crdFragmentDashboardUsuarioFundoCaixa;

  @NonNull
  public final CardView crdFragmentDashboardUsuarioListaVendas;

  @NonNull
  public final CardView crdFragmentDashboardUsuarioOrcamento;

  @NonNull
  public final CardView crdFragmentDashboardUsuarioOrdemServico;

  @NonNull
  public final CardView crdFragmentDashboardUsuarioPorcentagem;

  @NonNull
  public final CardView crdFragmentDashboardUsuarioPorcentagemMes;

  @NonNull
  public final CardView crdFragmentDashboardUsuarioSangria;

  /**
   * Eight plain View fields hold the divider ids; they are typed only as View, so callers get no
   * subtype methods on them without a cast.
   */
  @NonNull
  public final View divider19;

  @NonNull
  public final View divider20;

  @NonNull
  public final View divider24;

  @NonNull
  public final View divider32;

  @NonNull
  public final View divider41;

  @NonNull
  public final View divider44;

  @NonNull
  public final View divider53;

  @NonNull
  public final View divider6;

  /**
   * Eight ImageView fields, each bound by its own id lookup in the same order as they are declared
   * here.
   */
  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final ImageView imageView70;

  @NonNull
  public final ImageView imageView8;

  /**
   * Eleven TextView fields with numbered names come before the nine named txtFragmentDashboard
   * fields; all twenty are looked up by bind and none may be absent.
   */
  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView112;

  @NonNull
  public final TextView textView134;

  @NonNull
  public final TextView textView188;

  @NonNull
  public final TextView textView190;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView textView94;

  /**
   * The nine txtFragmentDashboard fields are the last lookups in bind, so if several views are
   * missing, the error names one of these only when every earlier id was found.
   */
  @NonNull
  public final TextView txtFragmentDashboardOrcamento;

  @NonNull
  public final TextView txtFragmentDashboardPorcentagemDia;

  @NonNull
  public final TextView txtFragmentDashboardPorcentagemMes;

  @NonNull
  public final TextView txtFragmentDashboardSaldoDia;

  @NonNull
  public final TextView txtFragmentDashboardUsuariosCaixa;

  @NonNull
  public final TextView txtFragmentDashboardUsuariosCaixaStatus;

  @NonNull
  public final TextView txtFragmentDashboardValorFundo;

  @NonNull
  public final TextView txtFragmentDashboardValorSangria;

  @NonNull
  public final TextView txtFragmentDashboardVendas;

  /**
   * Private, so the only path to an instance is through bind, which has already checked each
   * argument against null; the parameter order must match the argument order in the call at the
   * end of bind, since many parameters share a type and a swap would still compile.
   */
  private FragmentDashboardUsuarioBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView36,
      @NonNull CardView crdFragmentDashboardUsuarioCaixa,
      @NonNull CardView crdFragmentDashboardUsuarioFecharCaixa,
      @NonNull CardView crdFragmentDashboardUsuarioFundoCaixa,
      @NonNull CardView crdFragmentDashboardUsuarioListaVendas,
      @NonNull CardView crdFragmentDashboardUsuarioOrcamento,
      @NonNull CardView crdFragmentDashboardUsuarioOrdemServico,
      @NonNull CardView crdFragmentDashboardUsuarioPorcentagem,
      @NonNull CardView crdFragmentDashboardUsuarioPorcentagemMes,
      @NonNull CardView crdFragmentDashboardUsuarioSangria, @NonNull View divider19,
      @NonNull View divider20, @NonNull View divider24, @NonNull View divider32,
      @NonNull View divider41, @NonNull View divider44, @NonNull View divider53,
      @NonNull View divider6, @NonNull ImageView imageView22, @NonNull ImageView imageView23,
      @NonNull ImageView imageView25, @NonNull ImageView imageView35, @NonNull ImageView imageView43,
      @NonNull ImageView imageView46, @NonNull ImageView imageView70, @NonNull ImageView imageView8,
      @NonNull TextView textView109, @NonNull TextView textView112, @NonNull TextView textView134,
      @NonNull TextView textView188, @NonNull TextView textView190, @NonNull TextView textView58,
      @NonNull TextView textView64, @NonNull TextView textView67, @NonNull TextView textView69,
      @NonNull TextView textView90, @NonNull TextView textView94,
      @NonNull TextView txtFragmentDashboardOrcamento,
      @NonNull TextView txtFragmentDashboardPorcentagemDia,
      @NonNull TextView txtFragmentDashboardPorcentagemMes,
      @NonNull TextView txtFragmentDashboardSaldoDia,
      @NonNull TextView txtFragmentDashboardUsuariosCaixa,
      @NonNull TextView txtFragmentDashboardUsuariosCaixaStatus,
      @NonNull TextView txtFragmentDashboardValorFundo,
      @NonNull TextView txtFragmentDashboardValorSangria,
      @NonNull TextView txtFragmentDashboardVendas) {
    // Each assignment copies one argument into its same-named final field; nothing is checked here
    // because bind has done the null checks before calling.
    this.rootView = rootView;
    this.cardView36 = cardView36;
    this.crdFragmentDashboardUsuarioCaixa = crdFragmentDashboardUsuarioCaixa;
    this.crdFragmentDashboardUsuarioFecharCaixa = crdFragmentDashboardUsuarioFecharCaixa;
    this.crdFragmentDashboardUsuarioFundoCaixa = crdFragmentDashboardUsuarioFundoCaixa;
    this.crdFragmentDashboardUsuarioListaVendas = crdFragmentDashboardUsuarioListaVendas;
    this.crdFragmentDashboardUsuarioOrcamento = crdFragmentDashboardUsuarioOrcamento;
    this.crdFragmentDashboardUsuarioOrdemServico = crdFragmentDashboardUsuarioOrdemServico;
    this.crdFragmentDashboardUsuarioPorcentagem = crdFragmentDashboardUsuarioPorcentagem;
    this.crdFragmentDashboardUsuarioPorcentagemMes = crdFragmentDashboardUsuarioPorcentagemMes;
    this.crdFragmentDashboardUsuarioSangria = crdFragmentDashboardUsuarioSangria;
    this.divider19 = divider19;
    this.divider20 = divider20;
    this.divider24 = divider24;
    this.divider32 = divider32;
    this.divider41 = divider41;
    this.divider44 = divider44;
    this.divider53 = divider53;
    this.divider6 = divider6;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView25 = imageView25;
    this.imageView35 = imageView35;
    this.imageView43 = imageView43;
    this.imageView46 = imageView46;
    this.imageView70 = imageView70;
    this.imageView8 = imageView8;
    this.textView109 = textView109;
    this.textView112 = textView112;
    this.textView134 = textView134;
    this.textView188 = textView188;
    this.textView190 = textView190;
    this.textView58 = textView58;
    this.textView64 = textView64;
    this.textView67 = textView67;
    this.textView69 = textView69;
    this.textView90 = textView90;
    this.textView94 = textView94;
    this.txtFragmentDashboardOrcamento = txtFragmentDashboardOrcamento;
    this.txtFragmentDashboardPorcentagemDia = txtFragmentDashboardPorcentagemDia;
    this.txtFragmentDashboardPorcentagemMes = txtFragmentDashboardPorcentagemMes;
    this.txtFragmentDashboardSaldoDia = txtFragmentDashboardSaldoDia;
    this.txtFragmentDashboardUsuariosCaixa = txtFragmentDashboardUsuariosCaixa;
    this.txtFragmentDashboardUsuariosCaixaStatus = txtFragmentDashboardUsuariosCaixaStatus;
    this.txtFragmentDashboardValorFundo = txtFragmentDashboardValorFundo;
    this.txtFragmentDashboardValorSangria = txtFragmentDashboardValorSangria;
    this.txtFragmentDashboardVendas = txtFragmentDashboardVendas;
  }

  /**
   * Returns the FrameLayout stored at construction, the same object that inflate produced or that
   * was passed to bind, narrowed from the View that the interface declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching; the root then gets no
   * layout parameters taken from a parent, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentDashboardUsuarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step; when attachToParent is true, parent must not be
   * null, because the code calls parent.addView on it directly and a null parent would throw a
   * NullPointerException there.
   */
  @NonNull
  public static FragmentDashboardUsuarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, so the inflater returns the layout's own
    // root rather than parent; parent is still passed so the inflater can build the root's layout
    // parameters from it.
    View root = inflater.inflate(R.layout.fragment_dashboard_usuario, parent, false);
    // Attaching is done by hand after inflation, so root stays the layout's own FrameLayout and
    // bind receives that view whether or not it has been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child found here surfaces as the NullPointerException thrown by bind, after the
    // view may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts a view that was inflated elsewhere; the lookups search only below rootView, not
   * rootView itself, so the root cannot stand in for any of the listed children.
   */
  @NonNull
  public static FragmentDashboardUsuarioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets every failed lookup jump straight past the constructor call to the
    // error path, with id still holding the resource id of the view that was not found.
    missingId: {
      // Setting id before each search is what makes the error name correct; for example, if
      // cardView36 is found but crdFragmentDashboardUsuarioCaixa is not, id holds
      // R.id.crdFragmentDashboardUsuarioCaixa when the break runs.
      id = R.id.cardView36;
      // The found view is assigned to a CardView variable without an explicit check; if the id
      // belongs to a view of another class, this line throws a ClassCastException instead of
      // reporting a missing view.
      CardView cardView36 = ViewBindings.findChildViewById(rootView, id);
      if (cardView36 == null) {
        break missingId;
      }

      id = R.id.crdFragmentDashboardUsuarioCaixa;
      CardView crdFragmentDashboardUsuarioCaixa = ViewBindings.findChildViewById(rootView, id);
      if (crdFragmentDashboardUsuarioCaixa == null) {
        break missingId;
      }

      id = R.id.crdFragmentDashboardUsuarioFecharCaixa;
      CardView crdFragmentDashboardUsuarioFecharCaixa = ViewBindings.findChildViewById(rootView, id);
      if (crdFragmentDashboardUsuarioFecharCaixa == null) {
        break missingId;
      }

      id = R.id.crdFragmentDashboardUsuarioFundoCaixa;
      CardView crdFragmentDashboardUsuarioFundoCaixa = ViewBindings.findChildViewById(rootView, id);
      if (crdFragmentDashboardUsuarioFundoCaixa == null) {
        break missingId;
      }

      id = R.id.crdFragmentDashboardUsuarioListaVendas;
      CardView crdFragmentDashboardUsuarioListaVendas = ViewBindings.findChildViewById(rootView, id);
      if (crdFragmentDashboardUsuarioListaVendas == null) {
        break missingId;
      }

      id = R.id.crdFragmentDashboardUsuarioOrcamento;
      CardView crdFragmentDashboardUsuarioOrcamento = ViewBindings.findChildViewById(rootView, id);
      if (crdFragmentDashboardUsuarioOrcamento == null) {
        break missingId;
      }

      id = R.id.crdFragmentDashboardUsuarioOrdemServico;
      CardView crdFragmentDashboardUsuarioOrdemServico = ViewBindings.findChildViewById(rootView, id);
      if (crdFragmentDashboardUsuarioOrdemServico == null) {
        break missingId;
      }

      id = R.id.crdFragmentDashboardUsuarioPorcentagem;
      CardView crdFragmentDashboardUsuarioPorcentagem = ViewBindings.findChildViewById(rootView, id);
      if (crdFragmentDashboardUsuarioPorcentagem == null) {
        break missingId;
      }

      id = R.id.crdFragmentDashboardUsuarioPorcentagemMes;
      CardView crdFragmentDashboardUsuarioPorcentagemMes = ViewBindings.findChildViewById(rootView, id);
      if (crdFragmentDashboardUsuarioPorcentagemMes == null) {
        break missingId;
      }

      id = R.id.crdFragmentDashboardUsuarioSangria;
      CardView crdFragmentDashboardUsuarioSangria = ViewBindings.findChildViewById(rootView, id);
      if (crdFragmentDashboardUsuarioSangria == null) {
        break missingId;
      }

      // The divider lookups use plain View, so any view class carrying these ids is accepted and
      // no cast can fail for them.
      id = R.id.divider19;
      View divider19 = ViewBindings.findChildViewById(rootView, id);
      if (divider19 == null) {
        break missingId;
      }

      id = R.id.divider20;
      View divider20 = ViewBindings.findChildViewById(rootView, id);
      if (divider20 == null) {
        break missingId;
      }

      id = R.id.divider24;
      View divider24 = ViewBindings.findChildViewById(rootView, id);
      if (divider24 == null) {
        break missingId;
      }

      id = R.id.divider32;
      View divider32 = ViewBindings.findChildViewById(rootView, id);
      if (divider32 == null) {
        break missingId;
      }

      id = R.id.divider41;
      View divider41 = ViewBindings.findChildViewById(rootView, id);
      if (divider41 == null) {
        break missingId;
      }

      id = R.id.divider44;
      View divider44 = ViewBindings.findChildViewById(rootView, id);
      if (divider44 == null) {
        break missingId;
      }

      id = R.id.divider53;
      View divider53 = ViewBindings.findChildViewById(rootView, id);
      if (divider53 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      // From here the checks continue in declaration order, and the first null ends the block;
      // later ids are never searched once one fails, so only one missing view is reported per
      // call.
      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.imageView43;
      ImageView imageView43 = ViewBindings.findChildViewById(rootView, id);
      if (imageView43 == null) {
        break missingId;
      }

      id = R.id.imageView46;
      ImageView imageView46 = ViewBindings.findChildViewById(rootView, id);
      if (imageView46 == null) {
        break missingId;
      }

      id = R.id.imageView70;
      ImageView imageView70 = ViewBindings.findChildViewById(rootView, id);
      if (imageView70 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      // Each TextView lookup follows the same pattern: record the id, search under rootView, and
      // break out on null.
      id = R.id.textView109;
      TextView textView109 = ViewBindings.findChildViewById(rootView, id);
      if (textView109 == null) {
        break missingId;
      }

      id = R.id.textView112;
      TextView textView112 = ViewBindings.findChildViewById(rootView, id);
      if (textView112 == null) {
        break missingId;
      }

      id = R.id.textView134;
      TextView textView134 = ViewBindings.findChildViewById(rootView, id);
      if (textView134 == null) {
        break missingId;
      }

      id = R.id.textView188;
      TextView textView188 = ViewBindings.findChildViewById(rootView, id);
      if (textView188 == null) {
        break missingId;
      }

      id = R.id.textView190;
      TextView textView190 = ViewBindings.findChildViewById(rootView, id);
      if (textView190 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = ViewBindings.findChildViewById(rootView, id);
      if (textView90 == null) {
        break missingId;
      }

      id = R.id.textView94;
      TextView textView94 = ViewBindings.findChildViewById(rootView, id);
      if (textView94 == null) {
        break missingId;
      }

      id = R.id.txtFragmentDashboardOrcamento;
      TextView txtFragmentDashboardOrcamento = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentDashboardOrcamento == null) {
        break missingId;
      }

      id = R.id.txtFragmentDashboardPorcentagemDia;
      TextView txtFragmentDashboardPorcentagemDia = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentDashboardPorcentagemDia == null) {
        break missingId;
      }

      id = R.id.txtFragmentDashboardPorcentagemMes;
      TextView txtFragmentDashboardPorcentagemMes = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentDashboardPorcentagemMes == null) {
        break missingId;
      }

      id = R.id.txtFragmentDashboardSaldoDia;
      TextView txtFragmentDashboardSaldoDia = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentDashboardSaldoDia == null) {
        break missingId;
      }

      id = R.id.txtFragmentDashboardUsuariosCaixa;
      TextView txtFragmentDashboardUsuariosCaixa = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentDashboardUsuariosCaixa == null) {
        break missingId;
      }

      id = R.id.txtFragmentDashboardUsuariosCaixaStatus;
      TextView txtFragmentDashboardUsuariosCaixaStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentDashboardUsuariosCaixaStatus == null) {
        break missingId;
      }

      id = R.id.txtFragmentDashboardValorFundo;
      TextView txtFragmentDashboardValorFundo = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentDashboardValorFundo == null) {
        break missingId;
      }

      id = R.id.txtFragmentDashboardValorSangria;
      TextView txtFragmentDashboardValorSangria = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentDashboardValorSangria == null) {
        break missingId;
      }

      // Last check; reaching the constructor call below means all forty-six child lookups returned
      // views.
      id = R.id.txtFragmentDashboardVendas;
      TextView txtFragmentDashboardVendas = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentDashboardVendas == null) {
        break missingId;
      }

      // The cast is safe only when the root of the layout is a FrameLayout; a layout with a
      // different root type fails here after all lookups have passed.
      return new FragmentDashboardUsuarioBinding((FrameLayout) rootView, cardView36,
          crdFragmentDashboardUsuarioCaixa, crdFragmentDashboardUsuarioFecharCaixa,
          crdFragmentDashboardUsuarioFundoCaixa, crdFragmentDashboardUsuarioListaVendas,
          crdFragmentDashboardUsuarioOrcamento, crdFragmentDashboardUsuarioOrdemServico,
          crdFragmentDashboardUsuarioPorcentagem, crdFragmentDashboardUsuarioPorcentagemMes,
          crdFragmentDashboardUsuarioSangria, divider19, divider20, divider24, divider32, divider41,
          divider44, divider53, divider6, imageView22, imageView23, imageView25, imageView35,
          imageView43, imageView46, imageView70, imageView8, textView109, textView112, textView134,
          textView188, textView190, textView58, textView64, textView67, textView69, textView90,
          textView94, txtFragmentDashboardOrcamento, txtFragmentDashboardPorcentagemDia,
          txtFragmentDashboardPorcentagemMes, txtFragmentDashboardSaldoDia,
          txtFragmentDashboardUsuariosCaixa, txtFragmentDashboardUsuariosCaixaStatus,
          txtFragmentDashboardValorFundo, txtFragmentDashboardValorSangria,
          txtFragmentDashboardVendas);
    }
    // Reached only through a break, so id is the first id that returned null; getResourceName
    // turns it into the package:type/entry form, such as a name ending in id/divider19 when that
    // divider is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than returning null, so the declared non-null result
    // of bind holds, and callers see which view the layout lacks without checking each field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
