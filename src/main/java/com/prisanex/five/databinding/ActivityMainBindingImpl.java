/*
 * Looks up each view by its id under the root, casts it and passes it in the base constructor's
 * order. A missing id yields null, and a widget of the wrong kind throws ClassCastException at
 * construction.
 */
package com.prisanex.five.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.prisanex.five.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (FrameLayout) root.findViewById(R.id.express_container_two),
        (ViewPager2) root.findViewById(R.id.main_page),
        (RadioButton) root.findViewById(R.id.rb_four),
        (RadioButton) root.findViewById(R.id.rb_my),
        (RadioButton) root.findViewById(R.id.rb_one),
        (RadioButton) root.findViewById(R.id.rb_three),
        (RadioButton) root.findViewById(R.id.rb_two));
  }
}
