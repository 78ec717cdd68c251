/*
 * Proxy selector that always answers with a direct connection. It holds no state, so the single
 * INSTANCE can be shared.
 */
package net.rallaro;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/**
 * A proxy selector that does not use a proxy.
 */
public final class NoProxySelector extends ProxySelector
{
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public List<Proxy> select(URI uri)
    {
        // A null URI is rejected with IllegalArgumentException, as the ProxySelector contract
        // requires.
        if (uri == null)
        {
            throw new IllegalArgumentException("uri must not be null");
        }
        return Collections.singletonList(Proxy.NO_PROXY);
    }

    /**
     * There is nothing to record here, since no proxy is ever used.
     */
    @Override
    public void connectFailed(URI uri, SocketAddress sa, IOException ioe)
    {
    }
}
