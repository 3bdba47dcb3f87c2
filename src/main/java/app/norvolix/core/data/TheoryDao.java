/*
 * Declares the read queries for all examples, for theories with their sublists, for one example by
 * id, and for sublists matched by both main and child id. Each query returns a coroutine Flow.
 */
package app.norvolix.core.data;

import app.model.relations.TheoryWithSublists;

import com.tellara.norvolix.model.Examples;
import com.tellara.norvolix.model.TheorySublist;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface TheoryDao {
    Flow<List<Examples>> getExamples();

    Flow<List<TheoryWithSublists>> getTheories();

    Flow<Examples> getExample(int id);

    Flow<List<TheorySublist>> getSublists(int mainId, int childId);
}
