/*
 * Single-method callback that receives one i5.b_2 result.
 */
package app.api;

public interface ResultCallback {
   void onResult(i5.b_2 result);
}
