/*
 * ViewModel holding one private LiveData field for a list of companies and declaring no methods.
 */
package com.jallano.npcstore.carneiro.Telas.adminempresas;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jallano.npcstore.carneiro.entidades.Empresas;

import java.util.List;

public class ListaEmpresasAdministradorViewModel extends ViewModel {
    private MutableLiveData<List<Empresas>> listEmpresas;

}
