/*
 * Models one getSlackChannels GraphQL query for a graphql-codegen client. Setters put the two
 * Boolean flags and the team ID into an ordered input map under their schema names, and the client
 * reads that map with the operation type, name and alias through the GraphQLOperationRequest
 * methods. The nested Builder holds the alias and arguments, and build() passes them to a new
 * request through its setters, so each built request has all three keys, null where unset.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GetSlackChannelsQueryRequest implements GraphQLOperationRequest {

    private String alias;

    /**
     * Insertion order decides key order; putting a key again only replaces its value, and a null
     * argument is stored as a null value rather than left out.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Nothing in this class adds to this set, so it stays empty unless a caller changes the set
     * returned by the getter.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetSlackChannelsQueryRequest() {}

    public GetSlackChannelsQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setExcludeArchived(Boolean excludeArchived) {
        this.input.put("excludeArchived", excludeArchived);
    }

    public void setIgnoreCached(Boolean ignoreCached) {
        this.input.put("ignoreCached", ignoreCached);
    }

    public void setTeamId(String teamId) {
        this.input.put("teamId", teamId);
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
        // With no alias, the alias equals the operation name: new
        // GetSlackChannelsQueryRequest().getAlias() returns getSlackChannels.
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
        // Shows the arguments only, e.g. {excludeArchived=true, ignoreCached=null, teamId=null}
        // after building with just setExcludeArchived(true).
        return Objects.toString(input);
    }

    public static final String OPERATION_NAME = "getSlackChannels";

    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String alias;
        private Boolean excludeArchived;
        private Boolean ignoreCached;
        private String teamId;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setExcludeArchived(Boolean excludeArchived) {
            this.excludeArchived = excludeArchived;
            return this;
        }

        public Builder setIgnoreCached(Boolean ignoreCached) {
            this.ignoreCached = ignoreCached;
            return this;
        }

        public Builder setTeamId(String teamId) {
            this.teamId = teamId;
            return this;
        }

        /**
         * Sets excludeArchived, then ignoreCached, then teamId, so the input map always lists them
         * in that order.
         */
        public GetSlackChannelsQueryRequest build() {
            GetSlackChannelsQueryRequest obj = new GetSlackChannelsQueryRequest(this.alias);
            obj.setExcludeArchived(this.excludeArchived);
            obj.setIgnoreCached(this.ignoreCached);
            obj.setTeamId(this.teamId);
            return obj;
        }


    }

}
