/*
 * Callback interface that receives an event type together with its arguments.
 */
package unnamed;

public interface EventListener {

  void onEvent(EventType eventType, Object eventArgs);

}
