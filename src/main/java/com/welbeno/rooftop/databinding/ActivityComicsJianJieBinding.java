/*
 * View holder for activity_comics_jian_jie. The constructor resolves the container frame, two
 * image views and the intro text under the root once, and setOnClickListener attaches no listener.
 */
package com.welbeno.rooftop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.wpfmfrtbn.sbdm.R;

/** Binding for the activity_comics_jian_jie layout (root tagged layout/activity_comics_jian_jie_0). */
public class ActivityComicsJianJieBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImg02;

  @NonNull
  public final TextView tvIntro;

  public ActivityComicsJianJieBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 tells ViewDataBinding there are no observable fields, so no data change ever triggers
    // a rebind.
    super(bindingComponent, root, 0);
    // Each findViewById runs only here. If an id is missing from the layout, its @NonNull field is
    // left null without an error.
    this.container = root.findViewById(R.id.container);
    this.ivImg = root.findViewById(R.id.iv_img);
    this.ivImg02 = root.findViewById(R.id.iv_img02);
    this.tvIntro = root.findViewById(R.id.tv_intro);
  }

  /** What the layout's android:onClick="@{onClickListener}" bindings would do. */
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    // No view in this layout is clickable.
  }
}
