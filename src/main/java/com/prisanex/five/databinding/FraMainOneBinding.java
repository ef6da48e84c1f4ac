/*
 * Exposes the layout's RecyclerView as recycler, set once when the binding is built; the Impl
 * looks it up.
 */
package com.prisanex.five.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the fra_main_one layout.
 */
public abstract class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }
}
