/*
 * Checks the Room DAO for theory topics and their lessons against an in-memory database, which
 * fill rebuilds before each test with three topics and five lessons. The tests read each Flow the
 * DAO returns through first, which bridges it to LiveData and waits for the first value, so they
 * can assert on the query results directly.
 */
package com.tellara.norvolix;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.tellara.norvolix.data.LearnPyDatabase;
import com.tellara.norvolix.model.TheorySublist;

import app.model.relations.TheoryWithSublists;
import app.norvolix.core.data.TheoryDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public class TheoryDaoTest extends AppTestBase {
    private LearnPyDatabase db;
    private TheoryDao dao;

    @Before
    public void fill() {
        // The database lives only in memory, so every test starts from exactly the rows inserted
        // below.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LearnPyDatabase.class).build();
        dao = db.theoryDao();
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        // topic ids differ from their list_id: lessons join on list_id = main_id
        sql.execSQL("INSERT INTO theory VALUES (1, 1, 'Python', 'Basics', 7), (2, 1, 'Python', 'Empty', 3), (3, 1, 'Python', 'Loops', 0)");
        // These VALUES lists name no columns, so they follow the tables' column order, and adding
        // or reordering a table column breaks these inserts.
        sql.execSQL("INSERT INTO theory_sublist VALUES (1, 1, 0, 0, 'for', 'f', '<p>for</p>'), (2, 1, 7, 0, 'print', 'p', '<p>print</p>'),"
                + " (3, 1, 7, 1, 'input', 'i', '<p>input</p>'), (4, 1, 9, 0, 'orphan', 'o', '<p>orphan</p>'), (5, 1, 0, 1, 'while', 'w', '<p>while</p>')");
    }

    @After
    public void close() {
        db.close();
    }

    static <T> T first(Flow<T> flow) {
        LiveData<T> live = FlowLiveDataConversions.asLiveData(flow);
        // A one-element array lets the observer lambda store the value despite Java's
        // effectively-final rule.
        Object[] value = new Object[1];
        live.observeForever(v -> value[0] = v);
        // A null slot means nothing has arrived yet, so a Flow whose first value is null would not
        // end this wait.
        waitFor(() -> value[0] != null);
        @SuppressWarnings("unchecked") T result = (T) value[0];
        return result;
    }

    @Test
    public void lessonsAreGroupedUnderTheirTopicByListId() {
        List<TheoryWithSublists> topics = first(dao.getTheories());
        assertEquals(3, topics.size());
        // Basics has main_id 7, so it collects lessons 2 and 3, whose list_id is 7, in child order
        // 0 then 1.
        assertEquals("Basics", topics.get(0).theory.title);
        assertEquals("print", topics.get(0).theorySublists.get(0).title);
        assertEquals("input", topics.get(0).theorySublists.get(1).title);
        assertEquals(2, topics.get(0).theorySublists.size());
        // The Empty topic has main_id 3, and no lesson has list_id 3.
        assertEquals(0, topics.get(1).theorySublists.size());
        assertEquals("Loops", topics.get(2).theory.title);
        // Loops has main_id 0 and gets 'for' and 'while'; 'orphan' has list_id 9, which matches no
        // topic.
        assertEquals(2, topics.get(2).theorySublists.size());
        assertEquals("while", topics.get(2).theorySublists.get(1).title);
    }

    @Test
    public void aLessonIsFoundByItsTopicAndChildIds() {
        List<TheorySublist> lesson = first(dao.getSublists(7, 1));
        assertEquals(1, lesson.size());
        assertEquals("input", lesson.get(0).title);
        assertEquals("i", lesson.get(0).image);
        assertEquals("<p>input</p>", lesson.get(0).description);
        // Topic row 3 is Loops, but the lookup goes by list_id, and no lesson has list_id 3.
        assertEquals(0, first(dao.getSublists(3, 0)).size());
    }
}
