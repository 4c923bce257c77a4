/*
 * ViewModel that exposes a sale and an edit selection as LiveData, with the sale seeded from a
 * static field.
 */
package com.jallano.npcstore.carneiro.util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jallano.npcstore.carneiro.entidades.Vendas;

public class EditarVenda extends ViewModel {

    public static Vendas vendas;
    public static Vendas troca;
    private MutableLiveData<Vendas> vendaModel;
    private MutableLiveData<Integer> edit = new MutableLiveData<Integer>();

    /**
     * Created lazily and seeded with the static troca on the first call. setVenda writes to
     * vendaModel, so getListCarrinho must run first or setVenda throws NullPointerException.
     */
    public LiveData<Vendas> getListCarrinho() {

        if (vendaModel == null) {
            vendaModel = new MutableLiveData<>();
            vendaModel.setValue(troca);
        }
        return vendaModel;
    }

    public void setVenda(Vendas vendas) {
        vendaModel.setValue(vendas);
    }

    public void setEdit(Integer edit) {
        // LiveData.setValue must be called on the main thread.
        this.edit.setValue(edit);
    }

    public LiveData<Integer> getSelectedItem() {
        return edit;
    }
}
