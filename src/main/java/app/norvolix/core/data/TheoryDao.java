package app.norvolix.core.data;

import app.model.relations.TheoryWithSublists;

import com.tellara.norvolix.model.Examples;
import com.tellara.norvolix.model.TheorySublist;

import java.util.List;

public interface TheoryDao {
    f.a.v1.a<List<Examples>> getExamples();

    f.a.v1.a<List<TheoryWithSublists>> getTheories();

    f.a.v1.a<Examples> getExample(int id);

    f.a.v1.a<List<TheorySublist>> getSublists(int mId, int subListId);
}
