/*
 * Gives the search layout's button, keyword field and RecyclerView as final fields, fixed at
 * construction and passed in field-name order.
 */
package com.prisanex.five.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the activity_search layout.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final RecyclerView recycler;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearch,
      EditText etKeyword,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etKeyword = etKeyword;
    this.recycler = recycler;
  }
}
