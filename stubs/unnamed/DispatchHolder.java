// Stands in for the Compose holder that SwitchedSupplier kind 17 returns, with its registration c.
package unnamed;

/** Holds a registration. */
public class DispatchHolder {
    public DispatchRegistration c;
}
