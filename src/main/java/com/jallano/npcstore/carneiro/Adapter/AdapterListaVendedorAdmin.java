/*
 * Shows a list of Usuarios as rows inflated from the seller-edit layout, with each row's name and
 * photo loaded through Glide and the total-value text and status switch hidden. Each row and its
 * card send taps to one shared callback with the row's adapter position, and the receiver uses
 * that position to look up the item in the same list it passed in. The inner holder can also read
 * one seller's dashboard record for the current month from Firebase, under the logged-in user's
 * company, and write the sales value and quantity into that row. The list is kept by reference, so
 * changes to it appear only after the owner notifies the adapter.
 */
package com.jallano.npcstore.carneiro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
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
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.DataHora;
import com.jallano.npcstore.carneiro.util.Dinheiro;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.List;

public class AdapterListaVendedorAdmin extends RecyclerView.Adapter<AdapterListaVendedorAdmin.MyHoder> {

    List<Usuarios> list;
    Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * One callback shared by every row; while it is null, taps are silently dropped.
     */
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;

    public AdapterListaVendedorAdmin(List<Usuarios> list, Context context) {
        this.list = list;
        this.context = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MyHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false so RecyclerView can attach the row itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lista_vendedor_editar, parent, false);
        MyHoder hoder = new MyHoder(view);
        return hoder;
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterListaVendedorAdmin.MyHoder holder, int position) {

        // RecyclerView passes positions from 0 to getItemCount()-1, so the position indexes the
        // list directly.
        Usuarios usuarios = list.get(position);

        holder.nome.setText(usuarios.getNome());
        // The switch state is set on every bind because holders are recycled and would otherwise
        // keep the state of the row they showed before.
        holder.status.setChecked(usuarios.isDesativado());
        holder.valorTotal.setVisibility(View.GONE);

        // Glide shows the default photo while loading and the round logo if the load fails, and
        // the request follows the lifecycle of the context passed in.
        Glide.with(context).load(usuarios.getFoto()).
                apply(new RequestOptions().placeholder(R.drawable.fotopadrao4)
                        .error(R.drawable.logonpcstoreredondapng)).into(holder.imagen);

        //=======================================Desativado ================================================//
        holder.status.setVisibility(View.GONE);
    }

    /**
     * Replaces any earlier callback; holders read the field when they are clicked, so a listener
     * set after rows are bound still receives their taps.
     */
    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r) {
        mRecycleeViewOnClickListenerHack3 = r;
    }

    @Override
    public int getItemCount() {

        // If the list is null, size() throws inside the try and the result stays 0, so the adapter
        // shows no rows instead of crashing; an empty list also gives 0.
        int total = 0;
        try {

            if (list.size() != 0) {
                total = list.size();
            }


        } catch (Exception e) {

        }

        return total;
    }

    /**
     * An inner, non-static class so that onClick can read the adapter's callback field.
     */
    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * These initialisers run after super(itemView) has set itemView, so each view is looked up
         * once per holder rather than on every bind.
         */
        TextView nome = itemView.findViewById(R.id.txtLayoutListaVendedorEditarNomeVendedor);
        CardView crv = itemView.findViewById(R.id.crvLayoutListaVendedorCardListaVendedor);
        ImageView imagen = itemView.findViewById(R.id.imvLayoutListaVendedorEditarFotoVendedor);
        TextView quantidadeVendas = itemView.findViewById(R.id.txtLayoutListaVendedorEditarQuantidadeVendas);
        TextView valorTotal = itemView.findViewById(R.id.txtLayoutListaVendedorEditarValorTotal);
        Switch status = itemView.findViewById(R.id.swtLayoutListaVendedorEditarDesativado);

        public MyHoder(@NonNull View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);
            // Both the root and the card send clicks to the same onClick, so a tap on either one
            // reports this row.
            crv.setOnClickListener(this);
        }

        /**
         * Reads the path Relatorios/company id/Dashboard/Vendedor/idVendedor/Mes/current month and
         * needs Logado.usuarios and its company to be set first.
         */
        private void setarValores(String idVendedor) {

            DatabaseReference dra = FirebaseDatabase.getInstance().getReference("Relatorios")
                    .child(Logado.usuarios.getEmpresas().getId()).child("Dashboard").child("Vendedor")
                    .child(idVendedor).child("Mes").child(DataHora.getMes());

            // A single-value listener reads once and then detaches, so a recycled holder does not
            // keep getting updates for an earlier seller.
            dra.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {

                    // When no record exists, both fields show zero; for example, a seller with no
                    // sales this month shows "Qnt: 0".
                    if (snapshot.exists()) {

                        DashboardVendas dashboardVendas = snapshot.getValue(DashboardVendas.class);
                        valorTotal.setText("Valor: " + Dinheiro.getDinheiro(dashboardVendas.getValorVendas()));
                        quantidadeVendas.setText("Qnt: " + String.valueOf(dashboardVendas.getQntProduto()));
                    } else {

                        valorTotal.setText("Valor: " + Dinheiro.getDinheiro(0.0));
                        quantidadeVendas.setText("Qnt: " + 0);

                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        }

        @Override
        public void onClick(View v) {

            if (mRecycleeViewOnClickListenerHack3 != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while an item is
                // being removed or a layout is pending, and that value is passed on unchanged.
                mRecycleeViewOnClickListenerHack3.onClickListener(v, getAdapterPosition());
            }
        }
    }
}
