/*
 * Each get() call builds a new ResolveViewProvider from the client config and context that the two
 * providers return at call time, not at construction.
 */
package unnamed;

import android.content.Context;

public final class ContextFactory implements Factory {
    public final Provider6<ClientConfig> clientConfigProvider;
    public final Provider6<Context> contextProvider;


    public ContextFactory(Provider6<ClientConfig> clientConfigProvider,
                          Provider6<Context> contextProvider) {
        this.clientConfigProvider = clientConfigProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new ResolveViewProvider(this.clientConfigProvider.get(), this.contextProvider.get());
    }

}
