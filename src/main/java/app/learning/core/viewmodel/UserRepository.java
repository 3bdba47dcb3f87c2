/*
 * Holds one TheoryDao, given at construction and never replaced.
 */
package app.learning.core.viewmodel;

import app.norvolix.core.data.TheoryDao;

public final class UserRepository {
    public final TheoryDao dao;

    public UserRepository(TheoryDao dao) {
        this.dao = dao;
    }
}
