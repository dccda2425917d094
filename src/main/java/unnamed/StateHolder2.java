/*
 * A plain holder pairing a state field with a source, with no behavior of its own.
 */
package unnamed;

public final class StateHolder2 {

  public CallbackUnregistrar state;
  public UiHelpers source;
}
