package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The context of a replay of recorded node operations: the nodes whose work is stopped when they
 * are cleared.
 */
public final class ChangeContext {
    public final Set controlSet = new HashSet();
}
