package com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.model;

/**
 * One skin of the skins list: its name, the address of its picture and of its skin file.
 */
public class Skins {
    private String nama_skin;
    private String view_skin;
    /**
     * Unlike the other two, skin_url is public and has no getter, so callers read the field
     * directly.
     */
    public String skin_url;

    public Skins(String nama_skin, String view_skin, String skin_url) {
        this.nama_skin = nama_skin;
        this.view_skin = view_skin;
        this.skin_url = skin_url;
    }

    public String getNama_skin() {
        return nama_skin;
    }

    public String getView_skin() {
        return view_skin;
    }
}
