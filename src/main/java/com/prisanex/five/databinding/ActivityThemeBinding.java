/*
 * Abstract base with no view fields, so callers reach this layout only through getRoot.
 */
package com.prisanex.five.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_theme layout.
 */
public abstract class ActivityThemeBinding extends ViewDataBinding {
  protected ActivityThemeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
