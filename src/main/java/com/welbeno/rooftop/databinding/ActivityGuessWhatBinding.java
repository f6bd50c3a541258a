/*
 * Holds typed references to the views of one inflated layout, so callers reach them by field
 * instead of by id lookups. The constructor resolves every field once from the root it is given,
 * and registers no observable variables with the ViewDataBinding base. Later, setOnClickListener
 * walks the same root to attach one shared listener to the 21 tvD views plus three image ids that
 * have no field of their own. Fields are fixed at construction, while the listener method can be
 * called again to swap or clear the listener.
 */
package com.welbeno.rooftop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.wpfmfrtbn.sbdm.R;

/** Binding for the activity_guess_what layout (root tagged layout/activity_guess_what_0). */
public class ActivityGuessWhatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvD1;

  @NonNull
  public final TextView tvD2;

  @NonNull
  public final TextView tvD3;

  @NonNull
  public final TextView tvD4;

  @NonNull
  public final TextView tvD5;

  @NonNull
  public final TextView tvD6;

  @NonNull
  public final TextView tvD7;

  @NonNull
  public final TextView tvD8;

  @NonNull
  public final TextView tvD9;

  @NonNull
  public final TextView tvD10;

  @NonNull
  public final TextView tvD11;

  @NonNull
  public final TextView tvD12;

  @NonNull
  public final TextView tvD13;

  @NonNull
  public final TextView tvD14;

  @NonNull
  public final TextView tvD15;

  @NonNull
  public final TextView tvD16;

  @NonNull
  public final TextView tvD17;

  @NonNull
  public final TextView tvD18;

  @NonNull
  public final TextView tvD19;

  @NonNull
  public final TextView tvD20;

  @NonNull
  public final TextView tvD21;

  /**
   * Expects root to be the inflated layout itself; each findViewById searches root and all its
   * descendants, and an id absent from that tree yields null for its field.
   */
  public ActivityGuessWhatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 is the count of observable local fields the base class tracks; this binding registers
    // none.
    super(bindingComponent, root, 0);
    this.ivImg = root.findViewById(R.id.iv_img);
    this.layout = root.findViewById(R.id.layout);
    this.layout2 = root.findViewById(R.id.layout2);
    this.tv1 = root.findViewById(R.id.tv1);
    this.tv2 = root.findViewById(R.id.tv2);
    this.tv3 = root.findViewById(R.id.tv3);
    this.tv4 = root.findViewById(R.id.tv4);
    this.tv5 = root.findViewById(R.id.tv5);
    this.tv6 = root.findViewById(R.id.tv6);
    this.tv7 = root.findViewById(R.id.tv7);
    this.tv8 = root.findViewById(R.id.tv8);
    this.tv9 = root.findViewById(R.id.tv9);
    this.tv10 = root.findViewById(R.id.tv10);
    this.tv11 = root.findViewById(R.id.tv11);
    this.tv12 = root.findViewById(R.id.tv12);
    this.tvBottom = root.findViewById(R.id.tv_bottom);
    this.tvD1 = root.findViewById(R.id.tv_d1);
    this.tvD2 = root.findViewById(R.id.tv_d2);
    this.tvD3 = root.findViewById(R.id.tv_d3);
    this.tvD4 = root.findViewById(R.id.tv_d4);
    this.tvD5 = root.findViewById(R.id.tv_d5);
    this.tvD6 = root.findViewById(R.id.tv_d6);
    this.tvD7 = root.findViewById(R.id.tv_d7);
    this.tvD8 = root.findViewById(R.id.tv_d8);
    this.tvD9 = root.findViewById(R.id.tv_d9);
    this.tvD10 = root.findViewById(R.id.tv_d10);
    this.tvD11 = root.findViewById(R.id.tv_d11);
    this.tvD12 = root.findViewById(R.id.tv_d12);
    this.tvD13 = root.findViewById(R.id.tv_d13);
    this.tvD14 = root.findViewById(R.id.tv_d14);
    this.tvD15 = root.findViewById(R.id.tv_d15);
    this.tvD16 = root.findViewById(R.id.tv_d16);
    this.tvD17 = root.findViewById(R.id.tv_d17);
    this.tvD18 = root.findViewById(R.id.tv_d18);
    this.tvD19 = root.findViewById(R.id.tv_d19);
    this.tvD20 = root.findViewById(R.id.tv_d20);
    this.tvD21 = root.findViewById(R.id.tv_d21);
  }

  /** What the layout's android:onClick="@{onClickListener}" bindings would do. */
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    // The three iv ids have no field and are looked up only here; every id in this array must be
    // present under getRoot(), because a missing one makes findViewById return null and the
    // chained call throw NullPointerException.
    int[] ids = {R.id.tv_d1, R.id.tv_d2, R.id.tv_d3, R.id.tv_d4, R.id.tv_d5, R.id.tv_d6, R.id.tv_d7,
        R.id.tv_d8, R.id.tv_d9, R.id.tv_d10, R.id.tv_d11, R.id.tv_d12, R.id.tv_d13, R.id.tv_d14,
        R.id.tv_d15, R.id.tv_d16, R.id.tv_d17, R.id.tv_d18, R.id.tv_d19, R.id.tv_d20, R.id.tv_d21,
        R.id.iv_upper, R.id.iv_below, R.id.iv_warn};
    // Every view gets the same listener object, so the listener has to tell taps apart by the
    // clicked view's id; passing null clears the listener from all 24 views.
    for (int id : ids) {
      getRoot().findViewById(id).setOnClickListener(onClickListener);
    }
  }
}
