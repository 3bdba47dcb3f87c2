package com.tellara.norvolix.data;

import androidx.room.RoomDatabase;

import app.norvolix.core.data.TheoryDao;

import e.g.b.e_2;

public abstract class LearnPyDatabase extends RoomDatabase {

  public static volatile LearnPyDatabase INSTANCE = null;

  public abstract TheoryDao theoryDao();

  // Singleton
  public static final LearnPyDatabase.Companion companion = new LearnPyDatabase.Companion(null);

  public static final class Companion {
    public Companion(e_2 marker) {
    }
  }
}
