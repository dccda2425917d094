package unnamed;

/**
 * Single-method transform of source into a result, given a Completion.
 */
public interface Transformer {

  Object apply(Object source, Completion c);
}
