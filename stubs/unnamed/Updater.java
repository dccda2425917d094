// Stands in for the Compose foundation: what an indexed cell update is handed to (key, row, column, value).
package unnamed;

/** Receives cell updates. */
public interface Updater {
    void update(Key key, int row, int column, Integer value);
}
