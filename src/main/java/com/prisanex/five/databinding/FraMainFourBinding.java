/*
 * Abstract base with no view fields; the layout is reached through getRoot.
 */
package com.prisanex.five.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the fra_main_four layout.
 */
public abstract class FraMainFourBinding extends ViewDataBinding {
  protected FraMainFourBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
