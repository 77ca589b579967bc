package world.data.catalog.collector.tableau;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * The sign-in reply: the token to send as X-Tableau-Auth and the site it is good for.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthResponse {
    /**
     * Stays null when the reply carries no credentials object. Other reply fields are ignored.
     */
    private Credentials credentials;

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Credentials {
        private String token;
        private Site site;
    }
}
