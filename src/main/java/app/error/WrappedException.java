/*
 * Checked exception that carries both a message and the underlying cause.
 */
package app.error;

public final class WrappedException extends Exception {
   public WrappedException(String message, Throwable cause) {
      super(message, cause);
   }
}
