/*
 * Holds one immutable row of an id, a language id and name, a title and a list id, and lets it be
 * passed between Android components as a Parcelable. writeToParcel writes the five fields as int,
 * int, string, string, int, and CREATOR reads them back in that same order straight into the
 * constructor, so the two must always change together. equals compares all five fields, and
 * hashCode folds them in field order with the usual multiply-by-31 chain.
 */
package com.tellara.norvolix.data.relations.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TheoryR implements Parcelable {
    public static final Parcelable.Creator<TheoryR> CREATOR = new Parcelable.Creator<TheoryR>() {
        public TheoryR createFromParcel(Parcel parcel) {
            // The reads must mirror writeToParcel exactly; swapping the two readString calls would
            // put the title into language with no error, because both are strings.
            return new TheoryR(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt());
        }

        public TheoryR[] newArray(int size) {
            return new TheoryR[size];
        }
    };

    public final int id;
    public final int languageId;

    public final String language;

    public final String title;
    public final int listId;

    public TheoryR(int id, int languageId, String language, String title, int listId) {
        this.id = id;
        this.languageId = languageId;
        this.language = language;
        this.title = title;
        this.listId = listId;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeInt(this.languageId);
        out.writeString(this.language);
        out.writeString(this.title);
        out.writeInt(this.listId);
    }

    /**
     * Ints are compared with != and the strings with Intrinsics.areEqual, which treats two nulls
     * as equal; the first mismatch in declaration order returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TheoryR)) {
            return false;
        } else {
            TheoryR that = (TheoryR) other;
            if (this.id != that.id) {
                return false;
            } else if (this.languageId != that.languageId) {
                return false;
            } else if (!Intrinsics.areEqual(this.language, that.language)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else {
                return this.listId == that.listId;
            }
        }
    }

    public int hashCode() {
        // Expands to (((id*31 + languageId)*31 + language.hashCode())*31 + title.hashCode())*31 +
        // listId; language and title must be non-null here, even though equals accepts nulls.
        return Integer.hashCode(this.listId) + (this.title.hashCode() + (this.language.hashCode() + (Integer.hashCode(this.languageId) + Integer.hashCode(this.id) * 31) * 31) * 31) * 31;
    }

    public String toString() {
        return new StringBuilder("TheoryR(id=").append(this.id).append(", language_id=").append(this.languageId).append(", language=").append(this.language).append(", title=").append(this.title).append(", list_id=").append(this.listId).append(')').toString();
    }
}
