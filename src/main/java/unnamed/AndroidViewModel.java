package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;

/**
 * A view model that holds the application, built by AndroidViewModelFactory.
 */
public abstract class AndroidViewModel extends ViewModel {
    private final Application application;

    public AndroidViewModel(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
