/*
 * Finds R.id.layout_ad under the root and hands it to the base. A missing id would leave the
 * NonNull field null.
 */
package com.prisanex.five.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.prisanex.five.R;

public class ActivityLauncherBindingImpl extends ActivityLauncherBinding {
  public ActivityLauncherBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (FrameLayout) root.findViewById(R.id.layout_ad));
  }
}
