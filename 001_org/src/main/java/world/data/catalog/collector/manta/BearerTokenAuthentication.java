/*
 * Authenticates MANTA requests with an OAuth token. refreshClient posts the client credentials to
 * the token URL, reads access_token from the JSON answer, and builds a client configured like the
 * base client whose filter adds the bearer header to each request. authenticateClient fetches a
 * token on first use and then reuses that client until the caller refreshes it.
 */
package world.data.catalog.collector.manta;

import com.fasterxml.jackson.databind.JsonNode;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.ClientRequestFilter;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Form;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import world.data.catalog.collector.CollectorException;
import world.data.catalog.collector.DwccLogMessageHandler;

/**
 * OAuth authentication: a JWT token obtained from the token URL with the client id and secret
 * (client credentials grant) is sent as a bearer token, and obtained again on refresh.
 */
public class BearerTokenAuthentication extends AbstractMantaAuthentication {
    private final String clientId;
    private final String clientSecret;
    private final String tokenUrl;
    private final DwccLogMessageHandler logMessageHandler;
    /**
     * Null until a token has been obtained; replaced on each refresh.
     */
    private Client client;

    public BearerTokenAuthentication(Client baseClient, String clientId, String clientSecret, String tokenUrl,
            DwccLogMessageHandler logMessageHandler) {
        super(baseClient);
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.tokenUrl = tokenUrl;
        this.logMessageHandler = logMessageHandler;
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
        final Form form = new Form()
                .param("grant_type", "client_credentials")
                .param("client_id", clientId)
                .param("client_secret", clientSecret);
        // The token request goes through the unauthenticated base client, since there is no token
        // yet.
        final Response response = baseClient.target(tokenUrl).request(MediaType.APPLICATION_JSON)
                .post(Entity.form(form));
        // Any status other than 200 stops the collection with a CollectorException. Its message is
        // passed through the log handler when one is given.
        if (response.getStatus() != Response.Status.OK.getStatusCode()) {
            final String message = "Unable to obtain a MANTA authentication token from " + tokenUrl + ". HTTP status: " + response.getStatus();
            throw new CollectorException(logMessageHandler != null ? logMessageHandler.handleWarningMessage(message) : message);
        }
        final String token = response.readEntity(JsonNode.class).path("access_token").asText();
        // The filter captures this token, so every request of the client carries it until the next
        // refresh builds a new client.
        client = ClientBuilder.newClient(baseClient.getConfiguration())
                .register((ClientRequestFilter) request -> request.getHeaders().putSingle(HttpHeaders.AUTHORIZATION, "Bearer " + token));
    }
}
