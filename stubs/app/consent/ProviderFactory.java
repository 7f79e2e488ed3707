// Stand-in: the UMP consent SDK's dependency provider.
package app.consent;

public interface ProviderFactory {
    Object createProvider();
}
