/*
 * Holds a mutable record that pairs two String references, video and thumbnail, with a long
 * duracao, an author Usuarios and date fields. Nothing here checks that video or thumbnail is
 * non-null, or that duracao is positive.
 */
package com.jallano.npcstore.carneiro.entidades;

public class Storys {

    private String data;
    /**
     * An int, so it holds values only up to 2,147,483,647, while timeStamp below is a long.
     */
    private int dataLista;
    /**
     * duracao is a long with no unit fixed here and no range check, so 0 or a negative value is
     * stored as given.
     */
    private long duracao;
    private String hora;
    private String id;
    private String thumbnail;
    private long timeStamp;
    /**
     * Holds the whole Usuarios object by reference rather than an id, so every field of that
     * object, including its nested maps, is reachable from this record.
     */
    private Usuarios usuario;
    private String video;

    public Storys() {
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getDataLista() {
        return dataLista;
    }

    public void setDataLista(int dataLista) {
        this.dataLista = dataLista;
    }

    public long getDuracao() {
        return duracao;
    }

    public void setDuracao(long duracao) {
        this.duracao = duracao;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public Usuarios getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuarios usuario) {
        this.usuario = usuario;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
