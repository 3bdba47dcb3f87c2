/*
 * Stores fields in an Android Parcel as framed records and reads them back. A field is written as
 * a header of two ints, a length placeholder and the field id, followed by the value; when the
 * next field begins, endField goes back and fills in the length. When reading, seekField walks
 * these headers from readPosition up to frameEnd, advancing by each record's length, until it
 * finds the requested id. Child wrappers share the same Parcel and the three caches, each with a
 * nested frame and a prefix two spaces longer.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public class ParcelWrapper extends ParcelBase {

  public final Parcel parcel;
  /**
   * Maps a field id to the parcel offset of its length placeholder; beginField records the offset
   * and endField reads it back to patch the length.
   */
  public final SparseIntArray positions = new SparseIntArray();

  public final int frameStart;
  public final int frameEnd;
  public final String prefix;

  /**
   * openPosition is the id of the last field begun, and -1 means none, so endField does nothing.
   * readPosition is the offset of the next record header that seekField will inspect. currentField
   * is the id from the last header read.
   */
  public int openPosition = -1;
  public int readPosition = 0;
  public int currentField = -1;

  public ParcelWrapper(Parcel parcel) {
    // Frames the parcel from its current data position to its data size, with an empty prefix and
    // fresh caches.
    this(parcel, parcel.dataPosition(), parcel.dataSize(), "",
        new ArrayMap<String, Method>(),
        new ArrayMap<String, Method>(),
        new ArrayMap<String, Class>()
    );
  }

  public ParcelWrapper(
      Parcel parcel, int frameStart, int frameEnd, String prefix,
      ArrayMap<String, Method> methodCache,
      ArrayMap<String, Method> setterCache,
      ArrayMap<String, Class> classCache
  ) {
    super(methodCache, setterCache, classCache);
    this.parcel = parcel;
    this.frameStart = frameStart;
    this.frameEnd = frameEnd;
    this.readPosition = frameStart;
    this.prefix = prefix;
  }

  @Override
  public void beginField(int fieldId) {
    // Closes any previous field first, so its length is patched before the new header is written.
    endField();

    this.openPosition = fieldId;
    this.positions.put(fieldId, parcel.dataPosition());
    // The length is measured from the placeholder, so it includes the 8 header bytes. For example,
    // id 3 begun at offset 100 writes its header up to 108; if its value ends at 120, endField
    // stores 20 at offset 100.
    parcel.writeInt(0);
    parcel.writeInt(fieldId);
  }

  @Override
  public void endField() {
    if (openPosition >= 0) {
      int pos = this.positions.get(openPosition);
      int curPosition = parcel.dataPosition();
      // Jumps back to patch the length, then restores the position so later writes continue at the
      // end of the data.
      parcel.setDataPosition(pos);
      parcel.writeInt(curPosition - pos);
      parcel.setDataPosition(curPosition);
    }
  }

  @Override
  public ParcelBase createChild() {
    Parcel parcel = this.parcel;
    int frameStart = parcel.dataPosition();
    int frameEnd = readPosition;
    // The child's frame starts at the current position and ends where this wrapper's next record
    // starts. If no header has been read yet (readPosition is still frameStart), it ends at this
    // wrapper's own frameEnd.
    if (frameEnd == this.frameStart) frameEnd = this.frameEnd;

    return new ParcelWrapper(
        parcel, frameStart, frameEnd,
        new StringBuilder().append(prefix).append("  ").toString(),
        methodCache, setterCache, classCache);
  }

  @Override
  public boolean readBoolean() {
    return parcel.readInt() != 0;
  }

  @Override
  public byte[] readByteArray() {
    int size = parcel.readInt();
    // A negative size is the null marker that writeByteArray writes as -1.
    if (size < 0) return null;
    byte[] bytes = new byte[size];
    parcel.readByteArray(bytes);
    return bytes;
  }

  @Override
  public CharSequence readCharSequence() {
    return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
  }

  @Override
  public boolean seekField(int fieldId) {
    for (; readPosition < frameEnd; ) {
      if (currentField == fieldId) return true;
      else if (String.valueOf(currentField).compareTo(String.valueOf(fieldId)) > 0) return false;

      parcel.setDataPosition(readPosition);

      // After the header is read, the data position sits at the field's value, so a matching field
      // can be read straight away. Adding the length moves readPosition to the next header.
      int length = parcel.readInt();
      currentField = parcel.readInt();
      readPosition += length;
    }

    // Once readPosition reaches frameEnd, this reports whether the last header read had the
    // requested id.
    return currentField == fieldId;
  }

  @Override
  public int readInt() {
    return parcel.readInt();
  }

  @Override
  public <T extends Parcelable> T readParcelable() {
    return parcel.readParcelable(ParcelWrapper.class.getClassLoader());
  }

  @Override
  public String readString() {
    return parcel.readString();
  }

  @Override
  public void writeBoolean(boolean value) {
    // Booleans are stored as the int 1 or 0, and readBoolean treats any nonzero value as true.
    parcel.writeInt(value ? 1 : 0);
  }

  @Override
  public void writeByteArray(byte[] value) {
    if (value != null) {
      parcel.writeInt(value.length);
      parcel.writeByteArray(value);
    } else {
      parcel.writeInt(-1);
    }
  }

  @Override
  public void writeCharSequence(CharSequence value) {
    TextUtils.writeToParcel(value, parcel, 0);
  }

  @Override
  public void writeInt(int value) {
    parcel.writeInt(value);
  }

  @Override
  public void writeParcelable(Parcelable value) {
    parcel.writeParcelable(value, 0);
  }

  @Override
  public void writeString(String value) {
    parcel.writeString(value);
  }

}
