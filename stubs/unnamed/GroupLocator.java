// Stands in for the Compose runtime tooling: finds where a value sits in a composer's slot table.
package unnamed;

/** The composer a slot search reads. */
public class GroupLocator {
    public Composer composer;
}
