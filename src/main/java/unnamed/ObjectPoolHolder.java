/*
 * Creates one shared Key when the class loads and gives it an ObjectPool built with 16. The fence
 * orders the pool write before the key is published in POOL.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class ObjectPoolHolder {
    public static final Key POOL;

    static {
        Key key = new Key(0);
        key.pool = new ObjectPool(16);
        VarHandle.storeStoreFence();
        POOL = key;
    }
}
