/*
 * Callback receiving integer progress updates and a separate completion signal.
 */
package app.api;

public interface ProgressCallback {
   void onProgress(int progress);

   void onDone();
}
