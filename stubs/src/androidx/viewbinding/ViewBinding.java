/*
 * Stand-in for androidx.viewbinding.ViewBinding (the view-binding runtime, not served on Maven
 * Central): a binding hands out the root view of the layout it binds.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
