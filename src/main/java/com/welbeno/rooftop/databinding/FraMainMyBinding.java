/*
 * Keeps final references to a row and a compound button, and attaches one click listener to five
 * rows by id on demand. Construction must finish first, because setOnClickListener searches
 * getRoot().
 */
package com.welbeno.rooftop.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.wpfmfrtbn.sbdm.R;

/** Binding for the fra_main_my layout (root tagged layout/fra_main_my_0). */
public class FraMainMyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llYinsiSetting;

  @NonNull
  public final CompoundButton stGxh;

  public FraMainMyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.llYinsiSetting = root.findViewById(R.id.ll_yinsi_setting);
    this.stGxh = root.findViewById(R.id.st_gxh);
  }

  /** What the layout's android:onClick="@{onClickListener}" bindings would do. */
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    // ll_yinsi_setting appears both as a field and here; the other four rows are reached only
    // through this array, and any id not in the layout makes the loop throw NullPointerException.
    int[] ids = {R.id.ll_mine_yinsi, R.id.ll_mine_tiaokuan, R.id.ll_yinsi_setting,
        R.id.ll_mine_message, R.id.ll_mine_about_us};
    for (int id : ids) {
      getRoot().findViewById(id).setOnClickListener(onClickListener);
    }
  }
}
