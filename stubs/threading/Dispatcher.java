// Stand-in: libGDX's Application as a poster of runnables to the game thread (postRunnable), under
// the name the app's code reads from AudioPlayer.dispatcher.
package threading;

public interface Dispatcher {
    void post(Runnable runnable);
}
