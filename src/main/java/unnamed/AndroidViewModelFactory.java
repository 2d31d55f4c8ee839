/*
 * Builds model instances by reflection, passing an Application to the constructor of any class
 * assignable to ApplicationViewModel. The Application comes from the constructor or, when that is
 * null, from the creation extras under APPLICATION_KEY. Classes that are not ApplicationViewModel
 * subclasses are built through ComposeUiUtils.newInstanceOf instead. create2 works in both setups,
 * while create3 needs the stored application.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AndroidViewModelFactory extends ReflectiveFactory {
    public static final FallbackScrollHelper APPLICATION_KEY;
    public static AndroidViewModelFactory instance;
    public final Application application;

    static {
        // The key is created once when the class loads, so every lookup in create2 uses this same
        // instance.
        FallbackScrollHelper fallbackScrollHelper = new FallbackScrollHelper((byte) 27);
        APPLICATION_KEY = fallbackScrollHelper;
    }

    public AndroidViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final CloseableStore create3(Class modelClass) {
        Application application = this.application;
        if (application != null) {
            return createWithApplication(modelClass, application);
        }
        throw new UnsupportedOperationException("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
    }

    @Override
    public final CloseableStore create2(Class modelClass, ModelExtras extras) {
        // A stored application wins over anything in the extras, and create3 cannot reach its
        // exception here because the field is non-null.
        if (this.application != null) {
            return create3(modelClass);
        }
        FallbackScrollHelper key = APPLICATION_KEY;
        Application application = (Application) extras.values.get(key);
        if (application != null) {
            return createWithApplication(modelClass, application);
        }
        // With no application available, ApplicationViewModel subclasses are rejected because
        // their constructor needs one, but any other class can still be built without it.
        if (ApplicationViewModel.class.isAssignableFrom(modelClass)) {
            Check.fail("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
        }
        return ComposeUiUtils.newInstanceOf(modelClass);
    }

    public final CloseableStore createWithApplication(Class modelClass, Application application) {
        if (ApplicationViewModel.class.isAssignableFrom(modelClass)) {
            try {
                // getConstructor only finds a public constructor whose single parameter is exactly
                // Application.
                CloseableStore viewModel = (CloseableStore) modelClass.getConstructor(Application.class).newInstance(application);
                viewModel.getClass();
                return viewModel;
            } catch (NoSuchMethodException e) {
                Preconditions.throwRuntimeWithCause("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (IllegalAccessException e2) {
                Preconditions.throwRuntimeWithCause("Cannot create an instance of ", modelClass, e2);
                return null;
            } catch (InstantiationException e3) {
                Preconditions.throwRuntimeWithCause("Cannot create an instance of ", modelClass, e3);
                return null;
            } catch (InvocationTargetException e4) {
                Preconditions.throwRuntimeWithCause("Cannot create an instance of ", modelClass, e4);
                return null;
            }
        }
        return ComposeUiUtils.newInstanceOf(modelClass);
    }
}
