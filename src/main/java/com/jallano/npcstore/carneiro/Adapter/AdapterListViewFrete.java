/*
 * Lists shipping options in a ListView, one text line per Frete with its name, formatted value and
 * delivery time in working days. getView inflates a new row on every call and reads the option at
 * that position from the list kept here.
 */
package com.jallano.npcstore.carneiro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Frete;
import com.jallano.npcstore.carneiro.util.Dinheiro;

import java.util.ArrayList;

public class AdapterListViewFrete extends ArrayAdapter<Frete> {
    private Context context;
    private ArrayList<Frete> fretes;
    public AdapterListViewFrete(Context context, ArrayList<Frete> fretes) {
        // The resource id 0 passed to the superclass is never used, because getView below builds
        // each row itself.
        super(context,0, fretes);
        this.context = context;
        this.fretes = fretes;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View result = null;
        // With a null list, no row is built and getView returns null.
        if (fretes != null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            result = inflater.inflate(R.layout.layout_lista_fretes, parent,
                    false);

            TextView txtNome = result.findViewById(R.id.txtLayoutListaFreteNome);
            Frete f = fretes.get(position);
            txtNome.setText(f.getNome() + " " + Dinheiro.getDinheiro(f.getValor())+ " em " + f.getPrazo()+ " dias úteis");
        }
        return result;
    }

}
