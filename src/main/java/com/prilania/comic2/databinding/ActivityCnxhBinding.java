/*
 * View holder for activity_cnxh. The constructor looks up the container frame and the dm_rec list
 * once under the root it is given. setOnClickListener attaches a listener to ic_back directly
 * rather than through a binding pass.
 */
package com.prilania.comic2.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.wpfmfrtbn.sbdm.R;

/** Binding for the activity_cnxh layout (root tagged layout/activity_cnxh_0). */
public class ActivityCnxhBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView dmRec;

  public ActivityCnxhBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A local field count of 0 tells ViewDataBinding that it has no observable fields to track, so
    // data changes trigger no rebind.
    super(bindingComponent, root, 0);
    this.container = root.findViewById(R.id.container);
    this.dmRec = root.findViewById(R.id.dm_rec);
  }

  /** What the layout's android:onClick="@{onClickListener}" bindings would do. */
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    // This takes effect at once. The layout must contain ic_back, or findViewById returns null and
    // the call throws; passing null removes the listener.
    getRoot().findViewById(R.id.ic_back).setOnClickListener(onClickListener);
  }
}
