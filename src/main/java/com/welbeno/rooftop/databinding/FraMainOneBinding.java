/*
 * Exposes a container, a TabLayout and a ViewPager2 as final fields. Separately, it routes taps on
 * four text views to a single listener; those four have no fields and are found by id each time
 * the listener is set.
 */
package com.welbeno.rooftop.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import cn.wpfmfrtbn.sbdm.R;

/** Binding for the fra_main_one layout (root tagged layout/fra_main_one_0). */
public class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  public FraMainOneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.container5 = root.findViewById(R.id.container5);
    this.tabLayout = root.findViewById(R.id.tab_layout);
    this.viewpager = root.findViewById(R.id.viewpager);
  }

  /** What the layout's android:onClick="@{onClickListener}" bindings would do. */
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    // The listener receives all four taps, so it must branch on the clicked view's id; passing
    // null removes it from each view.
    int[] ids = {R.id.tv_01, R.id.tv_02, R.id.tv_03, R.id.tv_04};
    for (int id : ids) {
      getRoot().findViewById(id).setOnClickListener(onClickListener);
    }
  }
}
