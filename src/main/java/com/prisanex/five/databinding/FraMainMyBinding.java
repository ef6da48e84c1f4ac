/*
 * Exposes the layout's sw_ad Switch as swAd, set once when the binding is built.
 */
package com.prisanex.five.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the fra_main_my layout.
 */
public abstract class FraMainMyBinding extends ViewDataBinding {
  @NonNull
  public final Switch swAd;

  protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch swAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swAd = swAd;
  }
}
