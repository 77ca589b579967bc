package world.data.catalog.collector.dremio.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * The answer of a Dremio login (POST /apiv2/login): the session token.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Credentials {
    /**
     * Null when the login answer has no token field.
     */
    private String token;
}
