/*
 * Builds the request for the getTableFieldsImportance query as a graphql-java-codegen operation: a
 * fixed name and query type, an optional alias, and an ordered map of arguments. Setters store
 * mcon, importanceScoreCutoff, limit and fieldTypes in that map, which getInput returns to the
 * client for serialization. The nested Builder holds the four values in fields and copies them
 * into a fresh request when build runs, so a request from the builder always carries all four
 * keys.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GetTableFieldsImportanceQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getTableFieldsImportance";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;

    /**
     * Keeps keys in first-insertion order; setting a key again replaces its value in place.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetTableFieldsImportanceQueryRequest() {
    }

    public GetTableFieldsImportanceQueryRequest(String alias) {
        this.alias = alias;
    }


    public void setMcon(String mcon) {
        this.input.put("mcon", mcon);
    }

    /**
     * Stored as given with no range check, so any Double, including null, reaches the map.
     */
    public void setImportanceScoreCutoff(Double importanceScoreCutoff) {
        this.input.put("importanceScoreCutoff", importanceScoreCutoff);
    }

    /**
     * No bound is applied here, so zero or a negative limit is passed on as is.
     */
    public void setLimit(Integer limit) {
        this.input.put("limit", limit);
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are seen in the input map.
     */
    public void setFieldTypes(List<FieldType> fieldTypes) {
        this.input.put("fieldTypes", fieldTypes);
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
        // Falls back to "getTableFieldsImportance" when no alias was given, for example with the
        // no-argument constructor.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map rather than a copy.
        return this.input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return this.useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Only the arguments print, for example {mcon=m, importanceScoreCutoff=null, limit=5,
        // fieldTypes=null} for a built request with mcon and limit set.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;
        private String mcon;
        private Double importanceScoreCutoff;
        private Integer limit;
        private List<FieldType> fieldTypes;

        
        public Builder alias(String alias) {
            $alias = alias;
            return this;
        }

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }
        public Builder setImportanceScoreCutoff(Double importanceScoreCutoff) {
            this.importanceScoreCutoff = importanceScoreCutoff;
            return this;
        }
        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }
        public Builder setFieldTypes(List<FieldType> fieldTypes) {
            this.fieldTypes = fieldTypes;
            return this;
        }

        public GetTableFieldsImportanceQueryRequest build() {
            // Each build makes a new request, so the builder can be reused, though any list is
            // shared by reference between the requests it builds.
            GetTableFieldsImportanceQueryRequest obj = new GetTableFieldsImportanceQueryRequest($alias);
            // All four setters run, so every key is present in this order, with null for the
            // values never set.
            obj.setMcon(this.mcon);
            obj.setImportanceScoreCutoff(this.importanceScoreCutoff);
            obj.setLimit(this.limit);
            obj.setFieldTypes(this.fieldTypes);
            return obj;
        }

    }

}
