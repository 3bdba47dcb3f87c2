package androidx.databinding;

/**
 * Made by the data-binding processor in an app that has binding adapters; this app has none.
 */
public interface DataBindingComponent {
}
