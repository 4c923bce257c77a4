/*
 * Lists MunicipioBrasil entries using the client-list row layout. The name and full code are
 * joined into the name text, and the value text, quantity text and WhatsApp button from that
 * layout are hidden. Taps on the row or its card go to one shared callback with the adapter
 * position, which the receiver uses to index the same list.
 */
package com.jallano.npcstore.carneiro.Adapter;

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
import com.jallano.npcstore.carneiro.entidades.MunicipioBrasil;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;

import java.util.List;

public class AdapterMunicipio extends RecyclerView.Adapter<AdapterMunicipio.MyHoder> {

    List<MunicipioBrasil> list;
    Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * One callback for every row; if none has been set, clicks do nothing.
     */
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;

    public AdapterMunicipio(List<MunicipioBrasil> list, Context context) {
        this.list = list;
        this.context = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MyHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The layout is shared with the client list, which is why bind hides the widgets a
        // municipality does not use.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lista_clientes, parent, false);
        MyHoder hoder = new MyHoder(view);
        return hoder;
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterMunicipio.MyHoder holder, int position) {

       MunicipioBrasil municipio = list.get(position);

        // For example, a municipality named X with full code 123 shows as "X - 123".
        holder.nome.setText(municipio.getNomeMunicipio()+ " - " + municipio.getCodigoMunicipioCompleto());
        // GONE also frees the space these widgets would take up, and hiding them on every bind
        // keeps recycled holders consistent.
        holder.valor.setVisibility(View.GONE);
        holder.qnt.setVisibility(View.GONE);
        holder.fltWhats.hide();


    }

    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r) {
        mRecycleeViewOnClickListenerHack3 = r;
    }

    @Override
    public int getItemCount() {

        // A null list throws inside the try and the count stays 0; an empty list also returns 0.
        int total = 0;
        try {

            if (list.size() != 0) {
                total = list.size();
            }


        } catch (Exception e) {

        }

        return total;
    }

    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView nome = itemView.findViewById(R.id.txtLayoutListaClienteNome);
        TextView qnt = itemView.findViewById(R.id.txtLayoutListaClienteQnt);
        TextView valor = itemView.findViewById(R.id.txtLayoutListaClienteValor);
        CardView crv = itemView.findViewById(R.id.rcvLayoutListaCliente);
        FloatingActionButton fltWhats = itemView.findViewById(R.id.fltLayoutListaClienteWhats);

        public MyHoder(@NonNull View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);
            // The card gets the same listener as the root, so both dispatch to onClick.
            crv.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {

            if (mRecycleeViewOnClickListenerHack3 != null) {
                // getAdapterPosition can be -1 if the item is gone or the layout is pending, and
                // it is forwarded without a check.
                mRecycleeViewOnClickListenerHack3.onClickListener(v, getAdapterPosition());
            }
        }
    }
}
