/*
 * Carries the incident id, username and lookback range for the getBlastRadiusDirectQueriesForUser
 * GraphQL query, exposed through GraphQLOperationRequest for a client to send. Each setter puts
 * its value into a single ordered input map, which getInput returns directly. getAlias names the
 * field the result will appear under. The nested Builder stores values separately and copies all
 * three into a fresh request in build, so that request's map always has all three keys, possibly
 * null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings("all")
public class GetBlastRadiusDirectQueriesForUserQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getBlastRadiusDirectQueriesForUser";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    /**
     * Ordered by first insertion. Resetting a key changes its value but not its place.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Left empty; nothing here adds entries.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetBlastRadiusDirectQueriesForUserQueryRequest() {
    }

    public GetBlastRadiusDirectQueriesForUserQueryRequest(String alias) {
        this.alias = alias;
    }


    public void setIncidentId(String incidentId) {
        this.input.put("incidentId", incidentId);
    }

    public void setUsername(String username) {
        this.input.put("username", username);
    }

    public void setLookback(LookbackRange lookback) {
        // The LookbackRange object is stored as given, and turning it into query text is left to
        // whatever serializes the input.
        this.input.put("lookback", lookback);
    }

    @Override
    public GraphQLOperation getOperationType() {
        return OPERATION_TYPE;
    }

    @Override
    public String getOperationName() {
        return OPERATION_NAME;
    }

    @Override
    public String getAlias() {
        // Without an alias, the operation name getBlastRadiusDirectQueriesForUser is returned.
        return this.alias != null ? this.alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Hands back the live map, so mutations by the caller reach this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        return Objects.toString(this.input);
    }


    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String alias;

        private String incidentId;
        private String username;
        private LookbackRange lookback;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setIncidentId(String incidentId) {
            this.incidentId = incidentId;
            return this;
        }

        public Builder setUsername(String username) {
            this.username = username;
            return this;
        }

        public Builder setLookback(LookbackRange lookback) {
            this.lookback = lookback;
            return this;
        }

        /**
         * Invokes all three setters unconditionally. An untouched builder gives incidentId,
         * username and lookback, each mapped to null, in that order.
         */
        public GetBlastRadiusDirectQueriesForUserQueryRequest build() {
            GetBlastRadiusDirectQueriesForUserQueryRequest obj = new GetBlastRadiusDirectQueriesForUserQueryRequest(this.alias);
            obj.setIncidentId(this.incidentId);
            obj.setUsername(this.username);
            obj.setLookback(this.lookback);
            return obj;
        }

    }

}
