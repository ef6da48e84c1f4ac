/*
 * Shows a list of WallpaperEntity in a two-column grid. The list can arrive before or after the
 * view is built. showWallpaperAll stores it and draws only once both the binding and the list
 * exist, and onCreateView replays whatever was stored. showGrid is static and holds no state, so
 * it works on any RecyclerView and list it is given.
 */
package com.prisanex.five.ui.mime.main.fra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prisanex.five.R;
import com.prisanex.five.databinding.FraMainOneBinding;
import com.prisanex.five.entitys.WallpaperEntity;

import java.util.List;

/**
 * Tab one: a grid of the wallpapers. A list that arrives before the view exists is shown once it
 * does.
 */
public class OneMainFragment extends Fragment {
    /**
     * Null until onCreateView runs.
     */
    private FraMainOneBinding binding;
    /**
     * Kept even while there is no view, so it can be replayed once the view is built.
     */
    private List<WallpaperEntity> list;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fra_main_one, container, false);
        // Replays a list that arrived earlier. If none has come yet this passes null and nothing
        // is drawn.
        showWallpaperAll(list);
        return binding.getRoot();
    }

    public void showWallpaperAll(List<WallpaperEntity> list) {
        this.list = list;
        // A null list is skipped, so whatever grid was already shown stays in place.
        if (binding != null && list != null) {
            // Each call installs a new layout manager and adapter, which is how a new list
            // replaces the old one.
            showGrid(binding.recycler, list);
        }
    }

    /**
     * Shows the items two to a row: the image, over a placeholder until it loads, and the title.
     */
    public static void showGrid(RecyclerView recycler, List<WallpaperEntity> list) {
        // Two columns, so 5 items fill 3 rows, the last of them holding a single item.
        recycler.setLayoutManager(new GridLayoutManager(recycler.getContext(), 2));
        // The adapter reads the list it captured on every bind and count, so that list must not be
        // swapped out behind it.
        recycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false);
                // An empty subclass, because ViewHolder is abstract; the item views are looked up
                // on each bind.
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // position runs from 0 to the list size minus 1.
                WallpaperEntity entity = list.get(position);
                ((TextView) holder.itemView.findViewById(R.id.title)).setText(entity.getTitle());
                // The placeholder is handed over as a drawable: Glide's own loading of a resource id needs AppCompat.
                Glide.with(holder.itemView).load(entity.getUrl())
                        .placeholder(holder.itemView.getContext().getDrawable(R.drawable.placeholder))
                        .into((ImageView) holder.itemView.findViewById(R.id.image));
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
    }
}
