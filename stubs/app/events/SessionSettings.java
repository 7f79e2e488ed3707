// Stand-in: the attribution SDK's device identifiers sent with each request.
package app.events;

public class SessionSettings {
    public String aifa, asid, amid, andi, instanceId, platform, previousAsid;
}
