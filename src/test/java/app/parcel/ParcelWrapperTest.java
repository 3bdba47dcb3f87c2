/*
 * Writes four tagged fields through ParcelWrapper, rewinds the same Parcel and reads back fields
 * 1, 3 and 4 with a second wrapper. This checks that seekField skips both of field 2's values and
 * returns false for an id that was never written.
 */
package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelWrapperTest {

    @Test
    public void fieldsAreReadBackByIdSkippingOthers() {
        Parcel parcel = Parcel.obtain();
        ParcelWrapper out = new ParcelWrapper(parcel);
        out.beginField(1);
        out.writeString("lesson");
        out.beginField(2);
        out.writeInt(42);
        // Field 2 holds two values, so skipping it must pass over both.
        out.writeBoolean(true);
        out.beginField(3);
        out.writeByteArray(new byte[]{7, 8, 9});
        out.beginField(4);
        out.writeCharSequence("end");
        out.endField();

        // Rewinds so the reading wrapper starts where the writer began.
        parcel.setDataPosition(0);
        ParcelWrapper in = new ParcelWrapper(parcel);
        assertTrue(in.seekField(1));
        assertEquals("lesson", in.readString());
        assertTrue(in.seekField(3));
        assertArrayEquals(new byte[]{7, 8, 9}, in.readByteArray());
        assertTrue(in.seekField(4));
        assertEquals("end", in.readCharSequence().toString());
        assertFalse(in.seekField(5));
        parcel.recycle();
    }
}
