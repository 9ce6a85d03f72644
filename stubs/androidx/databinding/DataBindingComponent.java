/*
 * Stand-in for AndroidX data binding's runtime (androidx.databinding:databinding-runtime), which
 * no registry here serves: the component type that AGP would generate for the app. The app has no
 * instance binding adapters, so it declares nothing; it is only passed along as a type.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
