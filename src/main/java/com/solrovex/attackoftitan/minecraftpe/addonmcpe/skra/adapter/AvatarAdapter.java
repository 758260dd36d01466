/*
 * Turns the list of Skins into rows of name and picture, and routes a row tap to the skin detail
 * screen. The list is kept in a static field rather than passed along, so the detail screen reads
 * the same list the row came from. Building a new adapter replaces that list for every reader.
 */
package com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.R;
import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.model.Skins;
import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.ui.DetailSkinActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * RecyclerView adapter for the skins list. A row tap opens DetailSkinActivity with the row's
 * position, which that screen reads from mFilteredList. The rows use the addon row layout, whose
 * ad slots stay hidden here.
 */
public class AvatarAdapter extends RecyclerView.Adapter<AvatarAdapter.ViewHolder> {
    /**
     * Static and shared: each constructor call overwrites it, so DetailSkinActivity sees the list
     * of the latest adapter.
     */
    public static ArrayList<Skins> mFilteredList;
    public Context Bcontext;

    /**
     * webLists must not be null, since getItemCount calls size on it; the list itself is kept as
     * given, not copied.
     */
    public AvatarAdapter(ArrayList<Skins> webLists, Context context) {
        mFilteredList = webLists;
        this.Bcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.addon_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position is the one given at bind time and the click listener below keeps it, so a row
        // that is bound again gets a new listener with its new position.
        final Skins skins = mFilteredList.get(position);
        holder.txt_nama.setText(skins.getNama_skin());
        // Picasso loads the picture in the background and sets it into the row's image when it
        // arrives.
        Picasso.get().load(skins.getView_skin()).into(holder.img_view);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Bcontext, DetailSkinActivity.class);
                i.putExtra("position", position);
                Bcontext.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFilteredList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_nama;
        public ImageView img_view;

        public ViewHolder(View view) {
            super(view);
            txt_nama = view.findViewById(R.id.username);
            img_view = view.findViewById(R.id.imageView);
        }
    }
}
