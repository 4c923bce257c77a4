/*
 * Gives typed access to the views of the layout R.layout.fragment_cadastrar_produto_rapido, whose
 * outermost view is a FrameLayout. Callers either pass an already inflated view to bind or call an
 * inflate overload, which inflates the layout and then hands the result to bind. bind looks up
 * each required child by its id, in a fixed order, and passes them all to the private constructor,
 * which only stores them in public final fields. If any id is not found, no binding is built and a
 * NullPointerException names the first missing id. After that the instance holds the same view
 * objects for its whole life.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentCadastrarProdutoRapidoBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, cast from the View given to bind; it is returned
   * unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Button found under R.id.btnFragmentcadastrarProdutoRapidoCategoriaSalvar; bind fails if the
   * layout lacks it, so it is never null here.
   */
  @NonNull
  public final Button btnFragmentcadastrarProdutoRapidoCategoriaSalvar;

  /**
   * The three CardView fields are exposed only because their ids exist in the layout; bind
   * requires each of them even though nothing in this class uses them.
   */
  @NonNull
  public final CardView cardView67;

  @NonNull
  public final CardView cardView68;

  @NonNull
  public final CardView cardView69;

  /**
   * CircleImageView comes from an external library rather than the platform, so the layout must
   * use that exact class for the cast done by the generic lookup in bind to succeed.
   */
  @NonNull
  public final CircleImageView imvFragmentcadastrarProdutoRapidoFoto;

  /**
   * Each of the three RadioButton fields is looked up on its own, and the binding does not check
   * which of them is checked.
   */
  @NonNull
  public final RadioButton rdbFragmentCadastrarProdutoFeminino;

  @NonNull
  public final RadioButton rdbFragmentCadastrarProdutoMasculino;

  @NonNull
  public final RadioButton rdbFragmentCadastrarProdutoUnissex;

  /**
   * The two Spinner fields are bound as-is; adapters and selection listeners have to be attached
   * by whoever uses the binding.
   */
  @NonNull
  public final Spinner spnFragmentcadastrarProdutoRapidoCategoria;

  @NonNull
  public final Spinner spnFragmentcadastrarProdutoRapidoSubCategoriar;

  /**
   * The TextView fields keep the numeric-suffix ids from the layout; renaming an id there renames
   * the field and breaks callers.
   */
  @NonNull
  public final TextView textView113;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView textView117;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView textView120;

  @NonNull
  public final TextView textView121;

  @NonNull
  public final TextView textView122;

  @NonNull
  public final TextView textView123;

  @NonNull
  public final TextView textView124;

  @NonNull
  public final TextView textView125;

  /**
   * The EditText fields are exposed directly, so callers read and parse their text themselves; the
   * binding does no validation.
   */
  @NonNull
  public final EditText txtFragmentcadastrarProdutoRapidoAtacado;

  @NonNull
  public final EditText txtFragmentcadastrarProdutoRapidoCusto;

  @NonNull
  public final EditText txtFragmentcadastrarProdutoRapidoNomeCor;

  @NonNull
  public final EditText txtFragmentcadastrarProdutoRapidoNomeProduto;

  @NonNull
  public final EditText txtFragmentcadastrarProdutoRapidoQnt;

  @NonNull
  public final EditText txtFragmentcadastrarProdutoRapidoTamanho;

  @NonNull
  public final EditText txtFragmentcadastrarProdutoRapidoVarejo;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null; the constructor itself adds no checks.
   */
  private FragmentCadastrarProdutoRapidoBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnFragmentcadastrarProdutoRapidoCategoriaSalvar,
      @NonNull CardView cardView67, @NonNull CardView cardView68, @NonNull CardView cardView69,
      @NonNull CircleImageView imvFragmentcadastrarProdutoRapidoFoto,
      @NonNull RadioButton rdbFragmentCadastrarProdutoFeminino,
      @NonNull RadioButton rdbFragmentCadastrarProdutoMasculino,
      @NonNull RadioButton rdbFragmentCadastrarProdutoUnissex,
      @NonNull Spinner spnFragmentcadastrarProdutoRapidoCategoria,
      @NonNull Spinner spnFragmentcadastrarProdutoRapidoSubCategoriar,
      @NonNull TextView textView113, @NonNull TextView textView114, @NonNull TextView textView117,
      @NonNull TextView textView119, @NonNull TextView textView120, @NonNull TextView textView121,
      @NonNull TextView textView122, @NonNull TextView textView123, @NonNull TextView textView124,
      @NonNull TextView textView125, @NonNull EditText txtFragmentcadastrarProdutoRapidoAtacado,
      @NonNull EditText txtFragmentcadastrarProdutoRapidoCusto,
      @NonNull EditText txtFragmentcadastrarProdutoRapidoNomeCor,
      @NonNull EditText txtFragmentcadastrarProdutoRapidoNomeProduto,
      @NonNull EditText txtFragmentcadastrarProdutoRapidoQnt,
      @NonNull EditText txtFragmentcadastrarProdutoRapidoTamanho,
      @NonNull EditText txtFragmentcadastrarProdutoRapidoVarejo) {
    this.rootView = rootView;
    this.btnFragmentcadastrarProdutoRapidoCategoriaSalvar = btnFragmentcadastrarProdutoRapidoCategoriaSalvar;
    this.cardView67 = cardView67;
    this.cardView68 = cardView68;
    this.cardView69 = cardView69;
    this.imvFragmentcadastrarProdutoRapidoFoto = imvFragmentcadastrarProdutoRapidoFoto;
    this.rdbFragmentCadastrarProdutoFeminino = rdbFragmentCadastrarProdutoFeminino;
    this.rdbFragmentCadastrarProdutoMasculino = rdbFragmentCadastrarProdutoMasculino;
    this.rdbFragmentCadastrarProdutoUnissex = rdbFragmentCadastrarProdutoUnissex;
    this.spnFragmentcadastrarProdutoRapidoCategoria = spnFragmentcadastrarProdutoRapidoCategoria;
    this.spnFragmentcadastrarProdutoRapidoSubCategoriar = spnFragmentcadastrarProdutoRapidoSubCategoriar;
    this.textView113 = textView113;
    this.textView114 = textView114;
    this.textView117 = textView117;
    this.textView119 = textView119;
    this.textView120 = textView120;
    this.textView121 = textView121;
    this.textView122 = textView122;
    this.textView123 = textView123;
    this.textView124 = textView124;
    this.textView125 = textView125;
    this.txtFragmentcadastrarProdutoRapidoAtacado = txtFragmentcadastrarProdutoRapidoAtacado;
    this.txtFragmentcadastrarProdutoRapidoCusto = txtFragmentcadastrarProdutoRapidoCusto;
    this.txtFragmentcadastrarProdutoRapidoNomeCor = txtFragmentcadastrarProdutoRapidoNomeCor;
    this.txtFragmentcadastrarProdutoRapidoNomeProduto = txtFragmentcadastrarProdutoRapidoNomeProduto;
    this.txtFragmentcadastrarProdutoRapidoQnt = txtFragmentcadastrarProdutoRapidoQnt;
    this.txtFragmentcadastrarProdutoRapidoTamanho = txtFragmentcadastrarProdutoRapidoTamanho;
    this.txtFragmentcadastrarProdutoRapidoVarejo = txtFragmentcadastrarProdutoRapidoVarejo;
  }

  /**
   * Fulfils the ViewBinding contract by returning the FrameLayout, typed narrower than View, that
   * was handed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent, so the root's layout_ attributes are not
   * resolved against any container and the view is left unattached.
   */
  @NonNull
  public static FragmentCadastrarProdutoRapidoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails with a NullPointerException at addView, since the
   * parent is then dereferenced directly.
   */
  @NonNull
  public static FragmentCadastrarProdutoRapidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false even when attaching is requested, so the view is attached at
    // most once, by the explicit addView below; passing the parent still lets the inflater build
    // layout params from it.
    View root = inflater.inflate(R.layout.fragment_cadastrar_produto_rapido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated view goes through the same lookups as an externally supplied one, so a
    // layout missing an id fails here as well.
    return bind(root);
  }

  /**
   * The view passed in must be the root of this layout (a FrameLayout containing every required
   * id); otherwise bind throws instead of returning a partial binding.
   */
  @NonNull
  public static FragmentCadastrarProdutoRapidoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported after the block.
    int id;
    // Labeled block: every break jumps past the return to the error path, so reaching the end of
    // the block normally is impossible and a binding is only built when all lookups succeed.
    missingId: {
      // Lookups run in the order of the fields; the first absent view stops the search, so later
      // ids are not checked at all.
      id = R.id.btnFragmentcadastrarProdutoRapidoCategoriaSalvar;
      Button btnFragmentcadastrarProdutoRapidoCategoriaSalvar = ViewBindings.findChildViewById(rootView, id);
      if (btnFragmentcadastrarProdutoRapidoCategoriaSalvar == null) {
        break missingId;
      }

      id = R.id.cardView67;
      CardView cardView67 = ViewBindings.findChildViewById(rootView, id);
      if (cardView67 == null) {
        break missingId;
      }

      id = R.id.cardView68;
      CardView cardView68 = ViewBindings.findChildViewById(rootView, id);
      if (cardView68 == null) {
        break missingId;
      }

      id = R.id.cardView69;
      CardView cardView69 = ViewBindings.findChildViewById(rootView, id);
      if (cardView69 == null) {
        break missingId;
      }

      id = R.id.imvFragmentcadastrarProdutoRapidoFoto;
      CircleImageView imvFragmentcadastrarProdutoRapidoFoto = ViewBindings.findChildViewById(rootView, id);
      if (imvFragmentcadastrarProdutoRapidoFoto == null) {
        break missingId;
      }

      id = R.id.rdbFragmentCadastrarProdutoFeminino;
      RadioButton rdbFragmentCadastrarProdutoFeminino = ViewBindings.findChildViewById(rootView, id);
      if (rdbFragmentCadastrarProdutoFeminino == null) {
        break missingId;
      }

      id = R.id.rdbFragmentCadastrarProdutoMasculino;
      RadioButton rdbFragmentCadastrarProdutoMasculino = ViewBindings.findChildViewById(rootView, id);
      if (rdbFragmentCadastrarProdutoMasculino == null) {
        break missingId;
      }

      id = R.id.rdbFragmentCadastrarProdutoUnissex;
      RadioButton rdbFragmentCadastrarProdutoUnissex = ViewBindings.findChildViewById(rootView, id);
      if (rdbFragmentCadastrarProdutoUnissex == null) {
        break missingId;
      }

      id = R.id.spnFragmentcadastrarProdutoRapidoCategoria;
      Spinner spnFragmentcadastrarProdutoRapidoCategoria = ViewBindings.findChildViewById(rootView, id);
      if (spnFragmentcadastrarProdutoRapidoCategoria == null) {
        break missingId;
      }

      id = R.id.spnFragmentcadastrarProdutoRapidoSubCategoriar;
      Spinner spnFragmentcadastrarProdutoRapidoSubCategoriar = ViewBindings.findChildViewById(rootView, id);
      if (spnFragmentcadastrarProdutoRapidoSubCategoriar == null) {
        break missingId;
      }

      // Example: if textView117 were missing, id would still hold R.id.textView117 at the break,
      // and textView119 through the EditText lookups would never run.
      id = R.id.textView113;
      TextView textView113 = ViewBindings.findChildViewById(rootView, id);
      if (textView113 == null) {
        break missingId;
      }

      id = R.id.textView114;
      TextView textView114 = ViewBindings.findChildViewById(rootView, id);
      if (textView114 == null) {
        break missingId;
      }

      id = R.id.textView117;
      TextView textView117 = ViewBindings.findChildViewById(rootView, id);
      if (textView117 == null) {
        break missingId;
      }

      id = R.id.textView119;
      TextView textView119 = ViewBindings.findChildViewById(rootView, id);
      if (textView119 == null) {
        break missingId;
      }

      id = R.id.textView120;
      TextView textView120 = ViewBindings.findChildViewById(rootView, id);
      if (textView120 == null) {
        break missingId;
      }

      id = R.id.textView121;
      TextView textView121 = ViewBindings.findChildViewById(rootView, id);
      if (textView121 == null) {
        break missingId;
      }

      id = R.id.textView122;
      TextView textView122 = ViewBindings.findChildViewById(rootView, id);
      if (textView122 == null) {
        break missingId;
      }

      id = R.id.textView123;
      TextView textView123 = ViewBindings.findChildViewById(rootView, id);
      if (textView123 == null) {
        break missingId;
      }

      id = R.id.textView124;
      TextView textView124 = ViewBindings.findChildViewById(rootView, id);
      if (textView124 == null) {
        break missingId;
      }

      id = R.id.textView125;
      TextView textView125 = ViewBindings.findChildViewById(rootView, id);
      if (textView125 == null) {
        break missingId;
      }

      // Each lookup is generic and returns the view with the requested id under rootView, so a
      // view of another class with the same id would surface as a ClassCastException instead of
      // the missing-id error.
      id = R.id.txtFragmentcadastrarProdutoRapidoAtacado;
      EditText txtFragmentcadastrarProdutoRapidoAtacado = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentcadastrarProdutoRapidoAtacado == null) {
        break missingId;
      }

      id = R.id.txtFragmentcadastrarProdutoRapidoCusto;
      EditText txtFragmentcadastrarProdutoRapidoCusto = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentcadastrarProdutoRapidoCusto == null) {
        break missingId;
      }

      id = R.id.txtFragmentcadastrarProdutoRapidoNomeCor;
      EditText txtFragmentcadastrarProdutoRapidoNomeCor = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentcadastrarProdutoRapidoNomeCor == null) {
        break missingId;
      }

      id = R.id.txtFragmentcadastrarProdutoRapidoNomeProduto;
      EditText txtFragmentcadastrarProdutoRapidoNomeProduto = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentcadastrarProdutoRapidoNomeProduto == null) {
        break missingId;
      }

      id = R.id.txtFragmentcadastrarProdutoRapidoQnt;
      EditText txtFragmentcadastrarProdutoRapidoQnt = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentcadastrarProdutoRapidoQnt == null) {
        break missingId;
      }

      id = R.id.txtFragmentcadastrarProdutoRapidoTamanho;
      EditText txtFragmentcadastrarProdutoRapidoTamanho = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentcadastrarProdutoRapidoTamanho == null) {
        break missingId;
      }

      // Last required lookup; passing it means all the required views were found.
      id = R.id.txtFragmentcadastrarProdutoRapidoVarejo;
      EditText txtFragmentcadastrarProdutoRapidoVarejo = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentcadastrarProdutoRapidoVarejo == null) {
        break missingId;
      }

      // The cast to FrameLayout is unchecked here; a root of another type throws
      // ClassCastException even though every child lookup succeeded.
      return new FragmentCadastrarProdutoRapidoBinding((FrameLayout) rootView,
          btnFragmentcadastrarProdutoRapidoCategoriaSalvar, cardView67, cardView68, cardView69,
          imvFragmentcadastrarProdutoRapidoFoto, rdbFragmentCadastrarProdutoFeminino,
          rdbFragmentCadastrarProdutoMasculino, rdbFragmentCadastrarProdutoUnissex,
          spnFragmentcadastrarProdutoRapidoCategoria, spnFragmentcadastrarProdutoRapidoSubCategoriar,
          textView113, textView114, textView117, textView119, textView120, textView121, textView122,
          textView123, textView124, textView125, txtFragmentcadastrarProdutoRapidoAtacado,
          txtFragmentcadastrarProdutoRapidoCusto, txtFragmentcadastrarProdutoRapidoNomeCor,
          txtFragmentcadastrarProdutoRapidoNomeProduto, txtFragmentcadastrarProdutoRapidoQnt,
          txtFragmentcadastrarProdutoRapidoTamanho, txtFragmentcadastrarProdutoRapidoVarejo);
    }
    // Turns the numeric id left by the failing lookup into its resource name (package, type and
    // entry) so the message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of returning null, so callers never receive a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
