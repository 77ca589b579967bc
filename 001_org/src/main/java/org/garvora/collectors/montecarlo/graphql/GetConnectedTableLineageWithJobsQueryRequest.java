/*
 * Collects the mcons, traversal direction and hop count of a getConnectedTableLineageWithJobs
 * GraphQL query in an ordered map exposed through GraphQLOperationRequest. Values arrive through
 * the request's setters or through the nested Builder, whose build passes the alias to the
 * constructor and then calls all three setters. A built request therefore holds all three keys,
 * null or not.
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

public class GetConnectedTableLineageWithJobsQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getConnectedTableLineageWithJobs";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    /**
     * Keys keep the order of their first setter call; null values still become entries, and
     * setMcons stores the caller's list object itself rather than a copy.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Starts empty and nothing here fills it; its getter returns this same set.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetConnectedTableLineageWithJobsQueryRequest() {
    }

    public GetConnectedTableLineageWithJobsQueryRequest(String alias) {
        this.alias = alias;
    }



    public void setMcons(List<String> mcons) {
        this.input.put("mcons", mcons);}
    public void setDirection(LineageGraphTraversalDirection direction) {
        this.input.put("direction", direction);}
    public void setHops(Integer hops) {
        this.input.put("hops", hops);}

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
        // With no alias set, the alias equals getConnectedTableLineageWithJobs.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, so a caller's edits change the request's arguments.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows only the arguments: a Builder with only setHops(2) prints {mcons=null,
        // direction=null, hops=2}.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;

        private List<String> mcons;
        private LineageGraphTraversalDirection direction;
        private Integer hops;

        public Builder alias(String alias) {
            $alias = alias;
            return this;
        }

        public Builder setMcons(List<String> mcons) {
            this.mcons = mcons;
            return this;}
            
        public Builder setDirection(LineageGraphTraversalDirection direction) {
            this.direction = direction;
            return this;}
            
        public Builder setHops(Integer hops) {
            this.hops = hops;
            return this;}

        /**
         * These calls fix the key order mcons, direction, hops; the builder keeps its fields, so
         * each build yields a separate request with the same values.
         */
        public GetConnectedTableLineageWithJobsQueryRequest build() {
            GetConnectedTableLineageWithJobsQueryRequest obj = new GetConnectedTableLineageWithJobsQueryRequest($alias);
            obj.setMcons(mcons);
            obj.setDirection(direction);
            obj.setHops(hops);

            return obj;
        }
    }

}
