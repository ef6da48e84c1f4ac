/*
 * Holds the main layout's views: one frame container, the ViewPager2 of pages and five radio
 * buttons. All of them are set once in the constructor and never reassigned.
 */
package com.prisanex.five.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for the activity_main layout.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout expressContainerTwo;

  @NonNull
  public final ViewPager2 mainPage;

  @NonNull
  public final RadioButton rbFour;

  @NonNull
  public final RadioButton rbMy;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbThree;

  @NonNull
  public final RadioButton rbTwo;

  /**
   * The parameters follow the field names in alphabetical order, and the Impl must pass them in
   * that order. Swapping two RadioButtons would still compile but wire the wrong button.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout expressContainerTwo,
      ViewPager2 mainPage,
      RadioButton rbFour,
      RadioButton rbMy,
      RadioButton rbOne,
      RadioButton rbThree,
      RadioButton rbTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expressContainerTwo = expressContainerTwo;
    this.mainPage = mainPage;
    this.rbFour = rbFour;
    this.rbMy = rbMy;
    this.rbOne = rbOne;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
  }
}
