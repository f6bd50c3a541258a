/*
 * View holder for activity_wall_paper_show. It exposes img_url and gives one click listener to
 * five views in a single call.
 */
package com.prilania.comic2.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.wpfmfrtbn.sbdm.R;

/** Binding for the activity_wall_paper_show layout (root tagged layout/activity_wall_paper_show_0). */
public class ActivityWallPaperShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgUrl;

  public ActivityWallPaperShowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.imgUrl = root.findViewById(R.id.img_url);
  }

  /** What the layout's android:onClick="@{onClickListener}" bindings would do. */
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    // All five views share the same listener instance, so the listener must tell them apart, for
    // example by the clicked view's id.
    int[] ids = {R.id.ic_back, R.id.iv_save, R.id.ic_fx, R.id.swbz, R.id.szbz};
    for (int id : ids) {
      // The ids are handled in array order; if one is missing from the layout, this throws and the
      // ids after it get no listener.
      getRoot().findViewById(id).setOnClickListener(onClickListener);
    }
  }
}
