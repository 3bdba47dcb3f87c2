/*
 * Static helpers that join tags, numbers and Android objects into strings, either in a new
 * StringBuilder or in one the caller passes in. The file also holds two small arithmetic helpers
 * and two Parcel and exception wrappers. The methods are independent of each other, and those that
 * take a builder change it in place.
 */
package app.common.util.text;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import d.d.b.a.a.u.b.e1;

public class StringHelpers {
    /**
     * Passes tag and e to e1.g, then returns a new RemoteException built with no arguments, so
     * neither the tag nor the cause is attached to the returned exception.
     */
    public static RemoteException remoteError(String tag, Throwable e) {
        e1.g(tag, e);
        return new RemoteException();
    }

    public static d.d.b.a.e.a readInterface(Parcel parcel) {
        // The binder is read before the parcel is recycled; the caller must not touch the parcel
        // after this call.
        d.d.b.a.e.a result = d.d.b.a.e.a.a_2.c0(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    public static String formatInt(int capacity, String tag, int e) {
        // capacity only sets the builder's starting size and does not cap the output: formatInt(4,
        // "id=", 42) still gives "id=42".
        return new StringBuilder(capacity).append(tag).append(e).toString();
    }

    public static String formatTwoInts(int capacity, String firstTag, int first, String secondTag, int second) {
        return new StringBuilder(capacity).append(firstTag).append(first).append(secondTag).append(second).toString();
    }

    /**
     * Returns the builder itself, not a string, so the caller can keep appending before calling
     * toString.
     */
    public static StringBuilder newBuilderWithValues(int capacity, String firstTag, int first, String secondTag, int second) {
        return new StringBuilder(capacity).append(firstTag).append(first).append(secondTag).append(second);
    }

    public static String formatLong(int capacity, String first, long second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    /**
     * Changes the caller's builder and returns nothing; the caller reads the result from its own
     * builder.
     */
    public static void appendWithLong(StringBuilder builder, String left, long value, String right) {
        builder.append(left);
        builder.append(value);
        builder.append(right);
    }

    public static String concatUri(String left, Uri uri) {
        // String concatenation uses the Uri's toString, and a null uri becomes the text "null".
        return left + uri;
    }

    public static String concatFragment(String left, Fragment fragment, String right) {
        return left + fragment + right;
    }

    public static String concatTwo(String left, String right) {
        return left + right;
    }

    public static String concatInt(String left, int right) {
        return left + right;
    }

    public static String concatThree(String left, String middle, String right) {
        return left + middle + right;
    }

    /**
     * The returned string holds everything already in the builder, not just the two appended
     * parts.
     */
    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static StringBuilder newBuilderFrom(String value) {
        return new StringBuilder().append(value);
    }

    public static float lerp(float value, float offset, float scale, float base) {
        // For example, value 5, offset 1, scale 2 and base 3 give (5 - 1) * 2 + 3 = 11.
        return (value - offset) * scale + base;
    }

    public static int hashTimesInt(String hashable, int offset, int multiplier) {
        // int arithmetic wraps silently on overflow. For example, "a" hashes to 97, so offset 3
        // and multiplier 2 give (97 + 3) * 2 = 200.
        return (hashable.hashCode() + offset) * multiplier;
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static StringBuilder newBuilderThree(String left, String middle, String right) {
        return new StringBuilder().append(left).append(middle).append(right);
    }

    public static String appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    public static int sumInts(int first, int second, int third, int fourth) {
        return first + second + third + fourth;
    }

    public static String appendViewText(RecyclerView view, StringBuilder rawBuilder) {
        // The text starts with a space, and a missing adapter or layout manager is printed as
        // "null". The returned string includes any earlier contents of rawBuilder.
        rawBuilder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        return rawBuilder.toString();
    }
}
