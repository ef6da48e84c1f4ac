/*
 * Abstract base with no view fields, so callers reach this layout only through getRoot.
 */
package com.prisanex.five.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_gonggeqietu layout.
 */
public abstract class ActivityGonggeqietuBinding extends ViewDataBinding {
  protected ActivityGonggeqietuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
