/*
 * Each public method inflates one share layout through its view binding and fills its texts from
 * its arguments and from the signed-in user's company in Logado.usuarios, which must already be
 * set. Sections with no data are hidden with GONE so they leave no gap. Any adapters are attached
 * through lista, and the root view then goes to compartilharImagem, which does all the measuring,
 * drawing, writing and sharing. Each kind of share writes one fixed file name, so a new share of
 * the same kind replaces the previous image.
 */
package com.jallano.npcstore.carneiro.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.npcstore.carneiro.Adapter.AdapterCompartilharOrcamento;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaCarrinhoGradeCompartilhar;
import com.jallano.npcstore.carneiro.Adapter.AdapterServico;
import com.jallano.npcstore.carneiro.Adapter.AdpterListaPagamentoCaixa;
import com.jallano.npcstore.carneiro.databinding.LayoutCaixaCompartilharOrcamentoBinding;
import com.jallano.npcstore.carneiro.databinding.LayoutCaixaCompartilharOrcamentoNovoBinding;
import com.jallano.npcstore.carneiro.databinding.LayoutCaixaCompartilharOrdemServicoBinding;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.entidades.OrdemServico;
import com.jallano.npcstore.carneiro.entidades.Pagamentos;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.entidades.Vendas;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Draws a share layout filled with what it is given into a PNG in the cache folder "compartilhar"
 * and opens the share chooser with it. The lists are drawn at once, so callers may clear them
 * after the call.
 */
public class Compartilhar {

    /**
     * Newer budget layout, with the company logo, the freight and exchange cards and the payments
     * received. The three adapters fill three separate lists, and a null one leaves its list
     * empty.
     */
    public void CompartilharOrcamentoNovo(AdapterListaCarrinhoGradeCompartilhar adapter, Context context, Vendas vendas,
                                          AdapterListaCarrinhoGradeCompartilhar adapterRemovidos,
                                          AdapterListaCarrinhoGradeCompartilhar adapterAdicionados, Bitmap logo) {
        LayoutCaixaCompartilharOrcamentoNovoBinding binding = LayoutCaixaCompartilharOrcamentoNovoBinding.inflate(LayoutInflater.from(context));
        // Read once and used for the header texts; a null Logado.usuarios or a user without
        // Empresas fails here, before anything is drawn.
        Empresas empresas = Logado.usuarios.getEmpresas();

        // Without a logo the image view is removed from the layout instead of drawn empty, so the
        // header closes up.
        if (logo != null) {
            binding.imvLayoutCaixaCompartilharOrcamentoNovoFotoEmpresaD.setImageBitmap(logo);
        } else {
            binding.imvLayoutCaixaCompartilharOrcamentoNovoFotoEmpresaD.setVisibility(View.GONE);
        }
        binding.txtLayoutCaixaCompartilharOrcamentoNovoNomeLoja.setText(empresas.getNomeEmpresa());
        binding.txtLayoutCaixaCompartilharOrcamentoNovoEnderecoEmpresa.setText(empresas.getEndereço());
        binding.txtLayoutCaixaCompartilharOrcamentoNovoNumero.setText("Pedido N°: " + vendas.getReferenciaPedido());
        binding.txtLayoutCaixaCompartilharOrcamentoNovoNomeCliente.setText("Cliente: " + vendas.getClientes().getNome());
        binding.txtLayoutCaixaCompartilharOrcamentoNovoNomeVendedor.setText("Vendedor: " + vendas.getNomeVendedor());
        binding.txtLayoutCaixaCompartilharOrcamentoNovoQntItens.setText("Quantidade: " + vendas.getQnt());

        // The whole freight card depends on the Frete object, so a sale without freight shows
        // neither the carrier nor the delivery address.
        if (vendas.getFrete() != null) {
            binding.txtLayoutCaixaCompartilharOrcamentoNovoTransportadora.setText("Transportadora: " + vendas.getFrete().getNome()
                    + " " + Dinheiro.getDinheiro(vendas.getFrete().getValor()));
            binding.txtLayoutCaixaCompartilharOrcamentoNovoEnderecoEntrega.setText("Entrega: " + vendas.getFrete().getEndereco()
                    + " - " + vendas.getFrete().getCidade() + "/" + vendas.getFrete().getEstado());
        } else {
            binding.crvLayoutCaixaCompartilharOrcamentoNovoFrete.setVisibility(View.GONE);
        }
        // The exchange card stays visible when either adapter is given; the list whose adapter is
        // null is then drawn empty inside it.
        if (adapterRemovidos == null && adapterAdicionados == null) {
            binding.crvLayoutCaixaCompartilharOrcamentoNovoTroca.setVisibility(View.GONE);
        }

        // valorTotal already holds the surcharge; the discount is taken off at payment.
        binding.txtLayoutCaixaCompartilharOrcamentoNovoValorVendas.setText("Produtos: " + Dinheiro.getDinheiro(vendas.getValorVenda()));
        binding.txtLayoutCaixaCompartilharOrcamentoNovoValorAcrescimo.setText("Acréscimo: " + Dinheiro.getDinheiro(vendas.getAcrescimo()));
        binding.txtLayoutCaixaCompartilharOrcamentoNovoValorDesconto.setText("Desconto: " + Dinheiro.getDinheiro(vendas.getValorDesconto()));
        // Example: products 100 plus a surcharge of 10 gives valorTotal 110, and with a discount
        // of 15 the line reads Total 95.
        binding.txtLayoutCaixaCompartilharOrcamentoNovoValorTotal.setText("Total: " + Dinheiro.getDinheiro(vendas.getValorTotal() - vendas.getValorDesconto()));

        // A null or empty payments map falls back to the single tipoPagamento text, and the
        // Recebido and Troco views keep their layout text.
        if (vendas.getPagamentos() != null && vendas.getPagamentos().size() > 0) {
            StringBuilder pagamentos = new StringBuilder();
            double recebido = 0;
            for (Pagamentos p : vendas.getPagamentos().values()) {
                // The line break goes before each entry after the first, so no trailing empty line
                // is drawn. Example: Dinheiro 50 and Pix 60 give two lines and Recebido 110, in
                // the map's iteration order.
                if (pagamentos.length() > 0) pagamentos.append("\n");
                pagamentos.append(p.getPagamento()).append(": ").append(Dinheiro.getDinheiro(p.getValor()));
                recebido += p.getValor();
            }
            binding.txtLayoutCaixaCompartilharOrcamentoNovoPagamentos.setText(pagamentos.toString());
            binding.txtLayoutCaixaCompartilharOrcamentoNovoValorRecebido.setText("Recebido: " + Dinheiro.getDinheiro(recebido));
            // The change comes stored on the sale and is not worked out from the amount received
            // above.
            binding.txtLayoutCaixaCompartilharOrcamentoNovoValorTroco.setText("Troco: " + Dinheiro.getDinheiro(vendas.getTroco()));
        } else {
            binding.txtLayoutCaixaCompartilharOrcamentoNovoPagamentos.setText(vendas.getTipoPagamento());
        }

        // Only the adapter is set here; the lists create and bind their rows during the measure
        // and layout in compartilharImagem.
        lista(context, binding.rcvLayoutCaixaCompartilharOrcamentoNovo, adapter);
        lista(context, binding.rcvLayoutCaixaCompartilharOrcamentoNovoRemovidos, adapterRemovidos);
        lista(context, binding.rcvLayoutCaixaCompartilharOrcamentoNovoAdicionados, adapterAdicionados);

        // Same file name as CompartilharOrcamento, so either budget share overwrites the other's
        // image.
        compartilharImagem(context, binding.getRoot(), "orcamento");
    }

    /**
     * Older budget layout, with no logo, payments or exchange lists, and no surcharge or discount
     * lines. The total follows the same rule as the newer layout.
     */
    public void CompartilharOrcamento(AdapterCompartilharOrcamento adapter, Context context, Vendas vendas) {
        LayoutCaixaCompartilharOrcamentoBinding binding = LayoutCaixaCompartilharOrcamentoBinding.inflate(LayoutInflater.from(context));
        Empresas empresas = Logado.usuarios.getEmpresas();

        binding.txtLayoutCaixaCompartilharOrcamentoNomeEmpresa.setText(empresas.getNomeEmpresa());
        binding.txtLayoutCaixaCompartilharOrcamentoEndereco.setText(empresas.getEndereço());
        binding.txtLayoutCaixaCompartilharOrcamentoNomeCliente.setText("Cliente: " + vendas.getClientes().getNome());
        binding.txtLayoutCaixaCompartilharOrcamentoNomeVendedor.setText("Vendedor: " + vendas.getNomeVendedor());
        if (vendas.getFrete() != null) {
            binding.txtLayoutCaixaCompartilharOrcamentoNomeTransportadora.setText("Transportadora: " + vendas.getFrete().getNome()
                    + " " + Dinheiro.getDinheiro(vendas.getFrete().getValor()));
            binding.txtLayoutCaixaCompartilharOrcamentoEnderecoEntrega.setText("Entrega: " + vendas.getFrete().getEndereco()
                    + " - " + vendas.getFrete().getCidade() + "/" + vendas.getFrete().getEstado());
        } else {
            binding.crvLayoutCaixaCompartilharOrcamentoFrete.setVisibility(View.GONE);
        }
        binding.txtLayoutCaixaCompartilharOrcamentoQntTotal.setText("Quantidade: " + vendas.getQnt());
        binding.txtLayoutCaixaCompartilharOrcamentoValorVenda.setText("Produtos: " + Dinheiro.getDinheiro(vendas.getValorVenda()));
        binding.txtLayoutCaixaCompartilharOrcamentoValorTotalVenda.setText("Total: " + Dinheiro.getDinheiro(vendas.getValorTotal() - vendas.getValorDesconto()));

        lista(context, binding.rcvLayoutCaixaCompartilharOrcamento, adapter);

        compartilharImagem(context, binding.getRoot(), "orcamento");
    }

    /**
     * The adapter may still be null when the register's payments have not arrived.
     */
    public void CompartilharCaixa(AdpterListaPagamentoCaixa adapter, Context context, String nomeVendedor, String dataInicial, String dataFinal) {
        // Reuses the service-order layout for a cash closing. Its address and value texts are not
        // set, so they keep whatever the layout holds.
        LayoutCaixaCompartilharOrdemServicoBinding binding = LayoutCaixaCompartilharOrdemServicoBinding.inflate(LayoutInflater.from(context));

        binding.imvLayoutCaixaCompartilharOrdemServicoFoto.setVisibility(View.GONE);
        binding.txtLayoutCaixaCompartilharOrdemServicoLoja.setText("Fechamento de caixa - " + Logado.usuarios.getEmpresas().getNomeEmpresa());
        binding.txtLayoutCaixaCompartilharOrdemServicoCliente.setText("Vendedor: " + nomeVendedor);
        binding.txtLayoutCaixaCompartilharOrdemServicoData.setText("De " + dataInicial + " até " + dataFinal);

        lista(context, binding.rcvLayoutCaixaCompartilharOrdemServico, adapter);

        compartilharImagem(context, binding.getRoot(), "caixa");
    }

    /**
     * Reuses the service-order layout with no adapter attached. The address and value texts carry
     * the sales and commission amounts.
     */
    public void CompartilharComissao(Context context, double valorVendas, double valorComissao, String nomeVendedor, String data) {
        LayoutCaixaCompartilharOrdemServicoBinding binding = LayoutCaixaCompartilharOrdemServicoBinding.inflate(LayoutInflater.from(context));

        binding.imvLayoutCaixaCompartilharOrdemServicoFoto.setVisibility(View.GONE);
        binding.txtLayoutCaixaCompartilharOrdemServicoLoja.setText(Logado.usuarios.getEmpresas().getNomeEmpresa());
        binding.txtLayoutCaixaCompartilharOrdemServicoCliente.setText("Vendedor: " + nomeVendedor);
        binding.txtLayoutCaixaCompartilharOrdemServicoData.setText("Referente ao mês " + data);
        binding.txtLayoutCaixaCompartilharOrdemServicoEndereco.setText("Vendas: " + Dinheiro.getDinheiro(valorVendas));
        binding.txtLayoutCaixaCompartilharOrdemServicoValor.setText("Comissão: " + Dinheiro.getDinheiro(valorComissao));

        compartilharImagem(context, binding.getRoot(), "comissao");
    }

    /**
     * TelaDetalheOrdemServico passes a null order and adapter when it was opened without one.
     */
    public void CompartilharOrdemServico(AdapterServico adapter, Context context, OrdemServico ordemServico) {
        LayoutCaixaCompartilharOrdemServicoBinding binding = LayoutCaixaCompartilharOrdemServicoBinding.inflate(LayoutInflater.from(context));
        Empresas empresas = Logado.usuarios.getEmpresas();

        // This layout's photo is hidden in all three shares that use it.
        binding.imvLayoutCaixaCompartilharOrdemServicoFoto.setVisibility(View.GONE);
        binding.txtLayoutCaixaCompartilharOrdemServicoLoja.setText(empresas.getNomeEmpresa());
        binding.txtLayoutCaixaCompartilharOrdemServicoEndereco.setText(empresas.getEndereço());
        // With a null order only the company header is filled, and the client, date and total keep
        // the layout's text.
        if (ordemServico != null) {
            binding.txtLayoutCaixaCompartilharOrdemServicoCliente.setText("Cliente: " + ordemServico.getClientes().getNome());
            // Date and hour share one line and the description goes on the line below.
            binding.txtLayoutCaixaCompartilharOrdemServicoData.setText(ordemServico.getData() + " " + ordemServico.getHora()
                    + "\n" + ordemServico.getDescricao());
            binding.txtLayoutCaixaCompartilharOrdemServicoValor.setText("Total: " + Dinheiro.getDinheiro(ordemServico.getValorTotal()));
        }

        lista(context, binding.rcvLayoutCaixaCompartilharOrdemServico, adapter);

        compartilharImagem(context, binding.getRoot(), "ordem_servico");
    }

    /**
     * Reuses the budget layout as a product card: the freight card is hidden and imageView34
     * carries the product picture. adjustViewBounds lets the view's height follow the bitmap's
     * aspect ratio, and a null image leaves the view blank.
     */
    public void CompartilharProduto(Context context, Produtos produtos, Bitmap imagem) {
        LayoutCaixaCompartilharOrcamentoBinding binding = LayoutCaixaCompartilharOrcamentoBinding.inflate(LayoutInflater.from(context));

        binding.crvLayoutCaixaCompartilharOrcamentoFrete.setVisibility(View.GONE);
        binding.imageView34.setAdjustViewBounds(true);
        binding.imageView34.setImageBitmap(imagem);
        binding.txtLayoutCaixaCompartilharOrcamentoNomeEmpresa.setText(Logado.usuarios.getEmpresas().getNomeEmpresa());
        binding.txtLayoutCaixaCompartilharOrcamentoNomeProduto.setText(produtos.getNome() + "  Ref: " + produtos.getReferencia());
        binding.txtLayoutCaixaCompartilharOrcamentoValorUn.setText("Varejo: " + Dinheiro.getDinheiro(produtos.getValorVarejo()));
        binding.txtLayoutCaixaCompartilharOrcamentoValorVenda.setText("Atacado: " + Dinheiro.getDinheiro(produtos.getValorAtacado()));

        compartilharImagem(context, binding.getRoot(), "produto");
    }

    /**
     * Vertical, not reversed, so rows are drawn top to bottom in adapter order.
     */
    private void lista(Context context, RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * The layout is drawn at the screen's width and at its full height, on white.
     */
    private void compartilharImagem(Context context, View view, String nome) {
        // The width is the screen's, in pixels. An EXACTLY width with an UNSPECIFIED height lets
        // the view grow to its full content height, so long lists are drawn whole, not cut at the
        // screen's height.
        int largura = context.getResources().getDisplayMetrics().widthPixels;
        view.measure(View.MeasureSpec.makeMeasureSpec(largura, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The inflated view was never attached to a window, so layout must follow measure by hand;
        // without it every child keeps a zero size and nothing is drawn.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // ARGB_8888 takes 4 bytes a pixel, so 1080 by 3000 needs about 13 MB. createBitmap throws
        // when either measured size is zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The view may have a transparent background, and a PNG keeps that transparency, so the
        // canvas is painted white first.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);

        // getUriForFile below accepts only files under a path the FileProvider is configured for;
        // otherwise it throws IllegalArgumentException.
        File pasta = new File(context.getCacheDir(), "compartilhar");
        // The result is not checked; mkdirs returns false when the folder already exists, which is
        // the usual case after the first share.
        pasta.mkdirs();
        File arquivo = new File(pasta, nome + ".png");
        try (FileOutputStream saida = new FileOutputStream(arquivo)) {
            // PNG is lossless, so the quality value has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, saida);
        } catch (IOException e) {
            // A write failure ends the call here, so no share chooser opens for a missing or
            // partial file.
            Toast.makeText(context, "Erro ao gerar a imagem", Toast.LENGTH_SHORT).show();
            return;
        }

        // The authority must match the provider the manifest declares, package name plus
        // ".fileprovider".
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", arquivo);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The content Uri is readable by the receiving app only through this grant carried on the
        // intent.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser lists every app able to receive an image/png stream.
        context.startActivity(Intent.createChooser(intent, "Compartilhar"));
    }
}
