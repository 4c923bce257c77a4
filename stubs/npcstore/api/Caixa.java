/*
 * Part of the stand-in for the app's own HTTP backend (not served here): the cash register of the
 * token's user (envelope "sucesso"/"mensagem"). The open register is what the app's dashboard
 * calls open (DashboardUsuarioFragment.buscaPagamentos): the company's VendasFinalizadas with
 * statusCaixa "Aberto" and idCaixa the user, as TelaFinalizarVendas leaves them. Its rows are the
 * payments of those sales summed by type, then the user's cash fund (FundoCaixa), the user's
 * withdrawals (Sangria) in the period, and the total of the payments. Closing it stores those rows
 * at FechamentoCaixa/<company>/<id> and marks the sales "Fechado".
 */
package npcstore.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Caixa {

    private Caixa() {
    }

    /** GET /api/caixa/id: the open register's rows ("data") and its payments one by one. */
    static JSONObject aberto(String uid) throws JSONException {
        String emp = Dados.empresaDoUsuario(uid);
        List<Map<String, Object>> vendas = abertas(emp, uid, 0, Long.MAX_VALUE);
        long hoje = Long.parseLong(Dados.agora("yyyyMMdd")), inicio = hoje;
        JSONArray pagamentos = new JSONArray();
        for (Map<String, Object> v : vendas) {
            inicio = Math.min(inicio, Dados.inteiro(v.get("dataLista")));
            for (Map<String, Object> pg : Dados.filhos(v.get("pagamentos")).values()) pagamentos.put(new JSONObject(pg));
        }
        Map<String, Object> resumo = resumo(emp, uid, vendas, inicio, hoje);
        Map<String, Object> linhas = new LinkedHashMap<>(Dados.filhos(resumo.get("caixa")));
        linhas.put("fundo", Dados.registro("pagamento", "Fundo de Caixa", "valor", resumo.get("fundo")));
        linhas.put("sangria", Dados.registro("pagamento", "Sangria", "valor", resumo.get("sangria")));
        linhas.put("valorTotal", Dados.registro("pagamento", "Valor Total", "valor", resumo.get("valorTotal")));
        JSONObject r = new JSONObject();
        r.put("data", new JSONObject(linhas));
        r.put("pagamentos", pagamentos);
        return r;
    }

    /** POST /api/caixa: closes the open register's sales dated dataInicial..dataFinal. */
    static JSONObject fechar(JSONObject p, String uid) throws JSONException {
        String emp = Dados.empresaDoUsuario(uid);
        long inicio = p.optLong("dataInicial"), fim = p.optLong("dataFinal");
        List<Map<String, Object>> vendas = abertas(emp, uid, inicio, fim);
        if (vendas.isEmpty()) return resposta(false, "Não há vendas no caixa aberto neste período!!!");
        Map<String, Object> fechamento = resumo(emp, uid, vendas, inicio, fim);
        fechamento.put("id", Dados.novaChave());
        fechamento.put("idUsuario", uid);
        fechamento.put("dataInicial", inicio);
        fechamento.put("dataFinal", fim);
        Dados.carimbar(fechamento);
        Dados.gravar("FechamentoCaixa/" + emp + "/" + fechamento.get("id"), fechamento);
        for (Map<String, Object> v : vendas) Dados.gravar("VendasFinalizadas/" + emp + "/" + v.get("id") + "/statusCaixa", "Fechado");
        JSONObject r = resposta(true, "Caixa fechado com sucesso!!!");
        r.put("id", fechamento.get("id"));
        return r;
    }

    /** GET /api/caixa/fechado/{id}: a closed register as it was stored. */
    static JSONObject fechado(String id, String uid) throws JSONException {
        Map<String, Object> f = Dados.mapa("FechamentoCaixa/" + Dados.empresaDoUsuario(uid) + "/" + id);
        if (f == null) return resposta(false, "Fechamento não encontrado!!!");
        JSONObject r = resposta(true, "Fechamento encontrado");
        r.put("data", new JSONObject(Dados.registro("caixa", Dados.filhos(f.get("caixa")), "fundo", Dados.numero(f.get("fundo")),
                "sangria", Dados.numero(f.get("sangria")), "valorTotal", Dados.numero(f.get("valorTotal")))));
        return r;
    }

    /** The open register's sales of the user dated inicio..fim. */
    private static List<Map<String, Object>> abertas(String emp, String uid, long inicio, long fim) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : Dados.filhos(Dados.ler("VendasFinalizadas/" + emp)).entrySet()) {
            Map<String, Object> v = e.getValue();
            long data = Dados.inteiro(v.get("dataLista"));
            if ("Aberto".equals(v.get("statusCaixa")) && uid.equals(v.get("idCaixa")) && data >= inicio && data <= fim) {
                v.put("id", e.getKey());
                l.add(v);
            }
        }
        return l;
    }

    /** caixa (payments by type), fundo, sangria (in the period) and valorTotal of some sales. */
    private static Map<String, Object> resumo(String emp, String uid, List<Map<String, Object>> vendas, long inicio, long fim) {
        Map<String, Map<String, Object>> caixa = new LinkedHashMap<>();
        double total = 0;
        for (Map<String, Object> v : vendas) {
            for (Map<String, Object> pg : Dados.filhos(v.get("pagamentos")).values()) {
                String tipo = String.valueOf(pg.get("pagamento"));
                double valor = Dados.numero(pg.get("valor"));
                double antes = caixa.containsKey(tipo) ? Dados.numero(caixa.get(tipo).get("valor")) : 0;
                caixa.put(tipo, Dados.registro("pagamento", tipo, "valor", antes + valor));
                total += valor;
            }
        }
        double sangria = 0;
        for (Map<String, Object> s : Dados.filhos(Dados.ler("Sangria/" + emp)).values()) {
            long data = Dados.inteiro(s.get("dataLista"));
            if (uid.equals(s.get("idUsuario")) && data >= inicio && data <= fim) sangria += Dados.numero(s.get("valor"));
        }
        return Dados.registro("caixa", caixa, "fundo", Dados.numero(Dados.ler("FundoCaixa/" + emp + "/" + uid + "/valor")),
                "sangria", sangria, "valorTotal", total);
    }

    private static JSONObject resposta(boolean sucesso, String mensagem) throws JSONException {
        JSONObject r = new JSONObject();
        r.put("sucesso", sucesso);
        r.put("mensagem", mensagem);
        return r;
    }
}
