// Stand-in: the Facebook SDK's description of an on-device model asset (use case, version, URL) under the name the recovered code uses.
package effects;

public final class ResourceInfo {
    public final String useCase;
    public final int version;
    public final String url;

    public ResourceInfo(String useCase, int version, String url) {
        this.useCase = useCase;
        this.version = version;
        this.url = url;
    }
}
