/*
 * Wraps a Status in a checked exception whose message joins status.a_4 and status.b.
 */
package app.api;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
   public final Status status;

   public ApiException(Status status) {
      super(status.a_4 + ": " + (status.b == null ? "" : status.b));
      this.status = status;
   }
}
