package unnamed;

import java.util.List;

/**
 * What ArtworkLayoutPolicy's cached draw result draws the floating surfaces with: the surface,
 * item and outline nodes, the overlay and label layers recorded with their shapes, the surfaces
 * and items, the outline paths, the backdrop renderer and content host, the glass pipeline, the
 * root origin of the coordinates (fallback) and the display-dependent size factor.
 */
public final class ResultArgs {
    public List itemAnimators;
    public List shapes;
    public List nodes;
    public List infos;
    public DensityScope theme;
    public ListConfig config;
    public long fallback;
    public List items;
    public float sizeFactor;
    public BackdropConsumer renderer;
    public Offset2 value;
    public TripleFunction contentHost;
    public List animators;
    public List paths;
}
