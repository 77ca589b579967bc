/*
 * Carries the arguments of one getDataProductQuery for the codegen library's
 * GraphQLOperationRequest interface. It follows the same pattern as the metrics request but has
 * only three arguments. Setters write into an ordered map, and the nested Builder holds values
 * separately until build copies them into a new request.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GetDataProductQueryRequest implements GraphQLOperationRequest {
    public static final String OPERATION_NAME = "getDataProduct";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    /**
     * LinkedHashMap keeps first-put order; calling a setter again replaces the value in place, and
     * a null value still adds its key.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetDataProductQueryRequest() {
    }

    public GetDataProductQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setDataProductId(String dataProductId) {
        input.put("dataProductId", dataProductId);
    }

    public void setUpstreamLevels(Integer upstreamLevels) {
        input.put("upstreamLevels", upstreamLevels);
    }

    public void setDomainId(String domainId) {
        input.put("domainId", domainId);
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
        // A null alias, as left by the no-argument constructor, falls back to the operation name,
        // which is also the key the matching response class reads.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returned without copying, so outside changes alter the request.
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

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String $alias;
        private String dataProductId;
        private Integer upstreamLevels;
        private String domainId;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setDataProductId(String dataProductId) {
            this.dataProductId = dataProductId;
            return this;
        }

        public Builder setUpstreamLevels(Integer upstreamLevels) {
            this.upstreamLevels = upstreamLevels;
            return this;
        }

        public Builder setDomainId(String domainId) {
            this.domainId = domainId;
            return this;
        }

        /**
         * Each call yields a new request whose map always has dataProductId, upstreamLevels and
         * domainId in that order, with null for any value not given to the builder.
         */
        public GetDataProductQueryRequest build() {
            var obj = new GetDataProductQueryRequest(this.$alias);
            obj.setDataProductId(this.dataProductId);
            obj.setUpstreamLevels(this.upstreamLevels);
            obj.setDomainId(this.domainId);
            return obj;
        }
    }
}
