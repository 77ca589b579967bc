/*
 * Builds the request for the getSupportedValidationsV2 query in the same shape as the other
 * generated requests: a fixed operation name, the query type, an optional alias and an ordered
 * argument map. The setters write dcId, connectionType and scope into that map, and the nested
 * Builder gathers the three values and writes them all in build. The GraphQL client reads the map
 * back through getInput when it serializes the call.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GetSupportedValidationsV2QueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getSupportedValidationsV2";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;

    /**
     * Holds arguments in insertion order; a null passed to a setter is stored as a key with a null
     * value.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetSupportedValidationsV2QueryRequest() {
    }

    public GetSupportedValidationsV2QueryRequest(String alias) {
        this.alias = alias;
    }


    public void setDcId(String dcId) {
        this.input.put("dcId", dcId);
    }

    public void setConnectionType(String connectionType) {
        this.input.put("connectionType", connectionType);
    }

    public void setScope(String scope) {
        this.input.put("scope", scope);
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
        // The no-argument constructor gives "getSupportedValidationsV2"; an alias such as "v2"
        // replaces it.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the same map the setters write to, so changes made through it reach this
        // request.
        return this.input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return this.useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows only the argument map, for example {dcId=a, connectionType=b, scope=null} for a
        // built request with no scope.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;
        private String dcId;
        private String connectionType;
        private String scope;

        
        public Builder alias(String alias) {
            $alias = alias;
            return this;
        }

        public Builder setDcId(String dcId) {
            this.dcId = dcId;
            return this;
        }
        public Builder setConnectionType(String connectionType) {
            this.connectionType = connectionType;
            return this;
        }
        public Builder setScope(String scope) {
            this.scope = scope;
            return this;
        }

        public GetSupportedValidationsV2QueryRequest build() {
            // Always writes all three keys in the order dcId, connectionType, scope, with null for
            // any value the builder never received.
            GetSupportedValidationsV2QueryRequest obj = new GetSupportedValidationsV2QueryRequest($alias);
            obj.setDcId(this.dcId);
            obj.setConnectionType(this.connectionType);
            obj.setScope(this.scope);
            return obj;
        }

    }

}
