/*
 * Finds btn_search, et_keyword and recycler under the root and passes them in the base's order; a
 * wrong widget type fails the cast.
 */
package com.prisanex.five.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.prisanex.five.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {
  public ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (Button) root.findViewById(R.id.btn_search),
        (EditText) root.findViewById(R.id.et_keyword),
        (RecyclerView) root.findViewById(R.id.recycler));
  }
}
