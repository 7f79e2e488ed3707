// Stand-in: the attribution SDK's public event: a name and its attributes.
package app.events;

import org.json.JSONObject;

public final class Event {
    public final String name;
    public final JSONObject attributes;

    public Event(String name, JSONObject attributes) {
        this.name = name;
        this.attributes = attributes;
    }
}
