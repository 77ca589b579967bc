/*
 * Describes one testSqlQueryPart GraphQL query. Its four string arguments are kept in an
 * insertion-ordered input map. A request serializer reads that map through the
 * GraphQLOperationRequest getters, together with the query type, operation name and alias. The
 * setters write straight into the map. The nested Builder collects the same values and then
 * build() copies them across in one fixed order.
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
 * Request for operation 'testSqlQueryPart'
 */
@SuppressWarnings("unused")
public class TestSqlQueryPartQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "testSqlQueryPart";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY; 

    private String alias;
    /**
     * LinkedHashMap keeps keys in first-put order, so a built request always iterates dwId,
     * fullTableId, mcon, queryPart. Setting a key again replaces its value but keeps its position.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Names of input keys to serialize with an object mapper; it starts empty and no method in
     * this class adds to it.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();
    
    public TestSqlQueryPartQueryRequest() { }

    public TestSqlQueryPartQueryRequest(String alias) { this.alias = alias; }

    /**
     * The put happens even when dwId is null, so the key is then present with a null value rather
     * than absent.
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
    public void setQueryPart(String queryPart) {
        this.input.put("queryPart", queryPart);
    }

    @Override public GraphQLOperation getOperationType() { return OPERATION_TYPE; }
    @Override public String getOperationName() { return OPERATION_NAME ; }
    /**
     * With no alias the operation name is used; for example, new TestSqlQueryPartQueryRequest()
     * reports testSqlQueryPart.
     */
    @Override public String getAlias() { return alias != null ? alias : OPERATION_NAME; }
    @Override public Map<String, Object> getInput() { return input; }
    @Override public Set<String> getUseObjectMapperForInputSerialization() { return useObjectMapperForInputSerialization; }

    @Override
    public String toString() {
        // Shows only the argument map. For example, a request built with just dwId "a" prints
        // {dwId=a, fullTableId=null, mcon=null, queryPart=null}.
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
        private String queryPart;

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
        public Builder setQueryPart(String queryPart) {
            this.queryPart = queryPart;
            return this;
        }

        /**
         * All four setters are called whether or not the builder values were set, so every key is
         * present in the input map and unset ones hold null.
         */
        public TestSqlQueryPartQueryRequest build() {
            TestSqlQueryPartQueryRequest obj = new TestSqlQueryPartQueryRequest(alias);
            obj.setDwId(dwId);
            obj.setFullTableId(fullTableId);
            obj.setMcon(mcon);
            obj.setQueryPart(queryPart);
            return obj;
        }
    }

}
