/*
 * Part of the stand-in for the app's own HTTP backend (not served here): POST
 * /api/produtos/estoque, the stock of sizes moved up ("somar") or down, each change logged as the
 * app's own client-side stock routines log it (AdicionarCarrinhoGrade.reservarProduto): an
 * AlteracaoProduto under RegistroAlteracoesProdutos/<company>/<product>, and an ErroBaixaEstoque
 * under ErroBaixaEstoque/<company>/<sale> for a size that is not in stock any more. The store
 * whose stock moves is "idEmpresa".
 */
package npcstore.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Estoque {

    private Estoque() {
    }

    static JSONObject mover(JSONObject p) {
        String emp = p.optString("idEmpresa");
        boolean somar = p.optBoolean("somar");
        String categoria = p.optString("categoria", "Vendas");
        // the sale or cart the change is for: the client's cart, else what kind of change it is
        String idV = p.optString("idCliente", categoria);
        Map<String, Object> usuario = Dados.usuario(p.optString("idUsuario"));
        JSONArray tamanhos = p.optJSONArray("tamanhos");
        List<String> faltando = new ArrayList<>();
        for (int i = 0; tamanhos != null && i < tamanhos.length(); i++) {
            JSONObject t = tamanhos.optJSONObject(i);
            String idP = t.optString("idP"), idC = t.optString("idC"), idT = t.optString("idT");
            int qnt = t.optInt("qnt");
            String caminho = "ProdutosAgrupados/" + emp + "/" + idP + "/cor/" + idC + "/tamanho/" + idT;
            Map<String, Object> tamanho = Dados.mapa(caminho);
            if (tamanho == null) {
                Map<String, Object> erro = Dados.registro("id", Dados.novaChave(), "idP", idP, "idC", idC, "idT", idT,
                        "idV", idV, "idLoja", emp, "qnt", qnt, "status", somar ? "mais" : "menos", "count", 0);
                Dados.carimbar(erro);
                erro.remove("timeStamp");
                Dados.gravar("ErroBaixaEstoque/" + emp + "/" + idV + "/" + erro.get("id"), erro);
                faltando.add(t.optString("nomeCor", idC) + " " + t.optString("nomeTamanho", idT));
                continue;
            }
            long anterior = Dados.inteiro(tamanho.get("qnt"));
            long atual = somar ? anterior + qnt : anterior - qnt;
            Dados.gravar(caminho + "/qnt", atual);
            Map<String, Object> alteracao = Dados.registro("id", Dados.novaChave(), "idProduto", idP, "idP", idP,
                    "idC", idC, "idT", idT, "nomeCor", t.optString("nomeCor", null), "nomeTamanho", t.optString("nomeTamanho", null),
                    "qntAnterior", anterior, "qntAtual", atual, "qntAlterada", qnt, "usuarios", usuario,
                    "categoria", categoria, "idV", idV);
            Dados.carimbar(alteracao);
            Dados.gravar("RegistroAlteracoesProdutos/" + emp + "/" + idP + "/" + alteracao.get("id"), alteracao);
        }
        if (!faltando.isEmpty()) return ServidorApi.erro("Tamanho fora do estoque: " + String.join(", ", faltando));
        return ServidorApi.resposta(true, "Estoque atualizado");
    }
}
