/*
 * View holder for activity_comics_more that exposes only the recycler list found under the root.
 */
package com.welbeno.rooftop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.wpfmfrtbn.sbdm.R;

/** Binding for the activity_comics_more layout (root tagged layout/activity_comics_more_0). */
public class ActivityComicsMoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  public ActivityComicsMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Looked up once; the field holds null if the layout has no recycler id.
    this.recycler = root.findViewById(R.id.recycler);
  }
}
