/*
 * Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served on
 * Maven Central). The program's layouts use no binding adapters, so it declares nothing.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
