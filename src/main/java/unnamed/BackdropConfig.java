package unnamed;

/**
 * Settings of a backdrop renderer, held by Renderer.config. Nothing in the project sets or reads
 * any yet.
 */
public final class BackdropConfig {
}
