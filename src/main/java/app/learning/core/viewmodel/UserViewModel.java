/*
 * Builds its repository from the database's theory DAO when the view model is created, using the
 * application rather than an activity as context.
 */
package app.learning.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.tellara.norvolix.data.LearnPyDatabase;

public class UserViewModel extends AndroidViewModel {
    public final UserRepository repository;

    public UserViewModel(Application application) {
        super(application);
        this.repository = new UserRepository(LearnPyDatabase.companion.getDatabase(application).theoryDao());
    }
}
