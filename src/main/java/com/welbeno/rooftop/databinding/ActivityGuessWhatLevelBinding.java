/*
 * Resolves four views once from the inflated root, two text views, a progress bar and a recycler
 * view, and exposes them as final fields; there is no listener wiring or bound variable here.
 */
package com.welbeno.rooftop.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.wpfmfrtbn.sbdm.R;

/** Binding for the activity_guess_what_level layout (root tagged layout/activity_guess_what_level_0). */
public class ActivityGuessWhatLevelBinding extends ViewDataBinding {
  @NonNull
  public final TextView gq;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvWc;

  /**
   * Each lookup runs once; an id absent from root leaves that field null.
   */
  public ActivityGuessWhatLevelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.gq = root.findViewById(R.id.gq);
    this.progressBar = root.findViewById(R.id.progress_bar);
    this.recycler = root.findViewById(R.id.recycler);
    this.tvWc = root.findViewById(R.id.tv_wc);
  }
}
