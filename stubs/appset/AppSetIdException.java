// Stand-in: Play services' AppSet id failure (checked) under the name the recovered code uses.
package appset;

public final class AppSetIdException extends Exception {
    public AppSetIdException(String message) {
        super(message);
    }
}
