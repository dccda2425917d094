/*
 * Extends TimeSource with a callback that receives an elapsed time as a long.
 */
package unnamed;

public interface TimeSink extends TimeSource {
  void onTime(long elapsedTime);
}
