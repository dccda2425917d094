package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.LinkedHashMap;

/**
 * Creation extras over androidx.lifecycle's CreationExtras whose entries are read through the
 * map a, the library's own map of the extras.
 */
public class CreationExtrasBase extends CreationExtras {
    public final LinkedHashMap a = (LinkedHashMap) getExtras$lifecycle_viewmodel();

    @Override
    public Object get(CreationExtras.Key key) {
        return this.a.get(key);
    }
}
