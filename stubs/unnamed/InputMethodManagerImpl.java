// Stands in for the Compose UI: InputMethodManagerImpl, whose view e gives the InputMethodManager
// (SwitchedSupplier kind 11, its lazy imm).
package unnamed;

/** Reaches the input method manager through a view. */
public class InputMethodManagerImpl {
    public Object e;
}
