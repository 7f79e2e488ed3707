// Stand-in: Play services' ConnectionResult (0 success, else an error code) under the name the recovered code uses.
package i5;

public final class b_2 {
    /** The error code; 0 is success. */
    public final int b;

    public b_2(int errorCode) {
        this.b = errorCode;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + b + "}";
    }
}
