// Stand-in: the Facebook SDK's install-referrer callback type under the name the recovered code uses (R8 inlined it);
// only the type is named.
package app.sdk;

public final class DeviceInfo {
}
