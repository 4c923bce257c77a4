/*
 * Shows a product-search dialog and reports the product name the user picks through LiveData.
 * getPesquisa builds the dialog and wires its search box so that every text change runs buscaJhon.
 * It then returns the shared pesquisa LiveData. buscaJhon filters the static Logado.listProdutos
 * by an accent-free, lowercase substring match on name, category or reference. It then installs a
 * fresh adapter whose click callback is this object. onClickListener writes the chosen title to
 * pesquisa and dismisses the dialog. The view fields are replaced on each getPesquisa call and
 * cleared when the owning lifecycle is destroyed.
 */
package com.jallano.npcstore.carneiro.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaSugestao;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Sugestao;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

public class CaixaSugestao extends ViewModel implements RecycleViewOnClickListenerHackInicial {

    /**
     * Created on the first getPesquisa call and returned by every later one, so an observer
     * attached once also sees picks made in later dialogs.
     */
    private MutableLiveData<String> pesquisa;

    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private AdapterListaSugestao adapterListaSugestao;
    private Dialog dialog;
    /**
     * The same list instance is cleared and refilled on each search, and click positions index
     * into it.
     */
    private List<Sugestao> list = new ArrayList<>();
    private FloatingSearchView floatingSearchView;

    public LiveData<String> getPesquisa(Context context, String nome) {
        if (pesquisa == null) {
            pesquisa = new MutableLiveData<>();
        }


        // A new Dialog is built on every call. dialogAtual pins this call's dialog, so the destroy
        // observer dismisses the right one even after a later call has put another dialog in the
        // dialog field.
        dialog = new Dialog(context);
        final Dialog dialogAtual = dialog;
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        dialogAtual.dismiss();
                        // View fields are cleared only while no newer getPesquisa call has
                        // replaced the dialog, so destroying an old context does not wipe the
                        // views of a dialog still in use.
                        if (dialog == dialogAtual) {
                            dialog = null;
                            recyclerView = null;
                            floatingSearchView = null;
                            adapterListaSugestao = null;
                            linearLayoutManager = null;
                        }
                    }
                }
            });
        }
        dialog.setContentView(R.layout.layout_caixa_lista_sugetao);
        dialog.setTitle("");
        recyclerView = dialog.findViewById(R.id.rcvLayoutListaSugestao);
        floatingSearchView = dialog.findViewById(R.id.floating_search_viewLayoutCaixaSugestao);
        floatingSearchView.setOnQueryChangeListener(new FloatingSearchView.OnQueryChangeListener() {
            @Override
            public void onSearchTextChanged(String oldQuery, String newQuery) {
                if (newQuery != null) {
                    if (newQuery != null && !newQuery.equals("")) {
                        // Upper-cases the first character. The empty check guards substring(0, 1),
                        // which would throw on an empty string. Matching later lowercases both
                        // sides, so this step does not change which products match.
                        newQuery = newQuery.substring(0, 1).toUpperCase() + newQuery.substring(1);
                    }
                    buscaJhon(newQuery, context);
                }
            }
        });

        dialog.show();

        return pesquisa;
    }

    @Override
    public void onClickListener(View view, int posicao) {
        // posicao indexes list as built by the most recent search.
        pesquisa.setValue(list.get(posicao).getTitulo());
        dialog.dismiss();
    }

    private void chamaClick() {
        adapterListaSugestao.setRecycleViewOnClickListenerHack3(this);
    }

    /**
     * Rebuilds the suggestions from scratch on each keystroke. The list is cleared and refilled,
     * then handed to a new adapter with a new layout manager. An empty query matches every
     * product, because any string contains the empty string.
     */
    private void buscaJhon(String newQuery, Context context) {
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        list.clear();
        for (int i = 0; i < Logado.listProdutos.size(); i++) {

            String referencia = "";
            if (Logado.listProdutos.get(i).getReferencia() != null) {
                referencia = removerAcentos(Logado.listProdutos.get(i).getReferencia()).toLowerCase();
            }

            String categoria = "";
            if (Logado.listProdutos.get(i).getCategoria() != null) {
                categoria = removerAcentos(Logado.listProdutos.get(i).getCategoria()).toLowerCase();
            }
            String nome = "";
            if (Logado.listProdutos.get(i).getNome() != null) {
                nome = removerAcentos(Logado.listProdutos.get(i).getNome()).toLowerCase();
            }

            // The else-if chain adds each product at most once, testing name, then category, then
            // reference. Whichever field matches, the suggestion shows the product name and first
            // image. Example: the query "cafe" matches the name "Café" because both reduce to
            // "cafe". A null field becomes "", which only an empty query matches.
            if (nome.contains(removerAcentos(newQuery).toLowerCase())) {
                Sugestao sugestao = new Sugestao();
                sugestao.setTitulo(Logado.listProdutos.get(i).getNome());
                sugestao.setFoto(Logado.listProdutos.get(i).getImagen1());
                list.add(sugestao);
            } else if (categoria.contains(removerAcentos(newQuery).toLowerCase())) {
                Sugestao sugestao = new Sugestao();
                sugestao.setTitulo(Logado.listProdutos.get(i).getNome());
                sugestao.setFoto(Logado.listProdutos.get(i).getImagen1());
                list.add(sugestao);
            } else if (referencia.contains(removerAcentos(newQuery).toLowerCase())) {
                Sugestao sugestao = new Sugestao();
                sugestao.setTitulo(Logado.listProdutos.get(i).getNome());
                sugestao.setFoto(Logado.listProdutos.get(i).getImagen1());
                list.add(sugestao);
            }
        }
        adapterListaSugestao = new AdapterListaSugestao(list, context);
        chamaClick();
        recyclerView.setAdapter(adapterListaSugestao);
    }

    /**
     * NFD splits accented letters into a base letter plus combining marks, and the regex then
     * drops every non-ASCII code point, so "ação" becomes "acao". Other non-ASCII characters are
     * removed outright. Callers check for null first, since Normalizer.normalize throws on null.
     */
    public static String removerAcentos(String str) {
        return Normalizer.normalize(str, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
    }

}
