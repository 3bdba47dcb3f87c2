/*
 * Holds the integer navigation argument "example" for the example details screen, read from a
 * Bundle by fromBundle. ExampleItemClickListener writes the same key, and equality and hashing
 * depend only on that integer.
 */
package app.ui.listeners;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ExampleDetailsFragmentArgs implements NavArgs {
    public final int example;

    public static final ExampleDetailsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(ExampleDetailsFragmentArgs.class.getClassLoader());
        int value;
        // A missing key throws IllegalArgumentException; there is no default, so callers must
        // always supply the argument.
        if (!bundle.containsKey("example")) {
            throw new IllegalArgumentException("Required argument \"example\" is missing and does not have an android:defaultValue");
        } else {
            value = bundle.getInt("example");
            return new ExampleDetailsFragmentArgs(value);
        }
    }

    public ExampleDetailsFragmentArgs(int example) {
        this.example = example;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ExampleDetailsFragmentArgs)) {
            return false;
        } else {
         ExampleDetailsFragmentArgs other = (ExampleDetailsFragmentArgs)o;
            if (this.example != other.example) {
               return false;
            } else {
               return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash is the value itself; for example, example 7 hashes to 7.
        return this.example;
    }

    @Override
    public String toString() {
        return "ExampleDetailsFragmentArgs(example=" + this.example + ')';
    }
}
