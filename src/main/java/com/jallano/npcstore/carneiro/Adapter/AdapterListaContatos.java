/*
 * Lists Clientes contacts in a RecyclerView with photo, name, a WhatsApp shortcut and a delete
 * icon. Each bind loads the photo through Glide or resets it to the default drawable, hides the
 * WhatsApp icon when there is no phone, and attaches listeners that act on that row's Clientes
 * entry. Delete removes the contact's node in Firebase under the company of Logado.usuarios, and
 * WhatsApp opens a web link through an ACTION_VIEW intent. The adapter never edits list itself, so
 * a deleted row stays on screen until list is changed and the RecyclerView is notified. Row taps
 * reach the listener from setRecycleViewOnClickListenerHack3 with the adapter position.
 */
package com.jallano.npcstore.carneiro.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.Clientes;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.List;

public class AdapterListaContatos extends RecyclerView.Adapter<AdapterListaContatos.MyHoder>
{
    List<Clientes> list;
    Context context;
    private LayoutInflater mLayoutInflater;
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;


    public AdapterListaContatos(List<Clientes> l, Context c)
    {
        list = l;
        context = c;
        mLayoutInflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @NonNull
    @Override
    public MyHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lista_contatos,parent,false);
        MyHoder myHoder = new MyHoder(view);
        return myHoder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHoder hoder, int position)
    {
        // Captured by the delete and WhatsApp listeners, so both act on the entry bound at this
        // bind.
        Clientes mylist = list.get(position);
        hoder.nome.setText(mylist.getNome());
        // Both branches are needed because holders are recycled: clearing cancels any pending
        // Glide request, so an earlier contact's photo cannot finish loading into this row.
        if (mylist.getFoto() != null )
        {
            // The placeholder shows while loading; the error drawable replaces it if the load
            // fails.
            Glide.with(context).load(mylist.getFoto())
                    .apply(new RequestOptions().placeholder(R.drawable.fotopadrao4).error(R.drawable.logonpcstoreredondapng)).into(hoder.imagen);
        }else
        {
            Glide.with(context).clear(hoder.imagen);
            hoder.imagen.setImageResource(R.drawable.fotopadrao4);
        }

        // Visibility is set in both branches so a recycled holder does not keep the previous
        // contact's state. Only null hides the icon; an empty phone string still shows it.
        if (mylist.getFone() == null)
        {
            hoder.whats.setVisibility(View.GONE);
        }else
        {
            hoder.whats.setVisibility(View.VISIBLE);
        }

        hoder.lixeira.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

                // Deletes the node at Clientes/<empresa id>/<cliente id>. Logado.usuarios and its
                // Empresas must be set when the icon is tapped, or the tap throws before any
                // request is sent.
                ConfiguracaoFirebase.getFirebase().child("Clientes")
                .child(Logado.usuarios.getEmpresas().getId()).child(mylist.getId()).removeValue()
                        .addOnCompleteListener(new OnCompleteListener<Void>()
                        {
                            @Override
                            public void onComplete(@NonNull Task<Void> task)
                            {
                                // Only success shows a toast; a failed removal gives no feedback.
                                if (task.isSuccessful())
                                    Toast.makeText(context, "Contato excluido com sucesso!!", Toast.LENGTH_SHORT).show();
                            }
                        });

            }
        });

        hoder.whats.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                try
                {
                    // Country code 55 is prefixed to the stored phone text without any cleanup, so
                    // the stored value must hold only the remaining digits. Any spaces or dashes
                    // pass into the URL unchanged.
                    Uri uri = Uri.parse("https://api.whatsapp.com/send?l=pt_pt&phone=55"+ mylist.getFone());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // Any exception, such as no app able to open the link, lands in the empty
                    // catch, and the tap then does nothing.
                    context.startActivity(intent);
                }catch(Exception e)
                {

                }
            }
        });

    }

    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r)
    {
        mRecycleeViewOnClickListenerHack3 = r;
    }


    @Override
    public int getItemCount()
    {
        // list may be null
        try
        {
            // A null list makes size() throw, and the catch reports zero rows; otherwise this is
            // simply the list size.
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
        CardView crv ;
        ImageView imagen ;
        ImageView whats;
        ImageView lixeira;

        public MyHoder(@NonNull View view)
        {
            super(view);
            nome = view.findViewById(R.id.txtLayoutListaContatosNome);
            crv = view.findViewById(R.id.crvLayoutListaContatos);
            imagen = view.findViewById(R.id.imvLayoutListaContatosFoto);
            whats = view.findViewById(R.id.imvLayoutListaContatosWhats);
            lixeira = view.findViewById(R.id.imvLayoutListaContatosExcluir);



            // Only the root view is registered; the WhatsApp and delete icons handle their own
            // clicks.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            if (mRecycleeViewOnClickListenerHack3 != null)
            {
                mRecycleeViewOnClickListenerHack3.onClickListener(view, getAdapterPosition());
            }
        }
    }
}
