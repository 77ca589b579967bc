/*
 * Describes one call of the createOrUpdateLineageEdge GraphQL mutation so that a GraphQL client
 * can serialize it through the GraphQLOperationRequest methods. Each setter stores one named
 * argument in an ordered map. The nested Builder holds the same values in its own fields until
 * build copies them into a new request. When an alias is given, it is used in place of the
 * operation name as the key of the result.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class CreateOrUpdateLineageEdgeMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "createOrUpdateLineageEdge";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * Insertion order is kept, so arguments come out in the order the setters first ran. Setting a
     * name again replaces its value but keeps its first position.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateOrUpdateLineageEdgeMutationRequest() {
    }

    public CreateOrUpdateLineageEdgeMutationRequest(String alias) {
        this.alias = alias;
    }

    public void setDestination(NodeInput destination) {
        input.put("destination", destination);
    }

    public void setExpireAt(String expireAt) {
        input.put("expireAt", expireAt);
    }

    public void setSource(NodeInput source) {
        input.put("source", source);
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
        // A null alias falls back to the operation name, so a request built without one reads as
        // createOrUpdateLineageEdge.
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

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String alias;
        private NodeInput destination;
        private String expireAt;
        private NodeInput source;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setDestination(NodeInput destination) {
            this.destination = destination;
            return this;
        }

        public Builder setExpireAt(String expireAt) {
            this.expireAt = expireAt;
            return this;
        }

        public Builder setSource(NodeInput source) {
            this.source = source;
            return this;
        }

        public CreateOrUpdateLineageEdgeMutationRequest build() {
            var obj = new CreateOrUpdateLineageEdgeMutationRequest(alias);
            // All three setters run even for fields the caller never set, so the map always holds
            // destination, expireAt and source, with null for any left out.
            obj.setDestination(destination);
            obj.setExpireAt(expireAt);
            obj.setSource(source);
            return obj;
        }
    }
}
