package androidx.databinding;

/**
 * The binding-component interface the data-binding compiler generates into every app that uses
 * data binding; this app declares no binding adapters of its own, so it has no members.
 */
public interface DataBindingComponent {
}
