/*
 * Abstract Room database exposing TheoryDao, with a lazily created process-wide instance built
 * from a bundled asset database.
 */
package com.tellara.norvolix.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.norvolix.core.data.TheoryDao;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LearnPyDatabase extends RoomDatabase {

  /**
   * Volatile, so a thread that sees a non-null instance also sees it fully built, which the
   * unlocked fast path in getDatabase relies on.
   */
  public static volatile LearnPyDatabase INSTANCE = null;

  public abstract TheoryDao theoryDao();

  // Singleton
  public static final LearnPyDatabase.Companion companion = new LearnPyDatabase.Companion(null);

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }

    public final LearnPyDatabase getDatabase(Context context) {
      LearnPyDatabase instance = INSTANCE;
      if (instance != null) {
        return instance;
      }
      // Re-checks under the companion's lock, so only one thread builds the database.
      synchronized (this) {
        if (INSTANCE == null) {
          // The application context keeps the singleton from holding on to a caller's activity.
          INSTANCE = Room.databaseBuilder(context.getApplicationContext(), LearnPyDatabase.class, "learnpy_database")
              .createFromAsset("database/learnpy.db")
              .build();
        }
        return INSTANCE;
      }
    }
  }
}
