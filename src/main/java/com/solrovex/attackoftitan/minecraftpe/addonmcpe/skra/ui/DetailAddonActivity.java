/*
 * Opens one addon's detail page, filling its title and picture from the shared static list of the
 * addons adapter.
 */
package com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.R;
import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.adapter.AddonsAdapter;
import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.model.Addons;
import com.squareup.picasso.Picasso;

/**
 * Shows the addon at the "position" extra of AddonsAdapter.mFilteredList, the list that the
 * tapped row was drawn from.
 */
public class DetailAddonActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_addon);
        // A missing extra falls back to 0, the first entry. Since the index points into the
        // filtered list, tapping row 0 after a search shows that row's addon, not the list's
        // first.
        Addons addons = AddonsAdapter.mFilteredList.get(getIntent().getIntExtra("position", 0));
        TextView txt_namaaddon = findViewById(R.id.txt_judul);
        txt_namaaddon.setText(addons.getNama_add());
        Picasso.get().load(addons.getView_add()).into((ImageView) findViewById(R.id.imgAddon));
    }
}
