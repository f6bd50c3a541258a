/*
 * View holder for activity_dm_show. The constructor resolves one frame, one image and five text
 * views under the root once. setOnClickListener attaches the caller's listener to ic_back
 * immediately.
 */
package com.prilania.comic2.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.wpfmfrtbn.sbdm.R;

/** Binding for the activity_dm_show layout (root tagged layout/activity_dm_show_0). */
public class ActivityDmShowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView dmImg;

  @NonNull
  public final TextView dmTit;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textview1;

  public ActivityDmShowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 is the count of observable fields, so nothing in this class is re-run when data
    // changes.
    super(bindingComponent, root, 0);
    // Each id must exist under root for the @NonNull promise to hold; a missing id leaves the
    // field null with no error here.
    this.container = root.findViewById(R.id.container);
    this.dmImg = root.findViewById(R.id.dm_img);
    this.dmTit = root.findViewById(R.id.dm_tit);
    this.text1 = root.findViewById(R.id.text1);
    this.text2 = root.findViewById(R.id.text2);
    this.text3 = root.findViewById(R.id.text3);
    this.textview1 = root.findViewById(R.id.textview1);
  }

  /** What the layout's android:onClick="@{onClickListener}" bindings would do. */
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    // The layout must contain ic_back, or this throws NullPointerException; a null argument clears
    // the listener.
    getRoot().findViewById(R.id.ic_back).setOnClickListener(onClickListener);
  }
}
