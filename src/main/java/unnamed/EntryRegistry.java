package unnamed;

import java.util.Map;

/**
 * Creates, checks and looks up entries by name or instance.
 */
public interface EntryRegistry {

  RegistryEntry createEntry(String name, Action data);

  boolean isRegistered(Object entry);

  Map getEntries();

  Object findByName(String name);
}
