// Stand-in: the Facebook SDK's install-referrer callback type (R8 inlined it); only the type is named.
package app.sdk;

public final class InstallReferrerCallback {
}
