/*
 * View holder for activity_rbfj. It exposes the dm_rec list, and setOnClickListener attaches a
 * listener straight to ic_back.
 */
package com.prilania.comic2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.wpfmfrtbn.sbdm.R;

/** Binding for the activity_rbfj layout (root tagged layout/activity_rbfj_0). */
public class ActivityRbfjBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dmRec;

  public ActivityRbfjBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // No observable fields, so ViewDataBinding has nothing to watch.
    super(bindingComponent, root, 0);
    // The list is looked up once here; if dm_rec is absent, the @NonNull field holds null.
    this.dmRec = root.findViewById(R.id.dm_rec);
  }

  /** What the layout's android:onClick="@{onClickListener}" bindings would do. */
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    // Fails with NullPointerException if the layout lacks ic_back; null removes the listener.
    getRoot().findViewById(R.id.ic_back).setOnClickListener(onClickListener);
  }
}
