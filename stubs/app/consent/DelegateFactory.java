// Stand-in: the UMP consent SDK's late-bound provider: hands on to its delegate.
package app.consent;

public final class DelegateFactory implements ProviderFactory {
    public ProviderFactory delegate;

    @Override
    public Object createProvider() {
        return delegate.createProvider();
    }
}
