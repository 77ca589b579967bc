/*
 * Describes one testSqlQueryWhereExpression GraphQL query. The four string arguments go into an
 * insertion-ordered input map. The GraphQLOperationRequest getters expose that map to a request
 * serializer, together with the query type, the operation name and an alias. The setters write
 * into the map as they are called. The nested Builder holds the values until build() passes each
 * one through the matching setter in a fixed order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Request for operation 'testSqlQueryWhereExpression'
 */
@SuppressWarnings("unused")
public class TestSqlQueryWhereExpressionQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "testSqlQueryWhereExpression";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY; 

    private String alias;
    /**
     * Insertion order is kept, so a built request lists dwId, fullTableId, mcon, whereExpression;
     * putting an existing key again replaces its value in place.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * No method here adds to this set, so it stays empty and no input key is marked for
     * object-mapper serialization.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();
    
    public TestSqlQueryWhereExpressionQueryRequest() { }

    public TestSqlQueryWhereExpressionQueryRequest(String alias) { this.alias = alias; }

    /**
     * A null argument is still stored under its key, which differs from never calling the setter,
     * where the key is absent.
     */
    public void setDwId(String dwId) {
        this.input.put("dwId", dwId);
    }
    public void setFullTableId(String fullTableId) {
        this.input.put("fullTableId", fullTableId);
    }
    public void setMcon(String mcon) {
        this.input.put("mcon", mcon);
    }
    public void setWhereExpression(String whereExpression) {
        this.input.put("whereExpression", whereExpression);
    }

    @Override public GraphQLOperation getOperationType() { return OPERATION_TYPE; }
    @Override public String getOperationName() { return OPERATION_NAME ; }
    /**
     * A null alias falls back to testSqlQueryWhereExpression, so callers always get a non-null
     * name for the result field.
     */
    @Override public String getAlias() { return alias != null ? alias : OPERATION_NAME; }
    @Override public Map<String, Object> getInput() { return input; }
    @Override public Set<String> getUseObjectMapperForInputSerialization() { return useObjectMapperForInputSerialization; }

    @Override
    public String toString() {
        // Output is just the input map, for example {dwId=d1, fullTableId=null, mcon=null,
        // whereExpression=x > 1} for a builder with only those two set.
        return Objects.toString(input) ;
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("UnusedReturnValue")
    public static class Builder {
        private String alias;
        private String dwId;
        private String fullTableId;
        private String mcon;
        private String whereExpression;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setDwId(String dwId) {
            this.dwId = dwId;
            return this;
        }
        public Builder setFullTableId(String fullTableId) {
            this.fullTableId = fullTableId;
            return this;
        }
        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }
        public Builder setWhereExpression(String whereExpression) {
            this.whereExpression = whereExpression;
            return this;
        }

        /**
         * Each of the four setters runs, so unset builder fields end up as keys with null values
         * in the map.
         */
        public TestSqlQueryWhereExpressionQueryRequest build() {
            TestSqlQueryWhereExpressionQueryRequest obj = new TestSqlQueryWhereExpressionQueryRequest(alias);
            obj.setDwId(dwId);
            obj.setFullTableId(fullTableId);
            obj.setMcon(mcon);
            obj.setWhereExpression(whereExpression);
            return obj;
        }
    }

}
