/*
 * Holds one immutable link row of an id, a language id, a main id, a child id and a title, and
 * makes it Parcelable so it can be passed between Android components. writeToParcel writes four
 * ints and then one string, and CREATOR reads them back in that same order into the constructor,
 * so both sides must change together. equals checks every field in declaration order, and hashCode
 * combines the same fields with a multiply-by-31 chain.
 */
package com.tellara.norvolix.data.relations.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TheorySublistR implements Parcelable {
    public static final Parcelable.Creator<TheorySublistR> CREATOR = new Parcelable.Creator<TheorySublistR>() {
        public TheorySublistR createFromParcel(Parcel parcel) {
            // Order must match writeToParcel: the four ints id, languageId, mainId, childId, then
            // title; swapping mainId and childId here would silently invert the link because both
            // are ints.
            return new TheorySublistR(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString());
        }

        public TheorySublistR[] newArray(int size) {
            return new TheorySublistR[size];
        }
    };

    public final int id;
    public final int languageId;
    public final int mainId;
    public final int childId;

    public final String title;

    public TheorySublistR(int id, int languageId, int mainId, int childId, String title) {
        this.id = id;
        this.languageId = languageId;
        this.mainId = mainId;
        this.childId = childId;
        this.title = title;
    }

    /**
     * Returns 0 since nothing written is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeInt(this.languageId);
        out.writeInt(this.mainId);
        out.writeInt(this.childId);
        out.writeString(this.title);
    }

    /**
     * The four ints are compared directly; only title goes through Intrinsics.areEqual, so two
     * null titles count as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TheorySublistR)) {
            return false;
        } else {
            TheorySublistR that = (TheorySublistR) other;
            if (this.id != that.id) {
                return false;
            } else if (this.languageId != that.languageId) {
                return false;
            } else if (this.mainId != that.mainId) {
                return false;
            } else if (this.childId != that.childId) {
                return false;
            } else {
                return Intrinsics.areEqual(this.title, that.title);
            }
        }
    }

    public int hashCode() {
        // Expands to (((id*31 + languageId)*31 + mainId)*31 + childId)*31 + title.hashCode(); for
        // id 1 and the other ints 0, the int part before the title is 1*31^4 = 923521, and title
        // must be non-null.
        return this.title.hashCode() + (Integer.hashCode(this.childId) + (Integer.hashCode(this.mainId) + (Integer.hashCode(this.languageId) + Integer.hashCode(this.id) * 31) * 31) * 31) * 31;
    }

    public String toString() {
        return new StringBuilder("TheorySublistR(id=").append(this.id).append(", language_id=").append(this.languageId).append(", main_id=").append(this.mainId).append(", child_id=").append(this.childId).append(", title=").append(this.title).append(')').toString();
    }
}
