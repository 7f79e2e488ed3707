package app.errors;

/**
 * A failed reflective lookup, with the error underneath it.
 */
public final class ReflectionException extends Exception {
    public ReflectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
