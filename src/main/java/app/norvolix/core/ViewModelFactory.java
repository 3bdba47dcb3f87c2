/*
 * Implements the ViewModelProvider factory interface and takes a Function0 in its constructor.
 */
package app.norvolix.core;

public final class ViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public ViewModelFactory(kotlin.jvm.functions.Function0 dependency) {
    }
}
