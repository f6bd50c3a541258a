/*
 * Binding for activity_board. It looks up no child views and only passes the root and component to
 * ViewDataBinding, with zero observable fields.
 */
package com.welbeno.rooftop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for the activity_board layout (root tagged layout/activity_board_0). */
public class ActivityBoardBinding extends ViewDataBinding {
  public ActivityBoardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
  }
}
