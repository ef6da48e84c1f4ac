/*
 * Finds R.id.recycler under the root and hands it to the base constructor as a RecyclerView, along
 * with 0 as the local field count.
 */
package com.prisanex.five.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.prisanex.five.R;

public class FragmentWallpaperBindingImpl extends FragmentWallpaperBinding {
  public FragmentWallpaperBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (RecyclerView) root.findViewById(R.id.recycler));
  }
}
