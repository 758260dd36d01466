/*
 * Sets up two vertical lists and fills each one from its own GET request on a single Volley queue.
 * Each response handler parses a JSON array into model objects and only then attaches an adapter,
 * so a list has no adapter and shows nothing until its data arrives. The two requests are
 * independent and may finish in either order. The search box forwards each text change to the
 * addons adapter's filter, and the queue is stopped when the screen is destroyed.
 */
package com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.R;
import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.adapter.AddonsAdapter;
import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.adapter.AvatarAdapter;
import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.config.Pengaturan;
import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.model.Addons;
import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.model.Skins;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Main screen: the addons list with its search box, and the skins list, both loaded from the
 * lists at Pengaturan.ADDONS_LIST and Pengaturan.SKINS_LIST.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Kept as a field so the search box can reach the adapter that is created later in the
     * response handler.
     */
    private AddonsAdapter addonsAdapter;
    private RequestQueue rQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final RecyclerView rv_addons = findViewById(R.id.rv_addons);
        final RecyclerView rv_skins = findViewById(R.id.rv_skins);
        rv_addons.setLayoutManager(new LinearLayoutManager(this));
        rv_skins.setLayoutManager(new LinearLayoutManager(this));

        rQueue = Volley.newRequestQueue(MainActivity.this);
        // Volley delivers responses on the main thread, so this listener may touch the views
        // directly.
        rQueue.add(new StringRequest(Request.Method.GET, Pengaturan.ADDONS_LIST, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // The response must be a JSON array of objects with nama_add and view_add. One
                    // bad entry throws out of the loop, so no adapter is set and the list stays
                    // empty, even for the entries before it; a response of [] gives an adapter
                    // with zero rows.
                    JSONArray dataArray = new JSONArray(response);
                    ArrayList<Addons> addons = new ArrayList<>();
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject data = dataArray.getJSONObject(i);
                        addons.add(new Addons(data.getString("nama_add"), data.getString("view_add")));
                    }
                    addonsAdapter = new AddonsAdapter(addons, MainActivity.this);
                    rv_addons.setAdapter(addonsAdapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, null));
        rQueue.add(new StringRequest(Request.Method.GET, Pengaturan.SKINS_LIST, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONArray dataArray = new JSONArray(response);
                    ArrayList<Skins> skins = new ArrayList<>();
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject data = dataArray.getJSONObject(i);
                        // Each skin also needs skin_url; constructing AvatarAdapter below replaces
                        // its static list, which the skin detail screen reads.
                        skins.add(new Skins(data.getString("nama_skin"), data.getString("view_skin"), data.getString("skin_url")));
                    }
                    rv_skins.setAdapter(new AvatarAdapter(skins, MainActivity.this));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, null));

        EditText et_search = findViewById(R.id.et_search);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The addons arrive after the screen opens; until then there is nothing to filter.
                if (addonsAdapter != null) {
                    addonsAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatchers, so no further requests are handled once the screen is
        // gone.
        rQueue.stop();
    }
}
