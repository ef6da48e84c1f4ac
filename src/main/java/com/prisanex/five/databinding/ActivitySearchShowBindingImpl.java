/*
 * Builds the binding over an inflated root, passing 0 as the local field count and looking up no
 * views.
 */
package com.prisanex.five.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySearchShowBindingImpl extends ActivitySearchShowBinding {
  public ActivitySearchShowBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
