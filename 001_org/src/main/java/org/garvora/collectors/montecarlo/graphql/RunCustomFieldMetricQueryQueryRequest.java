/*
 * Describes a runCustomFieldMetricQuery query request for the codegen client: a fixed operation
 * name and type, an optional alias, and an ordered map from argument names to values. Setters
 * write entries into that map. The Builder holds values until build(), which creates the request
 * and copies them through those setters. Because build() calls all five setters, the map then
 * always holds all five keys, with null for any value not supplied.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class RunCustomFieldMetricQueryQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "runCustomFieldMetricQuery";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    /**
     * LinkedHashMap keeps insertion order, so after build() the arguments run dwId, sqlExpression,
     * tableMcon, fieldName, whereCondition. Calling a setter again replaces the value but keeps
     * the key in its original position.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Never filled in this class; the getter returns this same set, so callers can add names to
     * it.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public RunCustomFieldMetricQueryQueryRequest() {
        super();
    }

    public RunCustomFieldMetricQueryQueryRequest(String alias) {
        super();
        this.alias = alias;
    }

    public void setDwId(String dwId) {
        this.input.put("dwId", dwId);
    }

    public void setSqlExpression(String sqlExpression) {
        this.input.put("sqlExpression", sqlExpression);
    }

    public void setTableMcon(String tableMcon) {
        this.input.put("tableMcon", tableMcon);
    }

    public void setFieldName(String fieldName) {
        this.input.put("fieldName", fieldName);
    }

    public void setWhereCondition(String whereCondition) {
        this.input.put("whereCondition", whereCondition);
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
        // A request built without an alias reports "runCustomFieldMetricQuery"; one built with
        // alias "m1" reports "m1".
        return (alias != null) ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy, so changes made by the caller alter this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints the map in java.util form, for example {dwId=a, sqlExpression=b, ...}, not as
        // GraphQL argument syntax.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String alias;
        private String dwId;
        private String sqlExpression;
        private String tableMcon;
        private String fieldName;
        private String whereCondition;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setDwId(String dwId) {
            this.dwId = dwId;
            return this;
        }

        public Builder setSqlExpression(String sqlExpression) {
            this.sqlExpression = sqlExpression;
            return this;
        }

        public Builder setTableMcon(String tableMcon) {
            this.tableMcon = tableMcon;
            return this;
        }

        public Builder setFieldName(String fieldName) {
            this.fieldName = fieldName;
            return this;
        }

        public Builder setWhereCondition(String whereCondition) {
            this.whereCondition = whereCondition;
            return this;
        }

        public RunCustomFieldMetricQueryQueryRequest build() {
            // A null alias here behaves the same as the no-argument constructor: getAlias falls
            // back to the operation name.
            RunCustomFieldMetricQueryQueryRequest obj = new RunCustomFieldMetricQueryQueryRequest(this.alias);
            obj.setDwId(this.dwId);
            obj.setSqlExpression(this.sqlExpression);
            obj.setTableMcon(this.tableMcon);
            obj.setFieldName(this.fieldName);
            // The setter runs even when whereCondition is null, so the key is present with a null
            // value. The resolver contract leaves only this argument without @NotNull.
            obj.setWhereCondition(this.whereCondition);
            return obj;
        }
    }
}
