/*
 * Binding class for the fragment_wallpaper layout that exposes its RecyclerView as a field. Every
 * inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with the
 * fragment_wallpaper layout id, using DataBindingUtil's default component unless the caller passes
 * one.
 */
package com.prisanex.five.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prisanex.five.R;

public abstract class FragmentWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * The recycler is passed in already found in the inflated hierarchy and is stored as given,
   * while the rest goes to the superclass.
   */
  protected FragmentWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root, as
    // LayoutInflater does.
    return ViewDataBinding.<FragmentWallpaperBinding>inflateInternal(inflater, R.layout.fragment_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view stands alone.
    return ViewDataBinding.<FragmentWallpaperBinding>inflateInternal(inflater, R.layout.fragment_wallpaper, null, false, component);
  }

  public static FragmentWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, and the cast assumes it came from fragment_wallpaper.
    return (FragmentWallpaperBinding)bind(component, view, R.layout.fragment_wallpaper);
  }
}
