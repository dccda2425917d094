/*
 * Contract for registering named providers, checking membership, listing entries and consuming
 * restored values.
 */
package unnamed;

import java.util.Map;

public interface EntryRegistry {

  RegistryEntry registerProvider(String name, ActionProvider provider);

  boolean contains(Object entry);

  Map getEntries();

  Object consumeRestoredValue(String name);
}
