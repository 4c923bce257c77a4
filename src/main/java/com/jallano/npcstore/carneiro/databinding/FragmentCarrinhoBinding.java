/*
 * Ties the views of the fragment_carrinho layout to typed, final fields so callers reach them
 * without their own ID lookups. Callers either inflate the layout through one of the inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which finds sixteen
 * views by ID and throws if any is absent, and only then calls the private constructor. The root
 * that getRoot returns is cast to FrameLayout, so the layout's top view must be a FrameLayout for
 * bind to succeed.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jallano.npcstore.carneiro.R;

public final class FragmentCarrinhoBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout; bind casts the root it receives to this type before
   * construction.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and is non-null once construction finishes, because bind passes a
   * view on only after checking it against null, so callers may use these fields without null
   * checks.
   */
  @NonNull
  public final LottieAnimationView anvFragmentCarrinhoEmogitriste;

  @NonNull
  public final Button btnFragmentCarrinhoCalcularFrete;

  @NonNull
  public final Button btnFragmentCarrinhoFinalizar;

  @NonNull
  public final CardView cardView27;

  @NonNull
  public final CardView crvFragmentCarrinhoVazio;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ListView lstvFramentCarrinho;

  @NonNull
  public final NestedScrollView nestdScrollViewCarrinhoFragment;

  @NonNull
  public final ProgressBar prbFragmentCarrinho;

  @NonNull
  public final RecyclerView rcvFragmentCarrinho;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final EditText txtFragmentCarrinhoFrete;

  @NonNull
  public final TextView txtFragmentCarrinhoProduto;

  @NonNull
  public final TextView txtFragmentCarrinhoValor;

  @NonNull
  public final TextView txtFragmentCarrinhoValorTotal;

  /**
   * Private, so bind, which verifies every view first, is the only way to build an instance; the
   * constructor itself stores the references without checking them.
   */
  private FragmentCarrinhoBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView anvFragmentCarrinhoEmogitriste,
      @NonNull Button btnFragmentCarrinhoCalcularFrete, @NonNull Button btnFragmentCarrinhoFinalizar,
      @NonNull CardView cardView27, @NonNull CardView crvFragmentCarrinhoVazio,
      @NonNull ImageView imageView28, @NonNull ListView lstvFramentCarrinho,
      @NonNull NestedScrollView nestdScrollViewCarrinhoFragment,
      @NonNull ProgressBar prbFragmentCarrinho, @NonNull RecyclerView rcvFragmentCarrinho,
      @NonNull TextView textView18, @NonNull TextView textView52,
      @NonNull EditText txtFragmentCarrinhoFrete, @NonNull TextView txtFragmentCarrinhoProduto,
      @NonNull TextView txtFragmentCarrinhoValor, @NonNull TextView txtFragmentCarrinhoValorTotal) {
    this.rootView = rootView;
    this.anvFragmentCarrinhoEmogitriste = anvFragmentCarrinhoEmogitriste;
    this.btnFragmentCarrinhoCalcularFrete = btnFragmentCarrinhoCalcularFrete;
    this.btnFragmentCarrinhoFinalizar = btnFragmentCarrinhoFinalizar;
    this.cardView27 = cardView27;
    this.crvFragmentCarrinhoVazio = crvFragmentCarrinhoVazio;
    this.imageView28 = imageView28;
    this.lstvFramentCarrinho = lstvFramentCarrinho;
    this.nestdScrollViewCarrinhoFragment = nestdScrollViewCarrinhoFragment;
    this.prbFragmentCarrinho = prbFragmentCarrinho;
    this.rcvFragmentCarrinho = rcvFragmentCarrinho;
    this.textView18 = textView18;
    this.textView52 = textView52;
    this.txtFragmentCarrinhoFrete = txtFragmentCarrinhoFrete;
    this.txtFragmentCarrinhoProduto = txtFragmentCarrinhoProduto;
    this.txtFragmentCarrinhoValor = txtFragmentCarrinhoValor;
    this.txtFragmentCarrinhoValorTotal = txtFragmentCarrinhoValorTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object bind received, so callers can hand it to a view hierarchy
    // themselves.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentCarrinhoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarrinhoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attach, so the inflater can use the parent to build the
    // root's layout parameters while attachment is left to the attachToParent check below.
    View root = inflater.inflate(R.layout.fragment_carrinho, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarrinhoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is declared outside the labeled block so its last value, the ID whose lookup failed, is
    // still readable after break jumps out.
    missingId: {
      // Lookups run in field order, so when several views are absent only the first in this order
      // is reported; if both cardView27 and textView52 are missing, the message names cardView27.
      id = R.id.anvFragmentCarrinhoEmogitriste;
      LottieAnimationView anvFragmentCarrinhoEmogitriste = ViewBindings.findChildViewById(rootView, id);
      if (anvFragmentCarrinhoEmogitriste == null) {
        break missingId;
      }

      id = R.id.btnFragmentCarrinhoCalcularFrete;
      Button btnFragmentCarrinhoCalcularFrete = ViewBindings.findChildViewById(rootView, id);
      if (btnFragmentCarrinhoCalcularFrete == null) {
        break missingId;
      }

      id = R.id.btnFragmentCarrinhoFinalizar;
      Button btnFragmentCarrinhoFinalizar = ViewBindings.findChildViewById(rootView, id);
      if (btnFragmentCarrinhoFinalizar == null) {
        break missingId;
      }

      id = R.id.cardView27;
      CardView cardView27 = ViewBindings.findChildViewById(rootView, id);
      if (cardView27 == null) {
        break missingId;
      }

      id = R.id.crvFragmentCarrinhoVazio;
      CardView crvFragmentCarrinhoVazio = ViewBindings.findChildViewById(rootView, id);
      if (crvFragmentCarrinhoVazio == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.lstvFramentCarrinho;
      ListView lstvFramentCarrinho = ViewBindings.findChildViewById(rootView, id);
      if (lstvFramentCarrinho == null) {
        break missingId;
      }

      id = R.id.nestdScrollViewCarrinhoFragment;
      NestedScrollView nestdScrollViewCarrinhoFragment = ViewBindings.findChildViewById(rootView, id);
      if (nestdScrollViewCarrinhoFragment == null) {
        break missingId;
      }

      id = R.id.prbFragmentCarrinho;
      ProgressBar prbFragmentCarrinho = ViewBindings.findChildViewById(rootView, id);
      if (prbFragmentCarrinho == null) {
        break missingId;
      }

      id = R.id.rcvFragmentCarrinho;
      RecyclerView rcvFragmentCarrinho = ViewBindings.findChildViewById(rootView, id);
      if (rcvFragmentCarrinho == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.txtFragmentCarrinhoFrete;
      EditText txtFragmentCarrinhoFrete = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentCarrinhoFrete == null) {
        break missingId;
      }

      id = R.id.txtFragmentCarrinhoProduto;
      TextView txtFragmentCarrinhoProduto = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentCarrinhoProduto == null) {
        break missingId;
      }

      id = R.id.txtFragmentCarrinhoValor;
      TextView txtFragmentCarrinhoValor = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentCarrinhoValor == null) {
        break missingId;
      }

      id = R.id.txtFragmentCarrinhoValorTotal;
      TextView txtFragmentCarrinhoValorTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentCarrinhoValorTotal == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast still throws
      // ClassCastException if the root is not a FrameLayout, even though every child was found.
      return new FragmentCarrinhoBinding((FrameLayout) rootView, anvFragmentCarrinhoEmogitriste,
          btnFragmentCarrinhoCalcularFrete, btnFragmentCarrinhoFinalizar, cardView27,
          crvFragmentCarrinhoVazio, imageView28, lstvFramentCarrinho,
          nestdScrollViewCarrinhoFragment, prbFragmentCarrinho, rcvFragmentCarrinho, textView18,
          textView52, txtFragmentCarrinhoFrete, txtFragmentCarrinhoProduto,
          txtFragmentCarrinhoValor, txtFragmentCarrinhoValorTotal);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so a missing
    // btnFragmentCarrinhoFinalizar yields a message ending in id/btnFragmentCarrinhoFinalizar
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
