/*
 * Shows each Empresas entry as a card from layout_lista_empresas_final with name, address, due day
 * plus monthly fee, phone and a logo loaded through Glide. MyHoder also holds setarValores, which
 * reads one seller's sales dashboard for the current month from Firebase once. Its callback then
 * overwrites the vencimento and endereco views with the sales value and product quantity. Because
 * that read is asynchronous, its text lands after whatever onBindViewHolder last wrote. Row taps
 * go to the listener from setRecycleViewOnClickListenerHack3 with the adapter position.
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
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.DashboardVendas;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.DataHora;
import com.jallano.npcstore.carneiro.util.Dinheiro;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.List;

public class AdapterListaEmpresaFinal extends RecyclerView.Adapter<AdapterListaEmpresaFinal.MyHoder>{
    List<Empresas> list;
    Context context;
    private LayoutInflater mLayoutInflater;
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;


    public AdapterListaEmpresaFinal(List<Empresas> l, Context c){
        list = l;
        context = c;
        mLayoutInflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @NonNull
    @Override
    public MyHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from ( context ).inflate ( R.layout.layout_lista_empresas_final, parent, false);
        MyHoder myHoder = new MyHoder ( view );

        return myHoder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHoder hoder, int position) {

        // Read by position from the list held by reference; changes to it need a notify call on
        // the adapter to show.
        Empresas mylist = list.get(position);

        hoder.nome.setText(mylist.getNomeEmpresa());

        hoder.endereco.setText(mylist.getEndereço());

        // Joins the due-day value as returned, a space, and the fee formatted by
        // Dinheiro.getDinheiro.
        hoder.vencimento.setText("Vencimento: "+mylist.getDiaVencimento()+" "+ Dinheiro.getDinheiro(mylist.getValorMensalidade()));

        hoder.fone.setText(mylist.getFoneEmpresa());


        // Always loads, even when getFoto is null. With no fallback drawable set, Glide shows the
        // error drawable for a null model, and the placeholder shows during loading.
        Glide.with(context).load(mylist.getFoto()).apply(new RequestOptions()
                .placeholder(R.drawable.fotopadrao4)
                .error(R.drawable.logonpcstoreredondapng))
                .into(hoder.imagen);


    }

    /**
     * Stored for MyHoder.onClick, which reads it at tap time.
     */
    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r){
        mRecycleeViewOnClickListenerHack3 = r;
    }


    @Override
    public int getItemCount() {
        // list may be null
        try
        {
            // Returns list.size(); a null list makes the call throw, and the catch reports zero
            // rows.
            return list.size() != 0 ? list.size() : 0;
        }
        catch (Exception e)
        {
            return 0;
        }
    }


    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        TextView nome ;
        ImageView imagen ;
        TextView endereco ;
        TextView vencimento ;
        TextView fone ;


        CardView crv;


        public MyHoder(@NonNull View view)
        {
            super(view);
            nome = view.findViewById(R.id.txtLayoutListaEmpresaFinalEmpresa);
            imagen = view.findViewById(R.id.imvLayoutListaEmpresaFinalFoto);
            endereco = view.findViewById(R.id.txtLayoutListaEmpresaFinalEndereco);

            vencimento=view.findViewById(R.id.txtLayoutListaEmpresaFinalVencimento);

            fone=view.findViewById(R.id.txtLayoutListaEmpresaFinalFone);






            // Only the root view is registered for clicks.
            view.setOnClickListener(this);
        }

        // Shows the seller's sales value and quantity for the current month
        private void setarValores(String idVendedor)
        {


            final FirebaseDatabase firebase = FirebaseDatabase.getInstance();
            DatabaseReference database = firebase.getReference("Relatorios");
            // The path is Relatorios/<empresa id>/Dashboard/Vendedor/<idVendedor>/Mes/<month from
            // DataHora.getMes()>. addListenerForSingleValueEvent reads it once, so later changes
            // to the node do not update the views. Logado.usuarios and its Empresas must already
            // be set.
            database
                    .child(Logado.usuarios.getEmpresas().getId())
                    .child("Dashboard")
                    .child("Vendedor")
                    .child(idVendedor)
                    .child("Mes")
                    .child(DataHora.getMes())
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot)
                        {
                            // A missing node, meaning nothing recorded for that month, shows zeros
                            // rather than leaving the text from the last bind.
                            if (snapshot.exists())
                            {
                                // Firebase maps the node's fields onto a new DashboardVendas
                                // instance by property name.
                                DashboardVendas dashboardVendas = snapshot.getValue ( DashboardVendas.class );

                                vencimento.setText("Valor: " + Dinheiro.getDinheiro( dashboardVendas.getValorVendas() ));
                                // The quantity is converted with String.valueOf, so the view gets
                                // the number as text.
                                endereco.setText("Qnt: "+String.valueOf(dashboardVendas.getQntProduto()));

                            }
                            else
                            {
                                // The zero value goes through the same formatter as real values,
                                // so both cases display the same way.
                                vencimento.setText("Valor: " + Dinheiro.getDinheiro(0.0));
                                endereco.setText("Qnt: "+String.valueOf(0));
                            }


                        }

                        // On a cancelled or denied read nothing is written, so both views keep
                        // their previous text.
                        @Override
                        public void onCancelled(@NonNull DatabaseError error)
                        {

                        }
                    });

        }

        @Override
        public void onClick(View view) {
            if (mRecycleeViewOnClickListenerHack3 != null)
            {
                // The position may be RecyclerView.NO_POSITION (-1) during removal and is passed
                // on as-is.
                mRecycleeViewOnClickListenerHack3.onClickListener(view, getAdapterPosition());
            }
        }

    }
}
