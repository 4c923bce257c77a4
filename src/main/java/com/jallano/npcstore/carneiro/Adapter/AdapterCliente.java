/*
 * Shows customers in a RecyclerView, one card each with name, item count, formatted value and a
 * WhatsApp button. onCreateViewHolder inflates the row layout, MyHoder finds its views once, and
 * onBindViewHolder fills them from the Clientes entry at that position. Taps on the row or its
 * card go with the adapter position to the listener set through
 * setRecycleViewOnClickListenerHack3. The WhatsApp button instead opens a chat itself, using the
 * context given to the constructor.
 */
package com.jallano.npcstore.carneiro.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Clientes;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Dinheiro;

import java.util.List;

public class AdapterCliente extends RecyclerView.Adapter<AdapterCliente.MyHoder>{
    List<Clientes> list;
    Context context;
    private LayoutInflater mLayoutInflater;
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;

    public AdapterCliente(List<Clientes> l, Context c){
        list=l;
        context =c;
        mLayoutInflater = (LayoutInflater)c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public AdapterCliente.MyHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lista_clientes,parent,false) ;
        MyHoder myHoder = new MyHoder(view);
        return myHoder;
    }

    @Override
    public void onBindViewHolder( MyHoder holder, int position) {
        // Final so the click listener created below can still read this customer's phone.
        final Clientes mylist = list.get(position);

        holder.nome.setText(mylist.getNome());

        // A value of zero or less hides the value, the count and the button, even when a phone is
        // stored. A value of 12.5 with an empty phone shows value and count but still hides the
        // button.
        if(mylist.getValor()<=0){
            holder.valor.setVisibility(View.GONE);
            holder.qnt.setVisibility(View.GONE);
            holder.fltWhats.hide();
        }else {
            if(mylist.getFone()!=null && !mylist.getFone().equals("")){
                holder.fltWhats.show();
            }else {
                holder.fltWhats.hide();
            }
            // Visibility is set in both branches because holders are recycled and may still carry
            // the state of an earlier customer.
            holder.valor.setVisibility(View.VISIBLE);
            holder.qnt.setVisibility(View.VISIBLE);
            holder.qnt.setText("Itens: " + mylist.getQnt());
            holder.valor.setText(Dinheiro.getDinheiro(mylist.getValor()));
        }
        // The listener is replaced on every bind, so a recycled button always opens the chat of
        // the customer shown now.
        holder.fltWhats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception thrown while starting the activity, such as no app being able to
                // open the address, is swallowed, and the tap does nothing.
                try {
                    // abre conversa no WhatsApp com o código do Brasil (55) antes do número
                    Uri uri = Uri.parse("https://api.whatsapp.com/send?l=pt_pt&phone=55" + mylist.getFone());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                }catch (Exception e){
                }
            }
        });
    }
    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r){
        mRecycleeViewOnClickListenerHack3 = r;
    }
    @Override
    public int getItemCount() {
        int retorno = 0;
        try {
            // A null list makes size() throw inside the try, and the catch leaves the count at 0,
            // so nothing is drawn.
            if (list.size() != 0) {
                retorno = list.size();
            }
        }catch (Exception e){

        }
        return retorno;
    }

    class MyHoder extends RecyclerView.ViewHolder implements  View.OnClickListener{
        CardView crv;
        TextView nome, qnt, valor;
        FloatingActionButton fltWhats;

        public MyHoder(View itemView) {
            super(itemView);
            nome = itemView.findViewById(R.id.txtLayoutListaClienteNome);
            qnt = itemView.findViewById(R.id.txtLayoutListaClienteQnt);
            valor = itemView.findViewById(R.id.txtLayoutListaClienteValor);
            crv = itemView.findViewById(R.id.rcvLayoutListaCliente);
            fltWhats = itemView.findViewById(R.id.fltLayoutListaClienteWhats);
            itemView.setOnClickListener(this);
            crv.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps are dropped until a listener is set. getAdapterPosition can be
            // RecyclerView.NO_POSITION while an item is being removed, so the receiver has to
            // check the position before indexing its list.
            if(mRecycleeViewOnClickListenerHack3 != null){
                mRecycleeViewOnClickListenerHack3.onClickListener(v,getAdapterPosition());
            }

        }
    }
}
