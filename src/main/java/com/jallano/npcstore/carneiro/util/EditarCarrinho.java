/*
 * Keeps a company's carts and orders in a Firebase Realtime Database consistent when an item's
 * quantity or value changes. The counter methods form chains of transactions: each one updates one
 * numeric node and, in its onComplete, starts the next. Adding runs item qnt, item valorProduto,
 * item custo, order qnt, valorTotal, valorVenda, custo, and removal mirrors that order with
 * subtraction. The Vendas-based methods instead edit a local order object and overwrite the whole
 * order node, while editarCarrinhoVenda runs two whole-object transactions in sequence. Every path
 * starts with Logado.usuarios.getEmpresas().getId(), so a logged-in company must be set before any
 * call.
 */
package com.jallano.npcstore.carneiro.util;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.Carrinho;
import com.jallano.npcstore.carneiro.entidades.Vendas;

/**
 * Holds only static methods and keeps no state of its own; each call reads the company id again
 * from Logado when it builds its paths.
 */
public class EditarCarrinho {

    /**
     * Starts the add chain for one unit of item idC. The item qnt goes up by 1, and valorProduto
     * and valorCusto are carried along to be added once each to the item and to order idOrcamento.
     * Example: item qnt 2 and valorProduto 20.0, order valorTotal 100.0, and a call with 10.0 and
     * 6.0 end with item qnt 3 and valorProduto 30.0, and order qnt +1, valorTotal 110.0,
     * valorVenda +10.0, custo +6.0.
     */
    public static void adicionarFinalizado(final String idUsuario, final String idOrcamento, final String idC, final double valorProduto, final double valorCusto) {

        // The path is joined from strings, so idUsuario and idC become path segments under the
        // company id.
        ConfiguracaoFirebase.getFirebase().child("CarrinhoVendedorFinalizado/" + Logado.usuarios.getEmpresas().getId() + "/" + idUsuario + "/" +
                idC + "/qnt").runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {

                // Firebase may run doTransaction more than once, for example first on a cached
                // value and again after a conflict, so the new value is always computed from the
                // mutableData it is given.
                Integer value = mutableData.getValue(Integer.class);
                // A missing node reads as null, so the first unit creates the counter at 1 instead
                // of failing.
                if (value == null) {
                    mutableData.setValue(1);
                } else {
                    mutableData.setValue(value + 1);
                }


                return Transaction.success(mutableData);
            }

            @Override
            public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {
                // Starts the next step whatever databaseError and committed hold, so later totals
                // are still changed when this one did not commit.
                editarValor(idUsuario, idOrcamento, idC, valorProduto, valorCusto);
            }


        });

    }

    /**
     * Second step of the add chain: adds valor once to the item's valorProduto, with no
     * multiplication by quantity, so callers pass the amount for the units being added.
     */
    public static void editarValor(final String idUsuario, final String idOrcamento, final String idC, final double valor, final double valorCusto) {
        ConfiguracaoFirebase.getFirebase().child("CarrinhoVendedorFinalizado/" + Logado.usuarios.getEmpresas().getId() + "/" + idUsuario + "/" +
                idC + "/valorProduto").runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {

                // A missing node starts at valor, which equals adding valor to zero.
                Double value = mutableData.getValue(Double.class);
                if (value == null) {
                    mutableData.setValue(valor);
                } else {
                    mutableData.setValue(value + valor);
                }


                return Transaction.success(mutableData);
            }

            @Override
            public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {
                // Passes valor as both the value and valorCusto onward, so the order steps see the
                // same amounts as the item steps.
                editarCusto(idUsuario, idOrcamento, idC, valor, valorCusto);
            }


        });

    }

    /**
     * Third step: adds valorCusto to the item's custo, then moves from the finished cart item to
     * the pending order node.
     */
    public static void editarCusto(final String idUsuario, final String idOrcamento, final String idC, final double valor, final double valorCusto) {
        ConfiguracaoFirebase.getFirebase().child("CarrinhoVendedorFinalizado/" + Logado.usuarios.getEmpresas().getId() + "/" + idUsuario + "/" +
                idC + "/custo").runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {

                Double value = mutableData.getValue(Double.class);
                if (value == null) {
                    mutableData.setValue(valorCusto);
                } else {
                    mutableData.setValue(value + valorCusto);
                }


                return Transaction.success(mutableData);
            }

            @Override
            public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {
                editarOrcamentoQnt(idUsuario, idOrcamento, idC, valor, valorCusto);
            }


        });

    }

    /**
     * First order-level step: counts one more unit in order idOrcamento, then continues at the
     * order's valorTotal.
     */
    public static void editarOrcamentoQnt(final String idUsuario, final String idOrcamento, final String idC, final double valor, final double valorCusto) {
        ConfiguracaoFirebase.getFirebase().child("OrcamentoEsperaEmpresa/" + Logado.usuarios.getEmpresas().getId() +
                "/" + idOrcamento + "/qnt").runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {

                // Same null rule as the item counter: an absent order qnt becomes 1.
                Integer value = mutableData.getValue(Integer.class);
                if (value == null) {
                    mutableData.setValue(1);
                } else {
                    mutableData.setValue(value + 1);
                }


                return Transaction.success(mutableData);
            }

            @Override
            public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {
                editarOcamentoValorTotal(idUsuario, idOrcamento, idC, valor, valorCusto);
            }


        });

    }

    /**
     * Variant of editarOrcamentoQnt that adds qnt units at once and skips the finished cart item
     * steps. It joins the chain at valorTotal, so valor and valorCusto should already cover all
     * qnt units. Example: order qnt 5 with qnt 3 becomes 8.
     */
    public static void editarOrcamentoQntAdicionado(final String idUsuario, final String idOrcamento, final String idC, final double valor, final double valorCusto, final int qnt) {
        ConfiguracaoFirebase.getFirebase().child("OrcamentoEsperaEmpresa/" + Logado.usuarios.getEmpresas().getId() +
                "/" + idOrcamento + "/qnt").runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {

                Integer value = mutableData.getValue(Integer.class);
                if (value == null) {
                    // With no stored count the order starts at qnt, not 1.
                    mutableData.setValue(qnt);
                } else {
                    mutableData.setValue(value + qnt);
                }


                return Transaction.success(mutableData);
            }

            @Override
            public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {
                editarOcamentoValorTotal(idUsuario, idOrcamento, idC, valor, valorCusto);
            }


        });

    }

    /**
     * Adds valor to the order's valorTotal; valorVenda is raised by the same valor in the next
     * step, so both fields move together.
     */
    public static void editarOcamentoValorTotal(final String idUsuario, final String idOrcamento, final String idC, final double valor, final double valorCusto) {
        ConfiguracaoFirebase.getFirebase().child("OrcamentoEsperaEmpresa/" + Logado.usuarios.getEmpresas().getId() +
                "/" + idOrcamento + "/valorTotal").runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {

                Double value = mutableData.getValue(Double.class);
                if (value == null) {
                    mutableData.setValue(valor);
                } else {
                    mutableData.setValue(value + valor);
                }


                return Transaction.success(mutableData);
            }

            @Override
            public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {
                editarOcamentoValorVenda(idUsuario, idOrcamento, idC, valor, valorCusto);
            }


        });

    }

    /**
     * Adds the same valor to valorVenda; this step changes no field other than valorVenda.
     */
    public static void editarOcamentoValorVenda(final String idUsuario, final String idOrcamento, final String idC, final double valor, final double valorCusto) {
        ConfiguracaoFirebase.getFirebase().child("OrcamentoEsperaEmpresa/" + Logado.usuarios.getEmpresas().getId() +
                "/" + idOrcamento + "/valorVenda").runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {

                Double value = mutableData.getValue(Double.class);
                if (value == null) {
                    mutableData.setValue(valor);
                } else {
                    mutableData.setValue(value + valor);
                }


                return Transaction.success(mutableData);
            }

            @Override
            public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {
                editarOcamentoCusto(idUsuario, idOrcamento, idC, valor, valorCusto);
            }


        });

    }

    /**
     * Last step of the add chain: adds valorCusto to the order's custo.
     */
    public static void editarOcamentoCusto(final String idUsuario, final String idOrcamento, final String idC, final double valor, final double valorCusto) {
        ConfiguracaoFirebase.getFirebase().child("OrcamentoEsperaEmpresa/" + Logado.usuarios.getEmpresas().getId() +
                "/" + idOrcamento + "/custo").runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {

                Double value = mutableData.getValue(Double.class);
                if (value == null) {
                    mutableData.setValue(valorCusto);
                } else {
                    mutableData.setValue(value + valorCusto);
                }


                return Transaction.success(mutableData);
            }

            // The empty callback ends the chain, so no caller is told when or whether the totals
            // finished changing.
            @Override
            public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {

            }


        });

    }


/*============Inicio Apagar do carrinho ========================================*/


    public static void diminuirFinalizado(final String idUsuario, final String idOrcamento, final String idC, final double valorProduto, final double valorCusto) {
        // Starts the removal chain for one unit of item idC. It runs the same nodes in the same
        // order as adicionarFinalizado, but subtracts, and hands off to diminuirEditarValor.
        ConfiguracaoFirebase.getFirebase().child("CarrinhoVendedorFinalizado/" + Logado.usuarios.getEmpresas().getId() + "/" + idUsuario + "/" +
                idC + "/qnt").runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {

                Integer value = mutableData.getValue(Integer.class);
                if (value == null) {
                    // An absent count becomes -1, the mirror of the add case. No lower bound is
                    // applied here or at the next write, so repeated calls can take the count
                    // below zero.
                    mutableData.setValue(-1);
                } else {
                    mutableData.setValue(value - 1);
                }


                return Transaction.success(mutableData);
            }

            @Override
            public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {
                // As in the add chain, the next step runs even when this transaction failed or did
                // not commit.
                diminuirEditarValor(idUsuario, idOrcamento, idC, valorProduto, valorCusto);
            }

        });
    }

    /**
     * Subtracts valor from the item's valorProduto; a missing node becomes -valor.
     */
    public static void diminuirEditarValor(final String idUsuario, final String idOrcamento, final String idC, final double valor, final double valorCusto) {
        ConfiguracaoFirebase.getFirebase().child("CarrinhoVendedorFinalizado/" + Logado.usuarios.getEmpresas().getId() + "/" + idUsuario + "/" +
                idC + "/valorProduto").runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {

                Double value = mutableData.getValue(Double.class);
                if (value == null) {
                    // Written as a negative so that a later add of the same amount brings the node
                    // back to zero.
                    mutableData.setValue(-valor);
                } else {
                    mutableData.setValue(value - valor);
                }


                return Transaction.success(mutableData);
            }

            @Override
            public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {
                // Continues with the item's custo.
                diminuirEditarCusto(idUsuario, idOrcamento, idC, valor, valorCusto);
            }


        });

    }

    /**
     * Subtracts valorCusto from the item's custo, then moves on to the pending order.
     */
    public static void diminuirEditarCusto(final String idUsuario, final String idOrcamento, final String idC, final double valor, final double valorCusto) {
        ConfiguracaoFirebase.getFirebase().child("CarrinhoVendedorFinalizado/" + Logado.usuarios.getEmpresas().getId() + "/" + idUsuario + "/" +
                idC + "/custo").runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {

                Double value = mutableData.getValue(Double.class);
                if (value == null) {
                    mutableData.setValue(-valorCusto);
                } else {
                    mutableData.setValue(value - valorCusto);
                }


                return Transaction.success(mutableData);
            }

            @Override
            public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {
                // Continues at the order quantity.
                diminuirEditarOrcamentoQnt(idUsuario, idOrcamento, idC, valor, valorCusto);
            }


        });

    }

    /**
     * Removes one unit from order idOrcamento's qnt, then continues at valorTotal.
     */
    public static void diminuirEditarOrcamentoQnt(final String idUsuario, final String idOrcamento, final String idC, final double valor, final double valorCusto) {
        ConfiguracaoFirebase.getFirebase().child("OrcamentoEsperaEmpresa/" + Logado.usuarios.getEmpresas().getId() +
                "/" + idOrcamento + "/qnt").runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {

                Integer value = mutableData.getValue(Integer.class);
                if (value == null) {
                    mutableData.setValue(-1);
                } else {
                    mutableData.setValue(value - 1);
                }


                return Transaction.success(mutableData);
            }

            @Override
            public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {
                // Continues the order totals.
                diminuirEditarOcamentoValorTotal(idUsuario, idOrcamento, idC, valor, valorCusto);
            }


        });

    }

    /**
     * Subtracts valor from the order's valorTotal. This is also where excluirItenCarrinho joins,
     * so here valor can be a whole line's value and not one unit's.
     */
    public static void diminuirEditarOcamentoValorTotal(final String idUsuario, final String idOrcamento, final String idC, final double valor, final double valorCusto) {
        ConfiguracaoFirebase.getFirebase().child("OrcamentoEsperaEmpresa/" + Logado.usuarios.getEmpresas().getId() +
                "/" + idOrcamento + "/valorTotal").runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {

                Double value = mutableData.getValue(Double.class);
                if (value == null) {
                    mutableData.setValue(-valor);
                } else {
                    mutableData.setValue(value - valor);
                }


                return Transaction.success(mutableData);
            }

            @Override
            public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {
                // Continues at valorVenda.
                diminuirEditarOcamentoValorVenda(idUsuario, idOrcamento, idC, valor, valorCusto);
            }


        });

    }

    /**
     * Subtracts the same valor from valorVenda, keeping it equal in change to valorTotal.
     */
    public static void diminuirEditarOcamentoValorVenda(final String idUsuario, final String idOrcamento, final String idC, final double valor, final double valorCusto) {
        ConfiguracaoFirebase.getFirebase().child("OrcamentoEsperaEmpresa/" + Logado.usuarios.getEmpresas().getId() +
                "/" + idOrcamento + "/valorVenda").runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {

                Double value = mutableData.getValue(Double.class);
                if (value == null) {
                    mutableData.setValue(-valor);
                } else {
                    mutableData.setValue(value - valor);
                }


                return Transaction.success(mutableData);
            }

            @Override
            public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {
                // Continues at the order cost.
                diminuirEditarOcamentoCusto(idUsuario, idOrcamento, idC, valor, valorCusto);
            }


        });

    }

    /**
     * Last removal step: subtracts valorCusto from the order's custo. Its empty onComplete ends
     * the chain without notifying anyone.
     */
    public static void diminuirEditarOcamentoCusto(final String idUsuario, final String idOrcamento, final String idC, final double valor, final double valorCusto) {
        ConfiguracaoFirebase.getFirebase().child("OrcamentoEsperaEmpresa/" + Logado.usuarios.getEmpresas().getId() +
                "/" + idOrcamento + "/custo").runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {

                Double value = mutableData.getValue(Double.class);
                if (value == null) {
                    mutableData.setValue(-valorCusto);
                } else {
                    mutableData.setValue(value - valorCusto);
                }


                return Transaction.success(mutableData);
            }

            @Override
            public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {
            }


        });

    }

    /**
     * Removes a whole line from an order. The order qnt drops by qnt, the finished cart item idC
     * is deleted, and the order totals drop once by valor and valorCusto, so those must be the
     * line's full amounts. Example: a line of 3 units worth 30.0 at cost 18.0 is removed with qnt
     * 3, valor 30.0, valorCusto 18.0.
     */
    public static void excluirItenCarrinho(final String idUsuario, final String idOrcamento, final String idC, final double valor, final double valorCusto, final int qnt) {
        ConfiguracaoFirebase.getFirebase().child("OrcamentoEsperaEmpresa/" + Logado.usuarios.getEmpresas().getId() +
                "/" + idOrcamento + "/qnt").runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {

                Integer value = mutableData.getValue(Integer.class);
                if (value == null) {
                    // An absent count becomes -qnt, the same sign rule as the one-unit removal.
                    mutableData.setValue(-qnt);
                } else {
                    mutableData.setValue(value - qnt);
                }


                return Transaction.success(mutableData);
            }

            @Override
            public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {
                // The delete is started without waiting for it. The following transaction begins
                // straight away, so the two writes proceed independently and a failed delete does
                // not stop the totals from changing.
                ConfiguracaoFirebase.getFirebase().child("CarrinhoVendedorFinalizado").
                        child(Logado.usuarios.getEmpresas().getId())
                        .child(idUsuario).child(idC).removeValue();
                // Enters the removal chain at valorTotal, which skips the per-unit item steps
                // because the item node is being deleted.
                diminuirEditarOcamentoValorTotal(idUsuario, idOrcamento, idC, valor, valorCusto);

            }


        });

    }

    /**
     * Edits order vendas in memory and then replaces its whole node under OrcamentoEsperaEmpresa.
     * idCarrinho must name an entry present in the order's cart, because the lookup result is
     * dereferenced directly. The qnt, valorProduto and custo are applied unchanged to both the
     * line and the order.
     */
    public static void editarOrcamento(final Context c, final Vendas vendas, String tipo, int qnt, String idCarrinho, double valorProduto, double custo) {
        // The comparison is exact and case-sensitive: only "mais" adds, and any other string
        // subtracts. A null tipo throws before anything changes.
        if (tipo.equals("mais")) {
            vendas.getCarrinho().get(idCarrinho).setQnt(vendas.getCarrinho().get(idCarrinho).getQnt() + qnt);
            vendas.getCarrinho().get(idCarrinho).setValorProduto(vendas.getCarrinho().get(idCarrinho).getValorProduto() + valorProduto);
            vendas.getCarrinho().get(idCarrinho).setCusto(vendas.getCarrinho().get(idCarrinho).getCusto() + custo);

            // The order's valorTotal and valorVenda both move by valorProduto. Example: an order
            // with qnt 4 and valorTotal 80.0, given a non-"mais" tipo, qnt 1 and valorProduto
            // 20.0, ends with qnt 3 and valorTotal 60.0.
            vendas.setQnt(vendas.getQnt() + qnt);
            vendas.setValorTotal(vendas.getValorTotal() + valorProduto);
            vendas.setValorVenda(vendas.getValorVenda() + valorProduto);
            vendas.setCusto(vendas.getCusto() + custo);

        } else {

            // Subtraction has no lower bound, so a line can reach zero or negative quantity and
            // stays in the cart.
            vendas.getCarrinho().get(idCarrinho).setQnt(vendas.getCarrinho().get(idCarrinho).getQnt() - qnt);
            vendas.getCarrinho().get(idCarrinho).setValorProduto(vendas.getCarrinho().get(idCarrinho).getValorProduto() - valorProduto);
            vendas.getCarrinho().get(idCarrinho).setCusto(vendas.getCarrinho().get(idCarrinho).getCusto() - custo);

            vendas.setQnt(vendas.getQnt() - qnt);
            vendas.setValorTotal(vendas.getValorTotal() - valorProduto);
            vendas.setValorVenda(vendas.getValorVenda() - valorProduto);
            vendas.setCusto(vendas.getCusto() - custo);
        }
        //Editar pedido
        ConfiguracaoFirebase.getFirebase().child("OrcamentoEsperaEmpresa")
                .child(Logado.usuarios.getEmpresas().getId())
                .child(vendas.getId())
                .setValue(vendas).addOnCompleteListener(new OnCompleteListener<Void>() {
            // Called when the overwrite finishes. Because setValue writes the whole Vendas object,
            // any change made to the node by the transaction methods after vendas was read is
            // replaced.
            @Override
            public void onComplete(Task<Void> task) {
                // The toast reports whether that one write succeeded; it shows on Context c, which
                // must still be usable when the write completes.
                if (task.isSuccessful()) {
                    Toast.makeText(c, "Seu pedido foi alterado com sucesso!!!",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(c, "Ocorreu um erro!!!",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Removes line idCarrinho from the local order and subtracts the given amounts from the order
     * totals, then overwrites the order node. The removed entry is not read, so qnt, valorProduto
     * and custo must be the line's full values supplied by the caller.
     */
    public static void intenExcluir(final Context c, final Vendas vendas, String tipo,
                                    int qnt, String idCarrinho, double valorProduto, double custo) {
        // The entry is dropped before the totals change, so the saved object never contains the
        // removed line.
        vendas.getCarrinho().remove(idCarrinho);

        // Same subtraction as the non-"mais" branch of editarOrcamento, applied only at order
        // level.
        vendas.setQnt(vendas.getQnt() - qnt);
        vendas.setValorTotal(vendas.getValorTotal() - valorProduto);
        vendas.setValorVenda(vendas.getValorVenda() - valorProduto);
        vendas.setCusto(vendas.getCusto() - custo);

        //Editar pedido
        ConfiguracaoFirebase.getFirebase().child("OrcamentoEsperaEmpresa")
                .child(Logado.usuarios.getEmpresas().getId())
                .child(vendas.getId())
                .setValue(vendas).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                // Success and failure each produce one toast; the local vendas stays edited either
                // way.
                if (task.isSuccessful()) {
                    Toast.makeText(c, "Seu pedido foi alterado com sucesso!!!",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(c, "Ocorreu um erro!!!",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /*Venda Finalizada*/

    public static void editarVendaFinalizada(final Context c, final Vendas vendas, String tipo, int qnt, String idCarrinho, double valorProduto, double custo) {
        // Same in-memory edit as editarOrcamento, but the result is written to the order's node
        // under VendasFinalizadas instead of the pending orders. Only "mais" adds, and the same
        // presence rule holds for idCarrinho.
        if (tipo.equals("mais")) {
            vendas.getCarrinho().get(idCarrinho).setQnt(vendas.getCarrinho().get(idCarrinho).getQnt() + qnt);
            vendas.getCarrinho().get(idCarrinho).setValorProduto(vendas.getCarrinho().get(idCarrinho).getValorProduto() + valorProduto);
            vendas.getCarrinho().get(idCarrinho).setCusto(vendas.getCarrinho().get(idCarrinho).getCusto() + custo);

            // Order totals change by the same amounts as the line, with valorTotal and valorVenda
            // kept equal in change.
            vendas.setQnt(vendas.getQnt() + qnt);
            vendas.setValorTotal(vendas.getValorTotal() + valorProduto);
            vendas.setValorVenda(vendas.getValorVenda() + valorProduto);
            vendas.setCusto(vendas.getCusto() + custo);

        } else {

            vendas.getCarrinho().get(idCarrinho).setQnt(vendas.getCarrinho().get(idCarrinho).getQnt() - qnt);
            vendas.getCarrinho().get(idCarrinho).setValorProduto(vendas.getCarrinho().get(idCarrinho).getValorProduto() - valorProduto);
            vendas.getCarrinho().get(idCarrinho).setCusto(vendas.getCarrinho().get(idCarrinho).getCusto() - custo);

            vendas.setQnt(vendas.getQnt() - qnt);
            vendas.setValorTotal(vendas.getValorTotal() - valorProduto);
            vendas.setValorVenda(vendas.getValorVenda() - valorProduto);
            vendas.setCusto(vendas.getCusto() - custo);
        }
        //Editar pedido
        ConfiguracaoFirebase.getFirebase().child("VendasFinalizadas")
                .child(Logado.usuarios.getEmpresas().getId())
                .child(vendas.getId())
                .setValue(vendas).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                // The success text differs from the pending-order version; the failure text is the
                // same.
                if (task.isSuccessful()) {
                    Toast.makeText(c, "Venda alterado com sucesso!!!",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(c, "Ocorreu um erro!!!",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Completed-order counterpart of intenExcluir: drops the line, subtracts the caller's line
     * totals, and overwrites the node under VendasFinalizadas.
     */
    public static void intenExcluirVendafinalizada(final Context c, final Vendas vendas, String tipo,
                                                   int qnt, String idCarrinho, double valorProduto, double custo) {
        // Removal happens first, so the later setValue stores the order without this line.
        vendas.getCarrinho().remove(idCarrinho);

        // Example: an order with qnt 5 and custo 50.0, removing a line of qnt 2 at custo 20.0,
        // becomes qnt 3 and custo 30.0.
        vendas.setQnt(vendas.getQnt() - qnt);
        vendas.setValorTotal(vendas.getValorTotal() - valorProduto);
        vendas.setValorVenda(vendas.getValorVenda() - valorProduto);
        vendas.setCusto(vendas.getCusto() - custo);

        //Editar pedido
        ConfiguracaoFirebase.getFirebase().child("VendasFinalizadas")
                .child(Logado.usuarios.getEmpresas().getId())
                .child(vendas.getId())
                .setValue(vendas).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    Toast.makeText(c, "Seu pedido foi alterado com sucesso!!!",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(c, "Ocorreu um erro!!!",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Changes item carrinho by one unit in the seller's open cart (CarrinhoVendedor) and, if that
     * commits, in the finished copy. The node key comes from the item's client id and item id, and
     * the whole Carrinho object is read and written in one transaction.
     */
    public static void editarCarrinhoVenda(final Carrinho carrinho, final String tipo, final Context c) {

        ConfiguracaoFirebase.getFirebase().child("CarrinhoVendedor/" + Logado.usuarios.getEmpresas().getId() + "/" + carrinho.getClientes().getId()
                + "/" + carrinho.getId()).runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {

                // Reads the stored object each run, so a retry after a conflict applies the unit
                // change to the newest server value.
                Carrinho value = mutableData.getValue(Carrinho.class);
                if (value == null) {
                    // When nothing is stored, the local item is written as it is, with no one-unit
                    // change.
                    mutableData.setValue(carrinho);
                } else {
                    // Adds or removes one unit, using the unit values of the local cart item
                    if (tipo.equals("mais")) {
                        // The unit value is the local total divided by the local quantity, so
                        // carrinho.getQnt() must be nonzero. Example: local custo 30.0 with qnt 3
                        // gives 10.0 per unit, so a stored custo of 30.0 with qnt 3 becomes 40.0
                        // with qnt 4.
                        value.setCusto(value.getCusto() + carrinho.getCusto() / carrinho.getQnt());
                        value.setValorProduto(value.getValorProduto() + carrinho.getValorProduto() / carrinho.getQnt());
                        value.setQnt(value.getQnt() + 1);
                    } else {
                        // Removal takes away one unit value. Nothing stops qnt from reaching zero
                        // or below, and the item is not deleted here.
                        value.setCusto(value.getCusto() - carrinho.getCusto() / carrinho.getQnt());
                        value.setValorProduto(value.getValorProduto() - carrinho.getValorProduto() / carrinho.getQnt());

                        value.setQnt(value.getQnt() - 1);

                    }
                    // The whole modified object is written back, which also replaces every other
                    // field of the stored item with the values just read.
                    mutableData.setValue(value);
                }


                return Transaction.success(mutableData);
            }

            @Override
            public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {
                // Stops before the finished copy is touched, so a failed first write does not
                // change the second cart.
                if (databaseError != null || !committed) {
                    Toast.makeText(c, "Ocorreu um erro!!!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only a committed change reaches the finished cart, which gets the same tipo and
                // unit values.
                editarCarrinhoVendaVendedorFinalizado(carrinho, tipo, c);
            }


        });

    }

    /**
     * Second half of editarCarrinhoVenda. It applies the same one-unit change to the finished copy
     * of the item, then shows the toast. An error toast is shown instead when either transaction
     * fails or does not commit.
     */
    public static void editarCarrinhoVendaVendedorFinalizado(final Carrinho carrinho, final String tipo, final Context c) {

        ConfiguracaoFirebase.getFirebase().child("CarrinhoVendedorFinalizado/" + Logado.usuarios.getEmpresas().getId() + "/" + carrinho.getClientes().getId()
                + "/" + carrinho.getId()).runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {

                // Read fresh on every run for the same reason as in editarCarrinhoVenda, since
                // Firebase can retry the handler.
                Carrinho value = mutableData.getValue(Carrinho.class);
                if (value == null) {
                    // An absent finished item is created from the local carrinho, not by applying
                    // a unit change.
                    mutableData.setValue(carrinho);
                } else {
                    // Adds or removes one unit, using the unit values of the local cart item
                    if (tipo.equals("mais")) {
                        // Same unit arithmetic as the first transaction, based on the local
                        // carrinho rather than this node's totals.
                        value.setCusto(value.getCusto() + carrinho.getCusto() / carrinho.getQnt());
                        value.setValorProduto(value.getValorProduto() + carrinho.getValorProduto() / carrinho.getQnt());
                        value.setQnt(value.getQnt() + 1);
                    } else {
                        value.setCusto(value.getCusto() - carrinho.getCusto() / carrinho.getQnt());
                        value.setValorProduto(value.getValorProduto() - carrinho.getValorProduto() / carrinho.getQnt());

                        value.setQnt(value.getQnt() - 1);

                    }
                    mutableData.setValue(value);
                }


                return Transaction.success(mutableData);
            }

            @Override
            public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {
                // This toast is the only notice for the two-step edit; a success means both
                // transactions committed.
                if (databaseError != null || !committed) {
                    Toast.makeText(c, "Ocorreu um erro!!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(c, "Carrinho alterado com Sucesso", Toast.LENGTH_SHORT).show();
                }
            }


        });

    }

}
