/*
 * Part of the stand-in for the app's own HTTP backend (not served here): the order and report
 * endpoints. A paid sale waiting at VendasEsperaEmpresa moves to VendasFinalizadas and is counted
 * in the dashboards as the app's own util.SalvaDash counts it; the orders a user sees are those
 * ListaOrcamentoFragment.chamaOrcamentos lists; the commission report is computed as
 * TelaListaComissao.chamaComissao / calcularComissao compute it.
 */
package npcstore.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Pedidos {

    private Pedidos() {
    }

    /** POST /api/pedidos/finalizar: the token user's company's waiting sale "idPedido" is finished. */
    static JSONObject finalizar(JSONObject p, String uid) {
        String emp = Dados.empresaDoUsuario(uid);
        String id = p.optString("idPedido");
        Map<String, Object> venda = Dados.mapa("VendasEsperaEmpresa/" + emp + "/" + id);
        if (venda == null) {
            // a repeated request (Volley's retry) finds it already finished and counts it once
            if (Dados.ler("VendasFinalizadas/" + emp + "/" + id) != null) return ServidorApi.resposta(true, "Venda já finalizada");
            return ServidorApi.erro("Venda não encontrada!!!");
        }
        Dados.gravar("VendasFinalizadas/" + emp + "/" + id, venda);
        Dados.gravar("VendasEsperaEmpresa/" + emp + "/" + id, null);

        Object idVendedor = Dados.campo(venda, "vendedor", "id");
        if (idVendedor == null) idVendedor = venda.get("idVendedor");
        String mes = Dados.agora("yyyyMM"), dia = Dados.agora("dd");
        somarDash("Relatorios/" + emp + "/Dashboard/Vendedor/" + idVendedor + "/Mes/" + mes, venda, false);
        somarDash("Relatorios/" + emp + "/Dashboard/Vendedor/" + idVendedor + "/dia/" + mes + "/" + dia, venda, false);
        somarDash("RelatoriosNovos/" + emp + "/Dashboard/Admin/" + mes, venda, true);
        somarDash("Relatorios/" + emp + "/Dashboard/Admin/dia/" + mes + "/" + dia, venda, false);
        Dados.gravar("RelatoriosNovos/" + emp + "/VendasLite/" + id, Dados.registro("id", id, "idVendedor", idVendedor,
                "idCliente", Dados.campo(venda, "clientes", "id"), "valorVenda", venda.get("valorVenda"),
                "valorTotal", venda.get("valorTotal"), "valorDesconto", venda.get("valorDesconto"),
                "acrescimo", venda.get("acrescimo"), "tipoPagamento", venda.get("tipoPagamento"),
                "dataLista", venda.get("dataLista"), "custo", venda.get("custo"), "qnt", venda.get("qnt"),
                "nomeVendedor", Dados.campo(venda, "vendedor", "nome"), "imagen", venda.get("imagen"),
                "nomeComprador", Dados.campo(venda, "clientes", "nome"), "referenciaPedido", venda.get("referenciaPedido"),
                "data", venda.get("data"), "timeStamp", venda.get("timeStamp"), "vendaParcelada", venda.get("vendaParcelada"),
                "idSeparador", venda.get("idSeparador")));
        return ServidorApi.resposta(true, "Venda finalizada");
    }

    /** One sale added to a dashboard node (DashboardVendas), with SalvaDash's formulas. */
    private static void somarDash(String caminho, Map<String, Object> venda, boolean adminMes) {
        double custo = Dados.numero(venda.get("custo"));
        double valorVenda = Dados.numero(venda.get("valorVenda"));
        double valorTotal = Dados.numero(venda.get("valorTotal"));
        double desconto = Dados.numero(venda.get("valorDesconto"));
        Map<String, Object> d = Dados.mapa(caminho);
        if (d == null) d = Dados.registro();
        d.put("qntProduto", Dados.inteiro(d.get("qntProduto")) + Dados.inteiro(venda.get("qnt")));
        d.put("valorCusto", Dados.numero(d.get("valorCusto")) + custo);
        if (adminMes) {
            d.put("valorLucro", Dados.numero(d.get("valorLucro")) + valorTotal - desconto - custo);
            d.put("valorVendas", Dados.numero(d.get("valorVendas")) + valorVenda);
            d.put("valorTotal", Dados.numero(d.get("valorTotal")) + valorTotal);
            d.put("valorAcrescimo", Dados.numero(d.get("valorAcrescimo")) + Dados.numero(venda.get("acrescimo")));
        } else {
            d.put("valorLucro", Dados.numero(d.get("valorLucro")) + valorVenda - custo);
            d.put("valorVendas", Dados.numero(d.get("valorVendas")) + valorTotal);
        }
        d.put("valorDesconto", Dados.numero(d.get("valorDesconto")) + desconto);
        d.put("qntVendas", Dados.inteiro(d.get("qntVendas")) + 1);
        Dados.gravar(caminho, d);
    }

    /** POST /api/pedidos/orcamentos: the company's last 500 orders that the user may see. */
    static JSONObject orcamentos(JSONObject p) throws JSONException {
        String idUsuario = p.optString("idUsuario");
        Map<String, Object> usuario = Dados.usuario(idUsuario);
        if (usuario == null) return ServidorApi.erro("Usuário não encontrado!!!");
        Object permicao = usuario.get("permicao");
        boolean individual = Boolean.TRUE.equals(Dados.campo(usuario, "empresas", "configuracoesEmpresa", "orcamentoIndividual"));
        List<Map<String, Object>> todos = new ArrayList<>(Dados.filhos(Dados.ler("OrcamentoEsperaEmpresa/" + p.optString("idEmpresa"))).values());
        JSONArray lista = new JSONArray();
        for (Map<String, Object> o : todos.subList(Math.max(0, todos.size() - 500), todos.size())) {
            boolean ver;
            if ("Comprador".equals(permicao)) {
                ver = idUsuario.equals(Dados.campo(o, "clientes", "id")) || idUsuario.equals(o.get("idCliente"));
            } else if ("Separador".equals(permicao) || !individual) {
                ver = true;
            } else {
                ver = idUsuario.equals(Dados.campo(o, "vendedor", "id"));
            }
            if (ver) lista.put(new JSONObject(o));
        }
        JSONObject r = ServidorApi.resposta(true, lista.length() + " orçamentos");
        r.put("data", lista);
        return r;
    }

    /**
     * POST /api/relatorio/comissao: the user's sales (a separator's separated sales) dated
     * dataInicial..dataFinal in VendasLite, their total less discounts, and the commission on it.
     * Sales paid in instalments count the instalments received in the period.
     */
    static JSONObject comissao(JSONObject p) throws JSONException {
        String emp = p.optString("idEmpresa");
        String idUsuario = p.optString("idUsuario");
        long inicio = p.optLong("dataInicial"), fim = p.optLong("dataFinal");
        Map<String, Object> usuario = Dados.usuario(idUsuario);
        JSONObject r;
        if (usuario == null) {
            r = ServidorApi.erro("Usuário não encontrado!!!");
        } else {
            boolean separador = "Separador".equals(usuario.get("permicao"));
            double vendas = 0, desconto = 0;
            long qnt = 0;
            JSONArray lista = new JSONArray();
            for (Map<String, Object> v : Dados.filhos(Dados.ler("RelatoriosNovos/" + emp + "/VendasLite")).values()) {
                long data = Dados.inteiro(v.get("dataLista"));
                if (data < inicio || data > fim) continue;
                if (separador ? !idUsuario.equals(v.get("idSeparador")) : !idUsuario.equals(v.get("idVendedor"))) continue;
                if (!separador && Boolean.TRUE.equals(v.get("vendaParcelada"))) {
                    Map<String, Object> venda = Dados.mapa("VendasFinalizadas/" + emp + "/" + v.get("id"));
                    double recebido = 0;
                    for (Map<String, Object> parcela : Dados.filhos(venda == null ? null : venda.get("pagamentosProgramados")).values()) {
                        long dia = Dados.inteiro(parcela.get("dataRecebimentoLista"));
                        if ("Pago".equals(parcela.get("status")) && dia >= inicio && dia <= fim) recebido += Dados.numero(parcela.get("valor"));
                    }
                    if (recebido <= 0) continue;
                    venda.put("valorVenda", recebido);
                    venda.put("valorTotal", recebido);
                    venda.put("nomeComprador", Dados.campo(venda, "clientes", "nome"));
                    v = venda;
                } else {
                    desconto += Dados.numero(v.get("valorDesconto"));
                    qnt += Dados.inteiro(v.get("qnt"));
                }
                vendas += Dados.numero(v.get("valorVenda"));
                lista.put(new JSONObject(v));
            }
            double total = vendas - desconto;
            double valor = Dados.numero(Dados.campo(usuario, "obPermicao", "valorPocentagen"));
            double comissao;
            if (!separador) comissao = valor * total / 100;
            else if (Boolean.TRUE.equals(Dados.campo(usuario, "empresas", "configuracoesEmpresa", "naoMostrarValorNaComissao"))) comissao = qnt;
            else comissao = valor * qnt;
            r = ServidorApi.resposta(true, lista.length() + " vendas");
            r.put("data", lista);
            r.put("nome", usuario.get("nome") == null ? "" : usuario.get("nome"));
            r.put("comissao", comissao);
            r.put("total", total);
        }
        // read by the app before it looks at "success"
        r.put("endereco", usuario == null || usuario.get("endereco") == null ? "" : usuario.get("endereco"));
        r.put("fone", usuario == null || usuario.get("fone") == null ? "" : usuario.get("fone"));
        return r;
    }
}
