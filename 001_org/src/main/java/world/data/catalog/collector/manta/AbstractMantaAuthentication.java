package world.data.catalog.collector.manta;

import javax.ws.rs.client.Client;

/**
 * Gives the MANTA API an HTTP client that authenticates its requests.
 */
public abstract class AbstractMantaAuthentication {
    /**
     * Carries the shared configuration that subclasses copy into the clients they build.
     */
    protected final Client baseClient;

    protected AbstractMantaAuthentication(Client baseClient) {
        this.baseClient = baseClient;
    }

    /**
     * The client to send an authenticated request with.
     */
    public abstract Client authenticateClient();

    /**
     * Renews the authentication after MANTA refused it.
     */
    public abstract void refreshClient();
}
