/*
 * Serves a view as both a saveable-value registry and a saved-state owner. Registry calls go
 * straight to the delegate SaveableRegistry, while the lifecycle and the saved-state controller
 * are built the first time they are asked for. getSavedStateRegistry builds the controller with no
 * bundle, so a bundle passed to getOrCreateSavedStateController is restored from only if that call
 * comes first.
 */
package unnamed;

import androidx.collection.MutableScatterMap;

import android.os.Bundle;

import java.lang.invoke.VarHandle;
import java.util.Map;

public final class ComposeViewOwner implements EntryRegistry, SavedStateOwner {

  public SaveableRegistry delegate;
  public OwnerLifecycle lifecycle;
  public BoundsPair savedStateController;

  @Override
  public final RegistryEntry registerProvider(String key, ActionProvider provider) {
    return this.delegate.registerProvider(key, provider);
  }

  @Override
  public final BoundsPair getSavedStateRegistry() {
    // Passing null means a first call through here restores nothing; a later call with a bundle
    // then gets the existing controller without restoring.
    return (BoundsPair) getOrCreateSavedStateController(null).registry;
  }

  @Override
  public final boolean contains(Object value) {
    return this.delegate.contains(value);
  }

  @Override
  public final Map getEntries() {
    return this.delegate.getEntries();
  }

  @Override
  public final Object consumeRestoredValue(String key) {
    return this.delegate.consumeRestoredValue(key);
  }

  @Override
  public final OwnerLifecycle getLifecycle() {
    OwnerLifecycle result = this.lifecycle;
    if (result == null) {
      result = new OwnerLifecycle(this, false);
      this.lifecycle = result;
    }
    return result;
  }

  /**
   * Builds the provider, controller and registry once, with fences between steps so each object is
   * fully set up before it is published. performRestore runs with the given bundle only on that
   * first call.
   */
  public final BoundsPair getOrCreateSavedStateController(Bundle bundle) {
    BoundsPair result = this.savedStateController;
    if (result == null) {
      SwitchedSupplier switchedSupplier = new SwitchedSupplier(22);
      switchedSupplier.target = this;
      VarHandle.storeStoreFence();

      ResumedState provider = new ResumedState();
      provider.owner = this;
      provider.restoredStateSupplier = switchedSupplier;
      provider.keyFactory = new ValueSupplier(15);

      long[] mapArray = ScatterDefaults.emptyGroup;
      provider.callbacks = new MutableScatterMap();
      provider.isAllowingSavingState = true;
      VarHandle.storeStoreFence();

      BoundsPair newController = new BoundsPair(20);
      newController.source = provider;

      BoundsPair newRegistry = new BoundsPair(19);
      newRegistry.source = provider;
      VarHandle.storeStoreFence();
      newController.registry = newRegistry;
      VarHandle.storeStoreFence();

      // Stored before performRestore, so any call made during restoration gets this controller
      // instead of building a second one.
      this.savedStateController = newController;
      newController.performRestore(bundle);
      return newController;
    }
    return result;
  }
}
