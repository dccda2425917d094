/*
 * Action whose run does nothing, shared through the single INSTANCE.
 */
package unnamed;

public final class NoOpAction implements Action {

    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final void run() {}
}
