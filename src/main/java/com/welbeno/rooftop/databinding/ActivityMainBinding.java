/*
 * Exposes a ViewPager2 and four radio buttons as final fields, each looked up once from the
 * inflated root when the binding is built. Nothing here connects the buttons to the pager, so
 * callers must do that wiring themselves.
 */
package com.welbeno.rooftop.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.wpfmfrtbn.sbdm.R;

/** Binding for the activity_main layout (root tagged layout/activity_main_0). */
public class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 mainPage;

  @NonNull
  public final RadioButton rbMy;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbThree;

  @NonNull
  public final RadioButton rbTwo;

  /**
   * Lookups run in constructor order and search root's whole subtree.
   */
  public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.mainPage = root.findViewById(R.id.main_page);
    this.rbMy = root.findViewById(R.id.rb_my);
    this.rbOne = root.findViewById(R.id.rb_one);
    this.rbThree = root.findViewById(R.id.rb_three);
    this.rbTwo = root.findViewById(R.id.rb_two);
  }
}
