// Stands in for the Compose runtime: OperationArgContainer, the int and object arguments of one
// recorded slot-table operation.
package unnamed;

/** The arguments of a recorded operation. */
public interface ArgsHolder {
    int getInt(int index);

    Object get(int index);
}
