/*
 * Holds the text view and image view of one item_guess_what_level row, with the root view returned
 * by getRoot. Both inflate overloads end in bind, which looks up each view by id and throws at the
 * first one it cannot find, so an instance always has both fields set. GuessWhatLevelAdapter
 * writes to these same ids.
 */
package com.welbeno.rooftop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.wpfmfrtbn.sbdm.R;

public final class ItemGuessWhatLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ImageView vCustoms;

  private ItemGuessWhatLevelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv,
      @NonNull ImageView vCustoms) {
    this.rootView = rootView;
    this.tv = tv;
    this.vCustoms = vCustoms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuessWhatLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuessWhatLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by addView below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_guess_what_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuessWhatLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both views are absent, only tv is named,
      // because the block is left at the first null.
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.v_customs;
      ImageView vCustoms = rootView.findViewById(id);
      if (vCustoms == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemGuessWhatLevelBinding((ConstraintLayout) rootView, tv, vCustoms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
