package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * A view-model factory that builds by Java class; the library's ViewModelProvider reaches it
 * through create(KClass, CreationExtras). The base builds through the public no-argument
 * constructor. An instance also serves as a key of the creation extras.
 */
public class FactoryBase implements ViewModelProvider.Factory, CreationExtras.Key {
    public final int kind;

    public FactoryBase(int kind) {
        this.kind = kind;
    }

    public ViewModel create(Class modelClass) {
        return MathHelper.v(modelClass);
    }

    public ViewModel create(Class modelClass, CreationExtras extras) {
        return create(modelClass);
    }

    @Override
    public ViewModel create(KClass modelClass, CreationExtras extras) {
        return create(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }
}
