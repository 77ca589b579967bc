/*
 * Describes the getIncidentWarehouseTables GraphQL query, whose single argument, incidentId, is
 * kept in the input map that the GraphQLOperationRequest methods expose. Callers either construct
 * it and call setIncidentId, or use the Builder. The Builder collects alias and incidentId and
 * copies them in at build time.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;


public class GetIncidentWarehouseTablesQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getIncidentWarehouseTables";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetIncidentWarehouseTablesQueryRequest() {
    }

    public GetIncidentWarehouseTablesQueryRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Writing the same key again replaces the earlier value. Passing null stores an explicit null
     * entry rather than removing the key.
     */
    public void setIncidentId(String incidentId) {
        this.input.put("incidentId", incidentId);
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
        // Without an alias this reports the operation name, getIncidentWarehouseTables.
        return this.alias != null ? this.alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows the argument map, for example "{incidentId=abc}" after setIncidentId("abc").
        return Objects.toString(input);
    }

    public static GetIncidentWarehouseTablesQueryRequest.Builder builder() {
        return new GetIncidentWarehouseTablesQueryRequest.Builder();
    }

    public static class Builder {

        private String alias;
        private String incidentId;

        public Builder() {
        }

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setIncidentId(String incidentId) {
            this.incidentId = incidentId;
            return this;
        }

        public GetIncidentWarehouseTablesQueryRequest build() {
            GetIncidentWarehouseTablesQueryRequest obj = new GetIncidentWarehouseTablesQueryRequest(alias);
            // Called even when no incident id was given, so a built request always has an
            // incidentId key, possibly mapped to null; toString then shows "{incidentId=null}".
            obj.setIncidentId(incidentId);
            return obj;
        }

    }
}
