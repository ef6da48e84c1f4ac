/*
 * Abstract base with no view fields; the layout is reached through getRoot.
 */
package com.prisanex.five.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_more layout.
 */
public abstract class ActivityMoreBinding extends ViewDataBinding {
  protected ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
