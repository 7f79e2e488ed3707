// Stand-in: the attribution SDK's tracker under the second name the recovered code uses; the singleton is one.
package app.events;

public final class AppTracker extends AppLifecycleTracker {
}
