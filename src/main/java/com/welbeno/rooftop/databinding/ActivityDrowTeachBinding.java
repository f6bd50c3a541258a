/*
 * View holder for activity_drow_teach. The constructor resolves a container frame, one image and
 * three text views under the root once. setOnClickListener attaches a listener to iv_title_back,
 * unlike the other screens, which use ic_back.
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

/** Binding for the activity_drow_teach layout (root tagged layout/activity_drow_teach_0). */
public class ActivityDrowTeachBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView drowContent;

  @NonNull
  public final TextView drowPcon;

  @NonNull
  public final ImageView drowPic;

  @NonNull
  public final TextView drowTitle;

  public ActivityDrowTeachBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A local field count of 0 means ViewDataBinding watches no observable fields.
    super(bindingComponent, root, 0);
    // Each of the five lookups happens only here; a missing id leaves its @NonNull field null.
    this.container = root.findViewById(R.id.container);
    this.drowContent = root.findViewById(R.id.drow_content);
    this.drowPcon = root.findViewById(R.id.drow_pcon);
    this.drowPic = root.findViewById(R.id.drow_pic);
    this.drowTitle = root.findViewById(R.id.drow_title);
  }

  /** What the layout's android:onClick="@{onClickListener}" bindings would do. */
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    // Throws NullPointerException if the layout lacks iv_title_back; passing null removes the
    // listener.
    getRoot().findViewById(R.id.iv_title_back).setOnClickListener(onClickListener);
  }
}
