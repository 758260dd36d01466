package com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.model;

/**
 * One addon of the addons list: its name and the address of its picture.
 */
public class Addons {
    private String nama_add;
    private String view_add;

    /**
     * Both values are stored as given; MainActivity fills them from the list's nama_add and
     * view_add.
     */
    public Addons(String nama_add, String view_add) {
        this.nama_add = nama_add;
        this.view_add = view_add;
    }

    public String getNama_add() {
        return nama_add;
    }

    public String getView_add() {
        return view_add;
    }
}
