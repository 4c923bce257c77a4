/*
 * Lists customers for an admin screen: each row shows name, phone and CPF, plus the photo loaded
 * with Glide, or a default picture when the customer has none. MyHoder also holds a query that
 * reads the current month's sales for one customer from the Firebase Realtime Database. That query
 * writes the summed value and count into the row's valorTotal text, which onBindViewHolder hides.
 * Row taps reach the listener set through setRecycleViewOnClickListenerHack3 with the row
 * position.
 */
package com.jallano.npcstore.carneiro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Clientes;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.DataHora;
import com.jallano.npcstore.carneiro.util.Dinheiro;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.List;

public class AdapterListaClientesAdmin extends RecyclerView.Adapter<AdapterListaClientesAdmin.MyHoder>{
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;
    Context context;
    List<Clientes> list;
    private LayoutInflater mLayoutInflater;

    public AdapterListaClientesAdmin(List<Clientes> list, Context context) {
        this.list = list;
        this.context = context;
        // context is used here without a check, so a null context fails at construction.
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener{
        /**
         * These initializers run after super(itemView) has assigned itemView, since Java field
         * initializers execute once the superclass constructor returns.
         */
        TextView nome = itemView.findViewById(R.id.txtLayoutListaClienteAdminNome);
        ImageView imagen = itemView.findViewById(R.id.imvLayoutListaClienteAdminFoto);
        TextView valorTotal = itemView.findViewById(R.id.txtLayoutListaClienteAdminValorQnt);
        TextView cpfFone = itemView.findViewById(R.id.txtLayoutListaClienteAdminCpfFone);
        CardView crv;
        public MyHoder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

        }

        // soma valor e quantidade das vendas do mês para o cliente informado
        private void setarValores(String idCliente) {
            // Reads Relatorios/<company id>/VendasMes/<current month>, filtered to entries whose
            // clientes/id child equals idCliente. Logado.usuarios and its company must be non-null
            // when this runs.
            FirebaseDatabase.getInstance().getReference()
                    .child("Relatorios")
                    .child(Logado.usuarios.getEmpresas().getId())
                    .child("VendasMes").child(DataHora.getMes())
                    .orderByChild("clientes/id")
                    .equalTo(idCliente)
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        // A single-value listener reads once and then detaches, so sales added
                        // later do not update the text until the query runs again.
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                int qnt = 0;
                                double valorTotalVendas = 0.0;
                                // Example: two matching sales, one with qnt 3 and value 30.0 and
                                // one with qnt 1 and value 12.5, give "Valor: " plus Dinheiro's
                                // text for 42.5, followed by "   Qnt: 4".
                                for(DataSnapshot dataSnapshot1:dataSnapshot.getChildren()){
                                    Vendas vendas = dataSnapshot1.getValue(Vendas.class);
                                    qnt+=vendas.getQnt();
                                    valorTotalVendas+=vendas.getValorTotal();
                                }

                            valorTotal.setText("Valor: "+ Dinheiro.getDinheiro(valorTotalVendas)+"   Qnt: "+String.valueOf(qnt));

                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {

                        }
                    });

        }

        @Override
        public void onClick(View view) {
            if(mRecycleeViewOnClickListenerHack3 != null){
                mRecycleeViewOnClickListenerHack3.onClickListener(view, getAdapterPosition());
            }

        }
    }

    @NonNull
    @Override
    public MyHoder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lista_cliente_admin, viewGroup, false);
        return new AdapterListaClientesAdmin.MyHoder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHoder myHoder, int i) {
        final Clientes lis = list.get(i);
        myHoder.nome.setText(lis.getNome());
        myHoder.cpfFone.setText("Fone: "+lis.getFone()+ " Cpf: "+lis.getCpf());
        // The sales summary view is hidden for every row in this bind.
        myHoder.valorTotal.setVisibility(View.GONE);
        // With no photo, any pending load is cleared and the default picture is shown.
        if (lis.getFoto()!=null){
            // A failed load shows the logonpcstoreredondapng drawable, not the fotopadrao4
            // placeholder used while loading.
            Glide.with(context).load(lis.getFoto()).apply(new RequestOptions().placeholder(R.drawable.fotopadrao4).error(R.drawable.logonpcstoreredondapng)).into(myHoder.imagen);
        } else {
            // Rows are recycled, so a photo request still pending from the row's previous customer
            // could otherwise finish later and replace the default picture.
            Glide.with(context).clear(myHoder.imagen);
            myHoder.imagen.setImageResource(R.drawable.fotopadrao4);
        }
    }

    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial recycleViewOnClickListenerHack3){
        this.mRecycleeViewOnClickListenerHack3 = recycleViewOnClickListenerHack3;
    }

    @Override
    public int getItemCount() {
        // A null list makes size() throw, and the catch keeps the total at 0.
        int total = 0;
        try{
            if(list.size()!=0){
                total = list.size();
            }
        }catch (Exception e){

        }

        return total;
    }
}
