package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * androidx AndroidViewModel under Session's name: appContext is the application, and clearEntryKeys
 * is what the model does in onCleared.
 */
public abstract class BaseAppViewModel extends androidx.lifecycle.AndroidViewModel {
    public final Context appContext;

    protected BaseAppViewModel(Application application) {
        super(application);
        this.appContext = application;
    }

    public abstract void clearEntryKeys();

    @Override
    protected void onCleared() {
        clearEntryKeys();
    }
}
