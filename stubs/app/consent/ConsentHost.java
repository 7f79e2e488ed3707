// Stand-in: the UMP consent SDK's consent host (a type the requester is built with).
package app.consent;

public final class ConsentHost {
}
