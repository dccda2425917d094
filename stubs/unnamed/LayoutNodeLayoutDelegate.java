// Stands in for the Compose UI: LayoutNodeLayoutDelegate, with the measure pass p, the lookahead
// pass q (null without lookahead) and lookaheadMeasurePending e (SwitchedSupplier kind 12 and the
// default kind).
package unnamed;

/** A layout node's pass delegates. */
public class LayoutNodeLayoutDelegate {
    public MeasurePassDelegate p = new MeasurePassDelegate();
    public LookaheadPassDelegate q;
    public boolean e;
}
