/*
 * Part of the stand-in for the app's own HTTP backend (not served here): the cart endpoints.
 * A cart (Vendas) is stored at CarrinhoVendedorGrade/<company>/<client>, or at the node the
 * "Dinamico" calls name in "pasta"; its lines (carrinhoGrade/<product>) hold colours
 * (cor/<colour>) holding sizes (tamanho/<size>) with the units in the cart. Adding and removing
 * work as the app's own client-side versions do (VendasViewModel.salvarTamanho,
 * ConverterProduto.produtos, AdicionarCarrinhoGrade.removerProduto), finishing is the inverse of
 * TelaFinalizarVendas.VoltarVenda. None of them changes stock: the app asks for that itself
 * (/api/produtos/estoque).
 */
package npcstore.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Carrinhos {

    static final String CARRINHOS = "CarrinhoVendedorGrade";
    private static final String ORCAMENTOS = "OrcamentoEsperaEmpresa";
    private static final String VENDAS_ESPERA = "VendasEsperaEmpresa";
    /** The product fields a cart line copies (util.ConverterProduto). */
    private static final String[] CAMPOS_PRODUTO = {"nome", "categoria", "custo", "data", "dataLista", "subCategoria",
            "imagen1", "imagen2", "imagen3", "referencia", "ncm", "origemProduto", "unidadeMedidas", "qntKit",
            "descricao", "medidaAltura", "medidaLargura", "medidaProfundidade", "peso"};

    private Carrinhos() {
    }

    /** One size of one colour of one line of a cart. */
    static final class Item {
        String idP, idC, idT;
        Map<String, Object> linha, cor, tamanho;

        long qnt() {
            return Dados.inteiro(tamanho.get("qnt"));
        }

        double valor() {
            return qnt() * Dados.numero(linha.get("valor"));
        }
    }

    static List<Item> itens(Map<String, Object> venda) {
        List<Item> l = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> linha : Dados.filhos(venda.get("carrinhoGrade")).entrySet()) {
            for (Map.Entry<String, Map<String, Object>> cor : Dados.filhos(linha.getValue().get("cor")).entrySet()) {
                for (Map.Entry<String, Map<String, Object>> t : Dados.filhos(cor.getValue().get("tamanho")).entrySet()) {
                    Item i = new Item();
                    i.idP = linha.getKey();
                    i.idC = cor.getKey();
                    i.idT = t.getKey();
                    i.linha = linha.getValue();
                    i.cor = cor.getValue();
                    i.tamanho = t.getValue();
                    l.add(i);
                }
            }
        }
        return l;
    }

    /** POST /api/carrinho/id: the cart, its totals, and per size whether the stock covers it. */
    static JSONObject ler(JSONObject p) throws JSONException {
        String emp = p.optString("idEmpresa");
        String idCliente = p.optString("idCliente");
        Map<String, Object> carrinho = Dados.mapa(CARRINHOS + "/" + emp + "/" + idCliente);
        if (carrinho == null || itens(carrinho).isEmpty()) return ServidorApi.erro("O carrinho deste cliente está vazio!!!");
        if (!(carrinho.get("clientes") instanceof Map)) carrinho.put("clientes", cliente(emp, idCliente));
        long qnt = 0;
        double valor = 0;
        for (Item i : itens(carrinho)) {
            // as VendasFragment.verificarEstoque: no stock node, or less than the cart holds
            Object estoque = Dados.ler("ProdutosAgrupados/" + emp + "/" + i.idP + "/cor/" + i.idC + "/tamanho/" + i.idT + "/qnt");
            i.tamanho.put("estoque", !(estoque instanceof Number) || Dados.inteiro(estoque) < i.qnt());
            i.tamanho.put("qntBanco", Dados.inteiro(estoque));
            qnt += i.qnt();
            valor += i.valor();
        }
        carrinho.put("qnt", qnt);
        carrinho.put("valorVenda", valor);
        carrinho.put("valorTotal", valor);
        JSONObject r = ServidorApi.resposta(true, "Carrinho encontrado");
        r.put("data", new JSONObject(carrinho));
        return r;
    }

    /**
     * POST /api/carrinho (one size), /adicionarTodos (every size of the product), and their
     * "Dinamico" forms, which name the cart node in "pasta": qnt units at the price "valor".
     */
    static JSONObject adicionar(JSONObject p, boolean todos, boolean dinamico) {
        String emp = p.optString("idEmpresa");
        String idCliente = p.optString("idCliente");
        String idP = p.optString("idP");
        String caminho = dinamico ? p.optString("pasta") : CARRINHOS + "/" + emp + "/" + idCliente;
        if (!pastaValida(caminho, emp)) return ServidorApi.erro("Carrinho inválido: " + caminho);
        int qnt = p.optInt("qnt");
        if (qnt < 1) return ServidorApi.erro("A qnt não pode ser menor que UM!!!");
        Map<String, Object> produto = Dados.mapa("ProdutosAgrupados/" + emp + "/" + idP);
        if (produto == null) return ServidorApi.erro("Produto não existe!!!");
        List<String[]> tamanhos = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> cor : Dados.filhos(produto.get("cor")).entrySet()) {
            for (String idT : Dados.filhos(cor.getValue().get("tamanho")).keySet()) {
                if (todos || (cor.getKey().equals(p.optString("idCor")) && idT.equals(p.optString("idT")))) {
                    tamanhos.add(new String[]{cor.getKey(), idT});
                }
            }
        }
        if (tamanhos.isEmpty()) return ServidorApi.erro(todos ? "Produto sem tamanhos!!!" : "Esse tamanho não existe mais!!!");

        String chave = caminho.substring(caminho.lastIndexOf('/') + 1);
        Map<String, Object> carrinho = Dados.mapa(caminho);
        if (carrinho == null) {
            carrinho = Dados.registro("clientes", cliente(emp, idCliente),
                    "vendedor", Dados.mapa("Usuarios/" + p.optString("idVendedor")),
                    "imagen", produto.get("imagen1"),
                    "nomeCarrinho", "Carrinho com " + qnt * tamanhos.size() + " produtos",
                    "qnt", 0, "status", "Carrinho", "valorDesconto", 0, "qntDesconto", 0, "valorTotal", 0, "custo", 0);
            Dados.carimbar(carrinho);
        }
        Map<String, Object> linha = Dados.filho(Dados.filho(carrinho, "carrinhoGrade"), idP);
        if (linha.isEmpty()) {
            for (String campo : CAMPOS_PRODUTO) if (produto.get(campo) != null) linha.put(campo, produto.get(campo));
            linha.put("id", idP);
            linha.put("valor", p.optDouble("valor", 0));
            linha.put("qnt", qnt);
            linha.put("timeStamp", Long.parseLong(Dados.agora("yyyyMMddHHmmss")));
            linha.put("idCarrinho", chave);
        }
        String descricao = p.optString("descricao");
        if (!descricao.isEmpty()) linha.put("observacao", descricao);
        for (String[] ct : tamanhos) {
            Map<String, Object> corProduto = Dados.filhos(produto.get("cor")).get(ct[0]);
            Map<String, Object> cor = Dados.filho(Dados.filho(linha, "cor"), ct[0]);
            if (cor.isEmpty()) {
                cor.putAll(corProduto);
                cor.remove("tamanho");
                cor.put("id", ct[0]);
                cor.put("idProduto", idP);
                cor.put("idCarrinho", chave);
            }
            Map<String, Object> tamanho = Dados.filho(Dados.filho(cor, "tamanho"), ct[1]);
            if (tamanho.isEmpty()) {
                tamanho.putAll(Dados.filhos(corProduto.get("tamanho")).get(ct[1]));
                tamanho.put("id", ct[1]);
                tamanho.put("idCor", ct[0]);
                tamanho.put("idProduto", idP);
                tamanho.put("idCarrinho", chave);
                tamanho.put("nomeCor", corProduto.get("nome"));
                tamanho.put("timeStamp", Long.parseLong(Dados.agora("yyyyMMddHHmmss")));
                tamanho.put("qnt", 0);
            }
            tamanho.put("qnt", Dados.inteiro(tamanho.get("qnt")) + qnt);
            somar(carrinho, qnt, Dados.numero(produto.get("custo")), Dados.numero(linha.get("valor")));
        }
        Dados.gravar(caminho, carrinho);
        return ServidorApi.resposta(true, "Produto adicionado ao carrinho");
    }

    /** POST /api/carrinho/excluirProdutos and /excluirProdutosDinamicos: one line out of the cart. */
    static JSONObject excluir(JSONObject p, boolean dinamico) {
        String emp = p.optString("idEmpresa");
        String caminho = dinamico ? p.optString("pasta") : CARRINHOS + "/" + emp + "/" + p.optString("idCliente");
        if (!pastaValida(caminho, emp)) return ServidorApi.erro("Carrinho inválido: " + caminho);
        Map<String, Object> carrinho = Dados.mapa(caminho);
        Map<String, Object> linha = carrinho == null ? null : Dados.filhos(carrinho.get("carrinhoGrade")).get(p.optString("idP"));
        if (linha == null) return ServidorApi.erro("Esse produto não está no carrinho!!!");
        long qnt = 0;
        for (Item i : itens(carrinho)) if (i.linha == linha) qnt += i.qnt();
        somar(carrinho, -qnt, Dados.numero(linha.get("custo")), Dados.numero(linha.get("valor")));
        Dados.filho(carrinho, "carrinhoGrade").remove(p.optString("idP"));
        // an empty cart is deleted, as AdicionarCarrinhoGrade does
        Dados.gravar(caminho, itens(carrinho).isEmpty() ? null : carrinho);
        return ServidorApi.resposta(true, "Produto excluído do carrinho");
    }

    /**
     * POST /api/carrinho/finalizar: the client's cart becomes an order (OrcamentoEsperaEmpresa) or
     * a sale waiting for payment (VendasEsperaEmpresa) under a new key, which is answered as "id".
     */
    static JSONObject finalizar(JSONObject p, String uid) throws JSONException {
        String emp = p.optString("idEmpresa");
        String idCliente = p.optString("idCliente");
        String pasta = p.optString("pasta");
        if (!pasta.equals(ORCAMENTOS) && !pasta.equals(VENDAS_ESPERA)) return ServidorApi.erro("Destino inválido: " + pasta);
        Map<String, Object> venda = Dados.mapa(CARRINHOS + "/" + emp + "/" + idCliente);
        if (venda == null || itens(venda).isEmpty()) return ServidorApi.erro("O carrinho deste cliente está vazio!!!");
        String id = Dados.novaChave();
        long qnt = 0;
        double valor = 0;
        for (Item i : itens(venda)) {
            i.linha.put("idCarrinho", id);
            i.cor.put("idCarrinho", id);
            i.tamanho.put("idCarrinho", id);
            qnt += i.qnt();
            valor += i.valor();
        }
        if (!(venda.get("clientes") instanceof Map)) venda.put("clientes", cliente(emp, idCliente));
        if (!(venda.get("vendedor") instanceof Map)) venda.put("vendedor", Dados.usuario(uid));
        double acrescimo = p.optDouble("acrescimo", 0);
        venda.put("id", id);
        venda.put("idCliente", Dados.campo(venda, "clientes", "id"));
        venda.put("nomeComprador", Dados.campo(venda, "clientes", "nome"));
        venda.put("idVendedor", Dados.campo(venda, "vendedor", "id"));
        venda.put("nomeVendedor", Dados.campo(venda, "vendedor", "nome"));
        venda.put("qnt", qnt);
        venda.put("valorVenda", valor);
        venda.put("acrescimo", acrescimo);
        venda.put("valorDesconto", p.optDouble("desconto", 0));
        venda.put("valorTotal", valor + acrescimo);
        venda.put("tipoPagamento", p.optString("pagamento"));
        venda.put("status", "Espera");
        Dados.carimbar(venda);
        // the order number, as util.GerarReferenciaPedido counts it
        long referencia = Dados.inteiro(Dados.ler("ReferenciaOrcamento/" + emp + "/numero")) + 1;
        Dados.gravar("ReferenciaOrcamento/" + emp + "/numero", referencia);
        venda.put("referenciaPedido", referencia);
        Dados.gravar(pasta + "/" + emp + "/" + id, venda);
        Dados.gravar(CARRINHOS + "/" + emp + "/" + idCliente, null);
        JSONObject r = ServidorApi.resposta(true, "Pedido realizado com Sucesso!!!");
        r.put("id", id);
        return r;
    }

    /** Adds qnt units (negative: takes them away) to a cart's qnt, custo and value totals. */
    private static void somar(Map<String, Object> carrinho, long qnt, double custo, double valor) {
        carrinho.put("qnt", Dados.inteiro(carrinho.get("qnt")) + qnt);
        carrinho.put("custo", Dados.numero(carrinho.get("custo")) + custo * qnt);
        carrinho.put("valorTotal", Dados.numero(carrinho.get("valorTotal")) + valor * qnt);
        if (carrinho.get("valorVenda") != null) carrinho.put("valorVenda", Dados.numero(carrinho.get("valorVenda")) + valor * qnt);
    }

    /** A cart node the app names: a client's cart or an order, of the company asking. */
    private static boolean pastaValida(String caminho, String emp) {
        String[] s = caminho.split("/");
        return s.length == 3 && (s[0].equals(CARRINHOS) || s[0].equals(ORCAMENTOS)) && s[1].equals(emp) && !s[2].isEmpty();
    }

    /** The client of a cart: the company's client, its online customer, or the user of that id. */
    static Map<String, Object> cliente(String emp, String idCliente) {
        Map<String, Object> c = Dados.mapa("Clientes/" + emp + "/" + idCliente);
        if (c == null) c = Dados.mapa("ClientesOnline/" + emp + "/" + idCliente);
        if (c == null) {
            Map<String, Object> u = Dados.mapa("Usuarios/" + idCliente);
            c = u == null ? Dados.registro("id", idCliente)
                    : Dados.registro("id", idCliente, "nome", u.get("nome"), "email", u.get("email"), "fone", u.get("fone"), "foto", u.get("foto"));
        }
        return c;
    }
}
