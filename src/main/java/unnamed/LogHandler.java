/*
 * Callback that takes a numeric code, a throwable and a byte array.
 */
package unnamed;

public interface LogHandler {
   void log(int code, Throwable error, byte[] data);
}
