/*
 * Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime, not served on Maven
 * Central). A binding class looks up its views in its constructor and sets in Java what a
 * binding expression would.
 */
package androidx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    private final View mRoot;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return mRoot;
    }
}
