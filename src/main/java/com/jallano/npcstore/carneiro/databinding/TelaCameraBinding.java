/*
 * Gives typed, non-null references to the views of R.layout.tela_camera so callers skip repeated
 * id lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * each required view under that root, casts the root to ConstraintLayout and passes everything to
 * the private constructor. A binding therefore exists only when every view was found; otherwise
 * construction stops with a NullPointerException naming the first absent id.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallano.npcstore.carneiro.R;
import com.otaliastudios.cameraview.CameraView;

/**
 * Every field is final and set once, so one binding always points at the views of a single
 * inflation.
 */
public final class TelaCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnTelaCameraLer;

  /**
   * CameraView comes from the com.otaliastudios.cameraview library; bind assigns the found view to
   * this type, so the view with this id must be that class or a subclass.
   */
  @NonNull
  public final CameraView cameraViewTelaCamera;

  @NonNull
  public final CardView cardView113;

  @NonNull
  public final CardView cardView76;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final RecyclerView rcvTelaCamera;

  @NonNull
  public final TextView txtTelaCameraCliente;

  /**
   * Unlike the other text fields, this one is an EditText, so the layout must declare an editable
   * view for this id or bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText txtTelaCameraQntAtual;

  @NonNull
  public final TextView txtTelaCameraValor;

  @NonNull
  public final TextView txtTelaCameraValorNomeproduto;

  private TelaCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnTelaCameraLer, @NonNull CameraView cameraViewTelaCamera,
      @NonNull CardView cardView113, @NonNull CardView cardView76,
      @NonNull FrameLayout frameLayout2, @NonNull RecyclerView rcvTelaCamera,
      @NonNull TextView txtTelaCameraCliente, @NonNull EditText txtTelaCameraQntAtual,
      @NonNull TextView txtTelaCameraValor, @NonNull TextView txtTelaCameraValorNomeproduto) {
    this.rootView = rootView;
    this.btnTelaCameraLer = btnTelaCameraLer;
    this.cameraViewTelaCamera = cameraViewTelaCamera;
    this.cardView113 = cardView113;
    this.cardView76 = cardView76;
    this.frameLayout2 = frameLayout2;
    this.rcvTelaCamera = rcvTelaCamera;
    this.txtTelaCameraCliente = txtTelaCameraCliente;
    this.txtTelaCameraQntAtual = txtTelaCameraQntAtual;
    this.txtTelaCameraValor = txtTelaCameraValor;
    this.txtTelaCameraValorNomeproduto = txtTelaCameraValorNomeproduto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelaCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes are not resolved against any container,
    // and the root stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelaCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the call returns the layout root rather than the parent; the parent,
    // when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.tela_camera, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelaCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break jumps straight past the return to the error path, and id still holds the lookup that
    // failed. For example, if cardView76 and rcvTelaCamera were both absent, id would stop at
    // R.id.cardView76, and only that name would be reported.
    missingId: {
      id = R.id.btnTelaCameraLer;
      FloatingActionButton btnTelaCameraLer = ViewBindings.findChildViewById(rootView, id);
      if (btnTelaCameraLer == null) {
        break missingId;
      }

      id = R.id.cameraViewTelaCamera;
      CameraView cameraViewTelaCamera = ViewBindings.findChildViewById(rootView, id);
      if (cameraViewTelaCamera == null) {
        break missingId;
      }

      id = R.id.cardView113;
      CardView cardView113 = ViewBindings.findChildViewById(rootView, id);
      if (cardView113 == null) {
        break missingId;
      }

      id = R.id.cardView76;
      CardView cardView76 = ViewBindings.findChildViewById(rootView, id);
      if (cardView76 == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.rcvTelaCamera;
      RecyclerView rcvTelaCamera = ViewBindings.findChildViewById(rootView, id);
      if (rcvTelaCamera == null) {
        break missingId;
      }

      id = R.id.txtTelaCameraCliente;
      TextView txtTelaCameraCliente = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCameraCliente == null) {
        break missingId;
      }

      id = R.id.txtTelaCameraQntAtual;
      EditText txtTelaCameraQntAtual = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCameraQntAtual == null) {
        break missingId;
      }

      id = R.id.txtTelaCameraValor;
      TextView txtTelaCameraValor = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCameraValor == null) {
        break missingId;
      }

      id = R.id.txtTelaCameraValorNomeproduto;
      TextView txtTelaCameraValorNomeproduto = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCameraValorNomeproduto == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; another root type throws a
      // ClassCastException here, after all the child lookups have succeeded.
      return new TelaCameraBinding((ConstraintLayout) rootView, btnTelaCameraLer,
          cameraViewTelaCamera, cardView113, cardView76, frameLayout2, rcvTelaCamera,
          txtTelaCameraCliente, txtTelaCameraQntAtual, txtTelaCameraValor,
          txtTelaCameraValorNomeproduto);
    }
    // getResourceName turns the int id into a package:type/entry string, such as one ending in
    // id/cardView76, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
