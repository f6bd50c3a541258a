/*
 * Wraps a layout whose only referenced view is a RecyclerView, found once from the root at
 * construction.
 */
package com.welbeno.rooftop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.wpfmfrtbn.sbdm.R;

/** Binding for the fra_comic layout (root tagged layout/fra_comic_0). */
public class FraComicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * No bound variables are declared, so the base class receives 0 local fields.
   */
  public FraComicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.recycler = root.findViewById(R.id.recycler);
  }
}
