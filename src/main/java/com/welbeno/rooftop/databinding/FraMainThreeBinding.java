/*
 * Holds a TabLayout and a ViewPager2 from the inflated root, and lets a caller attach a click
 * listener to one image view that has no field of its own.
 */
package com.welbeno.rooftop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import cn.wpfmfrtbn.sbdm.R;

/** Binding for the fra_main_three layout (root tagged layout/fra_main_three_0). */
public class FraMainThreeBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  public FraMainThreeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.tabLayout = root.findViewById(R.id.tab_layout);
    this.viewpager = root.findViewById(R.id.viewpager);
  }

  /** What the layout's android:onClick="@{onClickListener}" bindings would do. */
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    // One lookup per call; if R.id.imageView is not under the root, findViewById returns null and
    // this line throws NullPointerException.
    getRoot().findViewById(R.id.imageView).setOnClickListener(onClickListener);
  }
}
