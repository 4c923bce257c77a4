/*
 * Binds the fragment_login layout: one Button, two TextViews and two EditTexts become final fields
 * of one object. inflate builds the layout and passes its root to bind. bind resolves the five
 * views by id, in the order the fields are declared, before calling the private constructor. Code
 * that reads the fields can rely on them being non-null, because bind throws a
 * NullPointerException naming the first absent id instead of returning.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * The top view of fragment_login; it must be a FrameLayout, since bind casts it to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnFragmentoLogarLogin;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * The two EditText fields are looked up with that type, so their layout elements must be
   * EditText or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText txtFragmentoLogarEmail;

  @NonNull
  public final EditText txtFragmentoLogarSenha;

  private FragmentLoginBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnFragmentoLogarLogin, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull EditText txtFragmentoLogarEmail,
      @NonNull EditText txtFragmentoLogarSenha) {
    this.rootView = rootView;
    this.btnFragmentoLogarLogin = btnFragmentoLogarLogin;
    this.textView = textView;
    this.textView2 = textView2;
    this.txtFragmentoLogarEmail = txtFragmentoLogarEmail;
    this.txtFragmentoLogarSenha = txtFragmentoLogarSenha;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent; nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent, so the layout root is inflated
    // detached and added afterwards. addView needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnFragmentoLogarLogin;
      Button btnFragmentoLogarLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnFragmentoLogarLogin == null) {
        break missingId;
      }

      // textView is checked before textView2. If both are absent, only R.id.textView reaches the
      // error message.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txtFragmentoLogarEmail;
      EditText txtFragmentoLogarEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoLogarEmail == null) {
        break missingId;
      }

      id = R.id.txtFragmentoLogarSenha;
      EditText txtFragmentoLogarSenha = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoLogarSenha == null) {
        break missingId;
      }

      return new FragmentLoginBinding((FrameLayout) rootView, btnFragmentoLogarLogin, textView,
          textView2, txtFragmentoLogarEmail, txtFragmentoLogarSenha);
    }
    // id holds whichever lookup failed last before the break. getResourceName renders it as a
    // package:type/entry string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
