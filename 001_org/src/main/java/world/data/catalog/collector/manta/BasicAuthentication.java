/*
 * Authenticates MANTA requests with HTTP basic credentials. The first call builds a client that
 * copies the base client's configuration and adds the user and password. Later calls reuse that
 * client until a refresh replaces it.
 */
package world.data.catalog.collector.manta;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;

import org.glassfish.jersey.client.authentication.HttpAuthenticationFeature;

/**
 * HTTP basic authentication with the MANTA user and password.
 */
public class BasicAuthentication extends AbstractMantaAuthentication {
    private final String user;
    private final String password;
    private Client client;

    public BasicAuthentication(Client baseClient, String user, String password) {
        super(baseClient);
        this.user = user;
        this.password = password;
    }

    @Override
    public Client authenticateClient() {
        if (client == null) {
            refreshClient();
        }
        return client;
    }

    @Override
    public void refreshClient() {
        // A null password is sent as an empty one.
        client = ClientBuilder.newClient(baseClient.getConfiguration())
                .register(HttpAuthenticationFeature.basic(user, password == null ? "" : password));
    }
}
