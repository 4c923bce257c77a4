/*
 * Lists UnidadeMedidas entries using the client-list row layout. The unit and description go in
 * the name field, and the quantity, value and fltWhats button are hidden. Both the whole row and
 * its card report taps to the listener set with setRecycleViewOnClickListenerHack3, and the tapped
 * View is passed along so the listener can tell them apart.
 */
package com.jallano.npcstore.carneiro.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.UnidadeMedidas;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;

import java.util.List;

public class AdapterListaUnidadeMedidas extends RecyclerView.Adapter<AdapterListaUnidadeMedidas.MyHoder> {

    List<UnidadeMedidas> list;
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;

    private LayoutInflater mLayoutInflater;

    Context context;

    public AdapterListaUnidadeMedidas(List<UnidadeMedidas> list, Context c) {
        this.list = list;
        this.context = c;
        mLayoutInflater = (LayoutInflater) c.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }



    @NonNull
    @Override

    public MyHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_lista_clientes, parent, false);
        MyHoder pvh = new MyHoder(v);
        return pvh;

    }

    @Override
    public void onBindViewHolder(@NonNull MyHoder hoder, int position) {

        UnidadeMedidas unidade = list.get(position);

        // The text is the unit, a spaced dash, then the description. A unit "KG" with description
        // "Quilograma" reads "KG - Quilograma", and a null part prints as "null".
        hoder.nome.setText(unidade.getUnidade()+ " - "+ unidade.getDescricao());

        // These hides are repeated on every bind, so any row of this layout shows only the name;
        // nothing here switches them back to visible.
        hoder.valor.setVisibility(View.GONE);

        hoder.qnt.setVisibility(View.GONE);

        hoder.fltWhats.hide();



    }

    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r) {
        mRecycleeViewOnClickListenerHack3 = r;
    }

    @Override
    public int getItemCount() {
        try {
            // A null list throws inside size() and is caught, giving 0 rows.
            if (list.size() != 0) {
                return list.size();
            }
        } catch (Exception e) {
        }

        return 0;
    }

    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView nome = itemView.findViewById(R.id.txtLayoutListaClienteNome);
        TextView qnt = itemView.findViewById(R.id.txtLayoutListaClienteQnt);
        TextView valor = itemView.findViewById(R.id.txtLayoutListaClienteValor);
        CardView crv = itemView.findViewById(R.id.rcvLayoutListaCliente);
        FloatingActionButton fltWhats = itemView.findViewById(R.id.fltLayoutListaClienteWhats);


        public MyHoder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            // The card gets its own listener, so a tap on it reaches onClick with the card as v,
            // while taps elsewhere on the row arrive with itemView.
            crv.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mRecycleeViewOnClickListenerHack3 != null) {
                mRecycleeViewOnClickListenerHack3.onClickListener(v, getAdapterPosition());
            }

        }


    }


}
