/*
 * Holds the arguments of the getDerivedTablesPartialLineage GraphQL query in an insertion-ordered
 * map. It exposes that map, together with the operation type, name and alias, through
 * GraphQLOperationRequest. Each setter writes one argument, and the nested Builder gathers mcon,
 * column, cursor and pageSize, then copies all four into a fresh request when build runs. Requests
 * made by the Builder carry a page size of 20 unless another was set, while requests made with a
 * constructor carry no pageSize key until setPageSize is called.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GetDerivedTablesPartialLineageQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getDerivedTablesPartialLineage";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;

    /**
     * Keys are argument names in first-set order; setting the same argument again replaces its
     * value in place.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Empty at construction and filled by no method here; the getter hands out this set itself.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetDerivedTablesPartialLineageQueryRequest() {
    }

    public GetDerivedTablesPartialLineageQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setMcon(String mcon) {
        input.put("mcon", mcon);
    }

    public void setColumn(String column) {
        input.put("column", column);
    }

    public void setCursor(String cursor) {
        input.put("cursor", cursor);
    }

    public void setPageSize(Integer pageSize) {
        input.put("pageSize", pageSize);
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
        // A null alias falls back to "getDerivedTablesPartialLineage".
        return alias != null ? alias : OPERATION_NAME;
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
        return Objects.toString(input);
    }

    public static org.garvora.collectors.montecarlo.graphql.GetDerivedTablesPartialLineageQueryRequest.Builder builder() {
        return new org.garvora.collectors.montecarlo.graphql.GetDerivedTablesPartialLineageQueryRequest.Builder();
    }

    public static class Builder {

        private String alias;
        private String mcon;
        private String column;
        private String cursor;
        /**
         * This default applies only to requests built through the Builder; setPageSize(null)
         * replaces it, so the built request then maps pageSize to null.
         */
        private Integer pageSize = 20;

        public org.garvora.collectors.montecarlo.graphql.GetDerivedTablesPartialLineageQueryRequest.Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.GetDerivedTablesPartialLineageQueryRequest.Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.GetDerivedTablesPartialLineageQueryRequest.Builder setColumn(String column) {
            this.column = column;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.GetDerivedTablesPartialLineageQueryRequest.Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.GetDerivedTablesPartialLineageQueryRequest.Builder setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.GetDerivedTablesPartialLineageQueryRequest build() {
            // Runs all four setters in order, so the map always holds mcon, column, cursor and
            // pageSize; e.g. builder().setMcon("m").build() yields {mcon=m, column=null,
            // cursor=null, pageSize=20}.
            org.garvora.collectors.montecarlo.graphql.GetDerivedTablesPartialLineageQueryRequest obj = new org.garvora.collectors.montecarlo.graphql.GetDerivedTablesPartialLineageQueryRequest(
                    this.alias);
            obj.setMcon(this.mcon);
            obj.setColumn(this.column);
            obj.setCursor(this.cursor);
            obj.setPageSize(this.pageSize);
            return obj;
        }
    }

}
