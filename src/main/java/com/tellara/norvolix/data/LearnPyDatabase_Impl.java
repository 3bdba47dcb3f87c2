package com.tellara.norvolix.data;

import android.content.Context;

import c.t.d_2;
import c.t.i;
import c.t.j;

import app.norvolix.core.data.TheoryDao;
import app.norvolix.core.data.TheoryDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class LearnPyDatabase_Impl extends LearnPyDatabase {
    public volatile TheoryDao theoryDaoInstance;

    @Override
    public c.v.a.c_2 d(d_2 configuration) {
        j _openHelper = new j(configuration, new j.a(4) {
            @Override
            public void a(c.v.a.b_2 _db) {
                _db.h("CREATE TABLE IF NOT EXISTS `theory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `language_id` INTEGER NOT NULL, `language` TEXT NOT NULL, `title` TEXT NOT NULL, `list_id` INTEGER NOT NULL)");
                _db.h("CREATE TABLE IF NOT EXISTS `examples` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `language_id` INTEGER, `language` TEXT, `title` TEXT, `description` TEXT, `short_description` TEXT, `output` TEXT, `details` TEXT, `status` INTEGER)");
                _db.h("CREATE TABLE IF NOT EXISTS `theory_sublist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `language_id` INTEGER NOT NULL, `main_id` INTEGER NOT NULL, `child_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `description` TEXT NOT NULL)");
                _db.h("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.h("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '701360ebc5185681faca45cbe28e2c10')");
            }

            @Override
            public void b(c.v.a.b_2 _db) {
                _db.h("DROP TABLE IF EXISTS `theory`");
                _db.h("DROP TABLE IF EXISTS `examples`");
                _db.h("DROP TABLE IF EXISTS `theory_sublist`");
                if (g != null) {
                    int _size = g.size();
                    for (int _i_ = 0; _i_ < _size; _i_++) {
                        Objects.requireNonNull(g.get(_i_));
                    }
                }
            }

            @Override
            public void c(c.v.a.b_2 _db) {
                if (g != null) {
                    int _size = g.size();
                    for (int _i_ = 0; _i_ < _size; _i_++) {
                        Objects.requireNonNull(g.get(_i_));
                    }
                }
            }

            @Override
            public void d(c.v.a.b_2 _db) {
                a_4 = _db;
                k(_db);
                if (g != null) {
                    int _size = g.size();
                    for (int _i_ = 0; _i_ < _size; _i_++) {
                        g.get(_i_).a(_db);
                    }
                }
            }

            @Override
            public void e(c.v.a.b_2 _db) {
            }

            @Override
            public void f(c.v.a.b_2 _db) {
                c.t.r.b_2.a(_db);
            }

            @Override
            public j.b_2 g(c.v.a.b_2 _db) {
                final HashMap<String, c.t.r.d_2.a> _columnsTheory = new HashMap<String, c.t.r.d_2.a>(5);
                _columnsTheory.put("id", new c.t.r.d_2.a("id", "INTEGER", true, 1, null, 1));
                _columnsTheory.put("language_id", new c.t.r.d_2.a("language_id", "INTEGER", true, 0, null, 1));
                _columnsTheory.put("language", new c.t.r.d_2.a("language", "TEXT", true, 0, null, 1));
                _columnsTheory.put("title", new c.t.r.d_2.a("title", "TEXT", true, 0, null, 1));
                _columnsTheory.put("list_id", new c.t.r.d_2.a("list_id", "INTEGER", true, 0, null, 1));
                final HashSet<c.t.r.d_2.b_2> _foreignKeysTheory = new HashSet<c.t.r.d_2.b_2>(0);
                final HashSet<c.t.r.d_2.d_3> _indicesTheory = new HashSet<c.t.r.d_2.d_3>(0);
                final c.t.r.d_2 _infoTheory = new c.t.r.d_2("theory", _columnsTheory, _foreignKeysTheory, _indicesTheory);
                final c.t.r.d_2 _existingTheory = c.t.r.d_2.a(_db, "theory");
                if (!_infoTheory.equals(_existingTheory)) {
                    return new j.b_2(false, "theory(com.tellara.norvolix.model.Theory).\n"
                            + " Expected:\n" + _infoTheory + "\n"
                            + " Found:\n" + _existingTheory);
                }
                final HashMap<String, c.t.r.d_2.a> _columnsExamples = new HashMap<String, c.t.r.d_2.a>(9);
                _columnsExamples.put("id", new c.t.r.d_2.a("id", "INTEGER", true, 1, null, 1));
                _columnsExamples.put("language_id", new c.t.r.d_2.a("language_id", "INTEGER", false, 0, null, 1));
                _columnsExamples.put("language", new c.t.r.d_2.a("language", "TEXT", false, 0, null, 1));
                _columnsExamples.put("title", new c.t.r.d_2.a("title", "TEXT", false, 0, null, 1));
                _columnsExamples.put("description", new c.t.r.d_2.a("description", "TEXT", false, 0, null, 1));
                _columnsExamples.put("short_description", new c.t.r.d_2.a("short_description", "TEXT", false, 0, null, 1));
                _columnsExamples.put("output", new c.t.r.d_2.a("output", "TEXT", false, 0, null, 1));
                _columnsExamples.put("details", new c.t.r.d_2.a("details", "TEXT", false, 0, null, 1));
                _columnsExamples.put("status", new c.t.r.d_2.a("status", "INTEGER", false, 0, null, 1));
                final HashSet<c.t.r.d_2.b_2> _foreignKeysExamples = new HashSet<c.t.r.d_2.b_2>(0);
                final HashSet<c.t.r.d_2.d_3> _indicesExamples = new HashSet<c.t.r.d_2.d_3>(0);
                final c.t.r.d_2 _infoExamples = new c.t.r.d_2("examples", _columnsExamples, _foreignKeysExamples, _indicesExamples);
                final c.t.r.d_2 _existingExamples = c.t.r.d_2.a(_db, "examples");
                if (!_infoExamples.equals(_existingExamples)) {
                    return new j.b_2(false, "examples(com.tellara.norvolix.model.Examples).\n"
                            + " Expected:\n" + _infoExamples + "\n"
                            + " Found:\n" + _existingExamples);
                }
                final HashMap<String, c.t.r.d_2.a> _columnsTheorySublist = new HashMap<String, c.t.r.d_2.a>(7);
                _columnsTheorySublist.put("id", new c.t.r.d_2.a("id", "INTEGER", true, 1, null, 1));
                _columnsTheorySublist.put("language_id", new c.t.r.d_2.a("language_id", "INTEGER", true, 0, null, 1));
                _columnsTheorySublist.put("main_id", new c.t.r.d_2.a("main_id", "INTEGER", true, 0, null, 1));
                _columnsTheorySublist.put("child_id", new c.t.r.d_2.a("child_id", "INTEGER", true, 0, null, 1));
                _columnsTheorySublist.put("title", new c.t.r.d_2.a("title", "TEXT", true, 0, null, 1));
                _columnsTheorySublist.put("image", new c.t.r.d_2.a("image", "TEXT", true, 0, null, 1));
                _columnsTheorySublist.put("description", new c.t.r.d_2.a("description", "TEXT", true, 0, null, 1));
                final HashSet<c.t.r.d_2.b_2> _foreignKeysTheorySublist = new HashSet<c.t.r.d_2.b_2>(0);
                final HashSet<c.t.r.d_2.d_3> _indicesTheorySublist = new HashSet<c.t.r.d_2.d_3>(0);
                final c.t.r.d_2 _infoTheorySublist = new c.t.r.d_2("theory_sublist", _columnsTheorySublist, _foreignKeysTheorySublist, _indicesTheorySublist);
                final c.t.r.d_2 _existingTheorySublist = c.t.r.d_2.a(_db, "theory_sublist");
                if (!_infoTheorySublist.equals(_existingTheorySublist)) {
                    return new j.b_2(false, "theory_sublist(com.tellara.norvolix.model.TheorySublist).\n"
                            + " Expected:\n" + _infoTheorySublist + "\n"
                            + " Found:\n" + _existingTheorySublist);
                }
                return new j.b_2(true, null);
            }
        }, "701360ebc5185681faca45cbe28e2c10", "1924b6f44e2d0077b0b3782bd83cae53");
        final Context _context = configuration.b;
        final String _name = configuration.c;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return configuration.a.a(new c.v.a.c_2.b_2(_context, _name, _openHelper, false));
    }

    @Override
    public i c() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new i(this, _shadowTablesMap, _viewTables, "theory","examples","theory_sublist");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> g() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(TheoryDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends c.t.q.a>> f() {
        final Set<Class<? extends c.t.q.a>> _autoMigrationSpecsSet = new HashSet<Class<? extends c.t.q.a>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<c.t.q.b_2> e(Map<Class<? extends c.t.q.a>, c.t.q.a> autoMigrationSpecsMap) {
        List<c.t.q.b_2> _autoMigrations = Arrays.asList(new c.t.q.b_2[0]);
        return _autoMigrations;
    }

    @Override
    public TheoryDao theoryDao() {
        if (theoryDaoInstance != null) {
            return theoryDaoInstance;
        } else {
            synchronized (this) {
                if(theoryDaoInstance == null) {
                    theoryDaoInstance = new TheoryDaoImpl(this);
                }
                return theoryDaoInstance;
            }
        }
    }
}
