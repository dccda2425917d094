/*
 * Creates ViewModel instances and supplies an Application to AndroidViewModel subclasses, taken
 * either from the constructor or from CreationExtras under applicationKey. Both create overloads
 * end in createViewModel, or in MathHelper.v for classes that are not AndroidViewModel subclasses.
 * createViewModel builds AndroidViewModel subclasses through a public constructor taking one
 * Application, and hands every other class to MathHelper.v. The one-argument create needs an
 * application from the constructor. The two-argument form uses that application when present and
 * otherwise reads the extras.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModel;
import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AndroidViewModelFactory extends FactoryBase {
    /**
     * Shared key that the two-argument create looks up in CreationExtras to find the Application.
     */
    public static final FactoryBase applicationKey = new FactoryBase(
            19);
    public static AndroidViewModelFactory sInstance;
    /**
     * May be null. In that case only the extras-based create can build AndroidViewModel
     * subclasses.
     */
    public final Application application;

    public AndroidViewModelFactory(
            Application application)
    {
        super(
                20);
        this.application = application;
    }

    @Override
    public final ViewModel create(
            java.lang.Class modelClass)
    {
        Application application = this.application;
        if (application != null) {
            return createViewModel(
                    modelClass,
                    application);
        }
        // Reached whenever no application was given to the constructor, because this overload has
        // no extras to fall back on.
        throw new UnsupportedOperationException(
                "AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
    }

    @Override
    public final ViewModel create(
            java.lang.Class modelClass,
            CreationExtras extras)
    {
        // An application from the constructor takes priority, and the extras are then not read at
        // all.
        if (this.application != null) {
            return create(
                    modelClass);
        }
        Application application = (Application) extras.get(
                applicationKey);
        if (application != null) {
            return createViewModel(
                    modelClass,
                    application);
        }
        // Classes outside AndroidViewModel are built by MathHelper.v without an application.
        if (!AndroidViewModel.class.isAssignableFrom(
                modelClass)) {
            return MathHelper.v(
                    modelClass);
        }
        // An AndroidViewModel class with no application reaches Preconditions.throwIllegalArgumentMessage, and null follows.
        Preconditions.throwIllegalArgumentMessage(
                "CreationExtras must have an application by `APPLICATION_KEY`");
        return null;
    }

    public final ViewModel createViewModel(
            java.lang.Class modelClass,
            Application application) {
        if (!AndroidViewModel.class.isAssignableFrom(
                modelClass)) {
            return MathHelper.v(
                    modelClass);
        }
        try {
            // getConstructor finds only public constructors, so the class needs a public
            // constructor whose single parameter is an Application.
            ViewModel viewModel = (ViewModel) modelClass.getConstructor(
                            Application.class)
                    .newInstance(
                            application);
            // Dereferences the new instance, so a null result would fail here with a
            // NullPointerException.
            viewModel.getClass();
            return viewModel;
        } catch (NoSuchMethodException e) {
            // Each reflective failure goes to Preconditions.throwRuntime with the class and the
            // cause; the null return comes after that call.
            Preconditions.throwRuntime(
                    "Cannot create an instance of ",
                    modelClass,
                    e);
            return null;
        } catch (IllegalAccessException e2) {
            Preconditions.throwRuntime(
                    "Cannot create an instance of ",
                    modelClass,
                    e2);
            return null;
        } catch (InstantiationException e3) {
            Preconditions.throwRuntime(
                    "Cannot create an instance of ",
                    modelClass,
                    e3);
            return null;
        } catch (InvocationTargetException e4) {
            Preconditions.throwRuntime(
                    "Cannot create an instance of ",
                    modelClass,
                    e4);
            return null;
        }
    }
}
