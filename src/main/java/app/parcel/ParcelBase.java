/*
 * Abstract tagged-field reader and writer. A writer calls beginField with an id before each
 * field's values and endField after the last; a reader calls seekField for an id and then reads
 * the same types in the same order. The constructor keeps the three caches it is given, not
 * copies.
 */
package app.parcel;

import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Fields written and read by id; ParcelWrapper keeps them in a Parcel.
 */
public abstract class ParcelBase {
    public final ArrayMap<String, Method> methodCache;
    public final ArrayMap<String, Method> setterCache;
    public final ArrayMap<String, Class> classCache;

    public ParcelBase(ArrayMap<String, Method> methodCache, ArrayMap<String, Method> setterCache,
                      ArrayMap<String, Class> classCache) {
        this.methodCache = methodCache;
        this.setterCache = setterCache;
        this.classCache = classCache;
    }

    public abstract void beginField(int fieldId);

    public abstract void endField();

    public abstract ParcelBase createChild();

    /**
     * Returns false when the id is not found, as ParcelWrapperTest shows for an id that was never
     * written.
     */
    public abstract boolean seekField(int fieldId);

    public abstract boolean readBoolean();

    public abstract byte[] readByteArray();

    public abstract CharSequence readCharSequence();

    public abstract int readInt();

    public abstract <T extends Parcelable> T readParcelable();

    public abstract String readString();

    public abstract void writeBoolean(boolean value);

    public abstract void writeByteArray(byte[] value);

    public abstract void writeCharSequence(CharSequence value);

    public abstract void writeInt(int value);

    public abstract void writeParcelable(Parcelable value);

    public abstract void writeString(String value);
}
