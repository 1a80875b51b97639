// Stand-in for the interface the data binding compiler generates for each app (no compiler runs here); the app has no instance binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
