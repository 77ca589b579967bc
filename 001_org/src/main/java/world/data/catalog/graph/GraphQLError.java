package world.data.catalog.graph;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * One entry of a GraphQL reply's "errors" list.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLError {
    /**
     * Only the message is read. Locations, path and extensions are ignored.
     */
    private String message;
}
