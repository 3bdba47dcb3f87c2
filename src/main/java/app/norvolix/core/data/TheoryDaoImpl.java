/*
 * Implements TheoryDao on a Room database. Each method builds its query up front and wraps the
 * cursor mapping in a Callable that CoroutinesRoom.createFlow runs again whenever the listed
 * tables change. getTheories also runs a second step: it gathers the list_id values of all
 * theories, has fillSublists load the matching theory_sublist rows into one list per key, and then
 * pairs each theory with its list. fillSublists breaks key sets larger than 999 into batches and
 * calls itself on each batch. The four public queries release their statements only in their
 * Callable's finalize.
 */
package app.norvolix.core.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.model.relations.TheoryWithSublists;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import kotlinx.coroutines.flow.Flow;

import com.tellara.norvolix.data.relations.model.TheoryR;
import com.tellara.norvolix.data.relations.model.TheorySublistR;
import com.tellara.norvolix.model.Examples;
import com.tellara.norvolix.model.TheorySublist;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TheoryDaoImpl implements TheoryDao {
    @Override
    public Flow<List<TheoryWithSublists>> getTheories() {
        // This bound statement is shared by every rerun of call for this flow and is released only
        // when the Callable is finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM theory", 0);
        // The query runs in a transaction and watches both tables, so a change to theory_sublist
        // also makes the flow emit the theories again.
        return CoroutinesRoom.createFlow(database, true, new String[]{"theory_sublist", "theory"}, new Callable<List<TheoryWithSublists>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<TheoryWithSublists> call() {
                List list;
                database.assertNotSuspendingTransaction();
                // The theory read and the sublist reads in fillSublists share one transaction, so
                // they see the same database state.
                database.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "language_id");
                        int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                        int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "list_id");
                        // Holds one entry per distinct list_id, each starting as an empty list;
                        // the capacity of 10 is only a starting size.
                        LongSparseArray<ArrayList<TheorySublistR>> _collectionSublists = new LongSparseArray<>(10);
                        while (_cursor.moveToNext()) {
                            long _key = _cursor.getLong(_cursorIndexOfListId);
                            // Repeated keys reuse the existing entry, so two theories with list_id
                            // 3 share one list object.
                            if (_collectionSublists.get(_key) == null) {
                                _collectionSublists.put(_key, new ArrayList<>());
                            }
                        }
                        // Moves the cursor back before the first row. Without this, the second
                        // loop's moveToNext would fail at once and the result would be empty.
                        _cursor.moveToPosition(-1);
                        // Must run after all keys are gathered and before the second pass, which
                        // reads the filled lists.
                        fillSublists(_collectionSublists);
                        ArrayList<TheoryWithSublists> _result = new ArrayList(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            TheoryR _tmpTheory;
                            // The theory is null only when all five columns are null; if any one
                            // of them has a value, a TheoryR is built.
                            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLanguageId) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfListId)) {
                                _tmpTheory = null;
                            } else {
                                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                                int _tmpLanguageId = _cursor.getInt(_cursorIndexOfLanguageId);
                                String _tmpLanguage = _cursor.isNull(_cursorIndexOfLanguage) ? null : _cursor.getString(_cursorIndexOfLanguage);
                                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                                int _tmpListId = _cursor.getInt(_cursorIndexOfListId);
                                _tmpTheory = new TheoryR(_tmpId, _tmpLanguageId, _tmpLanguage, _tmpTitle, _tmpListId);
                            }
                            ArrayList<TheorySublistR> _tmpSublistsCollection = _collectionSublists.get(_cursor.getLong(_cursorIndexOfListId));
                            // A key with no entry falls back to a new empty list, so every
                            // TheoryWithSublists gets a non-null list.
                            if (_tmpSublistsCollection == null) {
                                _tmpSublistsCollection = new ArrayList();
                            }
                            _result.add(new TheoryWithSublists(_tmpTheory, _tmpSublistsCollection));
                        }
                        // Set only after every row is mapped; if mapping throws, endTransaction in
                        // the finally block ends the transaction without marking it successful.
                        database.setTransactionSuccessful();
                        list = _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
                return list;
            }
        });
    }

    @Override
    public Flow<Examples> getExample(int id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM examples WHERE id=? LIMIT 1", 1);
        // The id is bound once, so every rerun of this flow queries the same example.
        _statement.bindLong(1, id);
        return CoroutinesRoom.createFlow(database, false, new String[]{"examples"}, new Callable<Examples>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public Examples call() {
                Examples _result = null;
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "language_id");
                    int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
                    int _cursorIndexOfOutput = CursorUtil.getColumnIndexOrThrow(_cursor, "output");
                    int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    // Only the first row is read. If no row matches, _result stays null and call
                    // returns null.
                    if (_cursor.moveToFirst()) {
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        // language_id and status are read as nullable Integer here, while
                        // getTheories reads language_id as an int.
                        Integer _tmpLanguageId = _cursor.isNull(_cursorIndexOfLanguageId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfLanguageId));
                        String _tmpLanguage = _cursor.isNull(_cursorIndexOfLanguage) ? null : _cursor.getString(_cursorIndexOfLanguage);
                        String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                        String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                        String _tmpShortDescription = _cursor.isNull(_cursorIndexOfShortDescription) ? null : _cursor.getString(_cursorIndexOfShortDescription);
                        String _tmpOutput = _cursor.isNull(_cursorIndexOfOutput) ? null : _cursor.getString(_cursorIndexOfOutput);
                        String _tmpDetails = _cursor.isNull(_cursorIndexOfDetails) ? null : _cursor.getString(_cursorIndexOfDetails);
                        Integer _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStatus));
                        _result = new Examples(_tmpId, _tmpLanguageId, _tmpLanguage, _tmpTitle, _tmpDescription, _tmpShortDescription, _tmpOutput, _tmpDetails, _tmpStatus);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Flow<List<Examples>> getExamples() {
        // Only three columns are selected, and call reads them by position 0, 1 and 2; changing
        // the order of the SELECT list would change which field gets which value.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id,title,short_description FROM examples", 0);
        return CoroutinesRoom.createFlow(database, false, new String[]{"examples"}, new Callable<List<Examples>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<Examples> call() {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    ArrayList<Examples> _result = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        int _tmpId = _cursor.getInt(0);
                        String _tmpTitle = _cursor.isNull(1) ? null : _cursor.getString(1);
                        String _tmpShortDescription = _cursor.isNull(2) ? null : _cursor.getString(2);
                        // Every field except id, title and short_description is null in these
                        // Examples objects.
                        _result.add(new Examples(_tmpId, null, null, _tmpTitle, null, _tmpShortDescription, null, null, null));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Flow<List<TheorySublist>> getSublists(int mainId, int childId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM theory_sublist WHERE main_id=? AND child_id =?", 2);
        // Argument 1 binds main_id and argument 2 binds child_id, in the order of the
        // placeholders.
        _statement.bindLong(1, mainId);
        _statement.bindLong(2, childId);
        return CoroutinesRoom.createFlow(database, false, new String[]{"theory_sublist"}, new Callable<List<TheorySublist>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<TheorySublist> call() {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "language_id");
                    int _cursorIndexOfMainId = CursorUtil.getColumnIndexOrThrow(_cursor, "main_id");
                    int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    ArrayList<TheorySublist> _result = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        int _tmpLanguageId = _cursor.getInt(_cursorIndexOfLanguageId);
                        int _tmpMainId = _cursor.getInt(_cursorIndexOfMainId);
                        int _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
                        String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                        String _tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
                        String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                        _result.add(new TheorySublist(_tmpId, _tmpLanguageId, _tmpMainId, _tmpChildId, _tmpTitle, _tmpImage, _tmpDescription));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    public final RoomDatabase database;

    public TheoryDaoImpl(RoomDatabase __db) {
        this.database = __db;
    }

    /**
     * Adds to each list in map the theory_sublist rows whose main_id equals that list's key. The
     * lists are changed in place, and callers read them back through their own map. An empty map
     * does nothing.
     */
    public final void fillSublists(LongSparseArray<ArrayList<TheorySublistR>> map) {
        if (map.size() != 0) {
            // Keeps each IN clause at no more than 999 bound parameters. For example, 2500 keys
            // are sent as batches of 999, 999 and 502.
            if (map.size() > 999) {
                // Split large key sets into batches of 999 keys and process each batch recursively.
                LongSparseArray<ArrayList<TheorySublistR>> _tmpInnerMap = new LongSparseArray<>(999);
                int _tmpIndex = 0;
                int _mapIndex = 0;
                int _limit = map.size();
                while (_tmpIndex < _limit) {
                    // The batch map holds the same list objects as map, so rows loaded for a batch
                    // end up in the caller's lists.
                    _tmpInnerMap.put(map.keyAt(_tmpIndex), map.valueAt(_tmpIndex));
                    int _mapIndex2 = _mapIndex + 1;
                    // _mapIndex counts the entries in the current batch; at 999 the batch is
                    // filled, and a new batch starts at zero.
                    if (_mapIndex2 == 999) {
                        fillSublists(_tmpInnerMap);
                        _tmpInnerMap = new LongSparseArray<>(999);
                        _mapIndex = 0;
                    } else {
                        _mapIndex = _mapIndex2;
                    }
                    _tmpIndex++;
                }
                // Sends the final partial batch. For exactly 1998 keys, _mapIndex is 0 here, so no
                // extra call is made.
                if (_mapIndex > 0) {
                    fillSublists(_tmpInnerMap);
                    return;
                }
                return;
            }
            StringBuilder _stringBuilder = new StringBuilder();
            // The five selected columns are read by position 0 to 4 below; main_id is also looked
            // up by name to find the right list.
            _stringBuilder.append("SELECT `id`,`language_id`,`main_id`,`child_id`,`title` FROM `theory_sublist` WHERE `main_id` IN (");
            int _inputSize = map.size();
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            // The argument count equals the key count, with one placeholder per key.
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
            int _argIndex = 1;
            for (int _item = 0; _item < map.size(); _item++) {
                // Keys are bound in keyAt order, starting at argument 1, to match the placeholder
                // positions.
                _stmt.bindLong(_argIndex, map.keyAt(_item));
                _argIndex++;
            }
            Cursor _cursor = DBUtil.query(database, _stmt, false, null);
            try {
                int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "main_id");
                // If main_id is missing from the result, no list is filled.
                if (_itemKeyIndex != -1) {
                    while (_cursor.moveToNext()) {
                        // Rows whose main_id has no list in this map are skipped.
                        ArrayList<TheorySublistR> _tmpMiddleCollection = map.get(_cursor.getLong(_itemKeyIndex));
                        if (_tmpMiddleCollection != null) {
                            String _tmpTitle;
                            int _tmpId = _cursor.getInt(0);
                            int _tmpLanguageId = _cursor.getInt(1);
                            int _tmpMainId = _cursor.getInt(2);
                            int _tmpChildId = _cursor.getInt(3);
                            if (_cursor.isNull(4)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = _cursor.getString(4);
                            }
                            _tmpMiddleCollection.add(new TheorySublistR(_tmpId, _tmpLanguageId, _tmpMainId, _tmpChildId, _tmpTitle));
                        }
                    }
                }
            } finally {
                _cursor.close();
            }
        }
    }
}
