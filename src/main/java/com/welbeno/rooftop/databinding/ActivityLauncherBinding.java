/*
 * Binds a screen's root to two views, a frame container and a plain View, looked up once in the
 * constructor and kept in final fields.
 */
package com.welbeno.rooftop.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.wpfmfrtbn.sbdm.R;

/** Binding for the activity_launcher layout (root tagged layout/activity_launcher_0). */
public class ActivityLauncherBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View masker;

  public ActivityLauncherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.container = root.findViewById(R.id.container);
    this.masker = root.findViewById(R.id.masker);
  }
}
