/*
 * Builds a getTable GraphQL query request: dwId, fullTableId and mcon are written as named
 * arguments into one ordered map that the GraphQL client reads through getInput. Requests can be
 * filled directly with the setters, in which case key order follows the order of the first calls,
 * or through the Builder, which stores values and writes them in a fixed order on build.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GetTableQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getTable";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    /**
     * Holds argument names and values; insertion order is kept, and overwriting a key keeps its
     * original position.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetTableQueryRequest() {
    }

    public GetTableQueryRequest(String alias) {
        this.alias = alias;
    }


    @SuppressWarnings("unused")
    public void setDwId(String dwId) {
        input.put("dwId", dwId);
    }
    @SuppressWarnings("unused")
    public void setFullTableId(String fullTableId) {
        input.put("fullTableId", fullTableId);
    }
    @SuppressWarnings("unused")
    public void setMcon(String mcon) {
        input.put("mcon", mcon);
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
        // Falls back to "getTable" whenever no alias was passed to the constructor.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Hands out the map itself, so any change a caller makes to it alters this request's
        // arguments.
        return this.input;
    }

    @SuppressWarnings({"ConstantConditions", "StringBufferReplaceableByString"})
    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        return Objects.toString(input);
    }



    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;
        private String dwId;
        private String fullTableId;
        private String mcon;

        public Builder() {
        }

        @SuppressWarnings("unused")
        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        @SuppressWarnings("unused")
        public Builder setDwId(String dwId) {
            this.dwId = dwId;
            return this;
        }
        @SuppressWarnings("unused")
        public Builder setFullTableId(String fullTableId) {
            this.fullTableId = fullTableId;
            return this;
        }
        @SuppressWarnings("unused")
        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }


        public GetTableQueryRequest build() {
            GetTableQueryRequest obj = new GetTableQueryRequest($alias);


            // All three setters run regardless of which builder methods were called; setMcon("m")
            // alone produces {dwId=null, fullTableId=null, mcon=m}.
            obj.setDwId(dwId);
            obj.setFullTableId(fullTableId);
            obj.setMcon(mcon);


            return obj;
        }
    }

}
