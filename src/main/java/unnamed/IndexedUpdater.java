/*
 * A callback that passes its Integer argument to updater.update, together with the stored key, row
 * and column.
 */
package unnamed;

import kotlin.Unit;

public final class IndexedUpdater implements Callback2 {
    public Updater updater;
    public Key key;
    public int row;
    public int column;

    @Override
    public final Object invoke(Object obj) {
        // A non-Integer argument throws ClassCastException.
        this.updater.update(this.key, this.row, this.column, (Integer) obj);
        return Unit.INSTANCE;
    }
}
