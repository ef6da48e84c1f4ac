// Stand-in for androidx.databinding's runtime (not served by any registry here): only the members
// that the app's bindings and mappers call.
package androidx.databinding;

public interface DataBindingComponent {
}
