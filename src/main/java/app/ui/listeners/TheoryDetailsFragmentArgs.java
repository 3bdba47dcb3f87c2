/*
 * Reads and holds the non-null TheorySublistR navigation argument "sublist" for the theory details
 * screen; HomeChildClickListener writes the same key. fromBundle rejects a missing key, an
 * argument class that is neither Parcelable nor Serializable, and a null value, each with its own
 * exception. Equality and hashing follow the held sublist.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.tellara.norvolix.data.relations.model.TheorySublistR;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class TheoryDetailsFragmentArgs implements NavArgs {
    public final TheorySublistR sublist;

    public static final TheoryDetailsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set first so that a Parcelable or Serializable value of an app class
        // can be read from the bundle.
        bundle.setClassLoader(TheoryDetailsFragmentArgs.class.getClassLoader());
        TheorySublistR result;
        if (!bundle.containsKey("sublist")) {
            throw new IllegalArgumentException("Required argument \"sublist\" is missing and does not have an android:defaultValue");
        } else {
            boolean supported;
            // The type check comes before the read, so an unsupported class fails with
            // UnsupportedOperationException even when the key is present.
            if (!Parcelable.class.isAssignableFrom(TheorySublistR.class) && !Serializable.class.isAssignableFrom(TheorySublistR.class)) {
               supported = false;
            } else {
               supported = true;
            }

            if (supported) {
               // bundle.get returns null for a key stored with a null value, which is rejected
               // below rather than wrapped.
               TheorySublistR value = (TheorySublistR)bundle.get("sublist");
                if (value == null) {
                    throw new IllegalArgumentException("Argument \"sublist\" is marked as non-null but was passed a null value.");
                } else {
                    result = value;
                    return new TheoryDetailsFragmentArgs(result);
                }
            } else {
                throw new UnsupportedOperationException(TheorySublistR.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
    }

    public TheoryDetailsFragmentArgs(TheorySublistR sublist) {
        // The constructor also refuses null, so every instance holds a sublist and hashCode can
        // call it directly.
        Intrinsics.checkNotNullParameter(sublist, "sublist");
        this.sublist = sublist;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TheoryDetailsFragmentArgs)) {
            return false;
        } else {
            TheoryDetailsFragmentArgs other = (TheoryDetailsFragmentArgs)o;
            if (!Intrinsics.areEqual(this.sublist, other.sublist)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return this.sublist.hashCode();
    }

    @Override
    public String toString() {
        return "TheoryDetailsFragmentArgs(sublist=" + this.sublist + ')';
    }
}
