// Stand-in: the attribution SDK's reply handler: judges a server reply to an event.
package app.events;

public interface EventMessage {
    boolean handle(AppHost host, int status, String body);
}
