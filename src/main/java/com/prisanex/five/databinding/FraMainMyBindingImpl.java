/*
 * Finds R.id.sw_ad under the root and hands it to the base as a Switch.
 */
package com.prisanex.five.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;

import com.prisanex.five.R;

public class FraMainMyBindingImpl extends FraMainMyBinding {
  public FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (Switch) root.findViewById(R.id.sw_ad));
  }
}
