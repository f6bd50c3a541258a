/*
 * Binds one FrameLayout container and sends taps on two image views to a caller-given listener;
 * those two views are found by id at call time rather than stored.
 */
package com.welbeno.rooftop.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.wpfmfrtbn.sbdm.R;

/** Binding for the fra_main_two layout (root tagged layout/fra_main_two_0). */
public class FraMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  public FraMainTwoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.container = root.findViewById(R.id.container);
  }

  /** What the layout's android:onClick="@{onClickListener}" bindings would do. */
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    // Both views end up sharing the identical listener, and passing null clears it from both.
    int[] ids = {R.id.iv_01, R.id.iv_02};
    for (int id : ids) {
      getRoot().findViewById(id).setOnClickListener(onClickListener);
    }
  }
}
