/*
 * Builds the binding over a root, passing 0 as the local field count and no views.
 */
package com.prisanex.five.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraMainFourBindingImpl extends FraMainFourBinding {
  public FraMainFourBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
