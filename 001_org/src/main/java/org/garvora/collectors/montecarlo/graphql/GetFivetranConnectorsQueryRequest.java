/*
 * Prepares the variables for the Fivetran connectors query: filter lists plus offset and cursor
 * paging values. These are kept in an ordered map that the GraphQL client reads along with the
 * operation type, name and alias. The nested Builder gathers values and writes all nine keys into
 * a new request in build(), whether null or not.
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

@SuppressWarnings("unused")
public class GetFivetranConnectorsQueryRequest implements GraphQLOperationRequest {

    public final static String OPERATION_NAME = "getFivetranConnectors";

    public final static GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;

    /**
     * Insertion-ordered and null-tolerant: a setter called with null still adds its key, and a
     * repeat call overwrites the value in place.
     */
    private final Map<String, @org.checkerframework.checker.nullness.qual.Nullable Object> input = new LinkedHashMap<>();

    /**
     * Nothing in this class adds entries, so it stays empty unless a caller fills the returned
     * set.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetFivetranConnectorsQueryRequest() {
    }

    /**
     * A null alias here makes getAlias return the operation name.
     */
    public GetFivetranConnectorsQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setMcons(List<String> mcons) {
        input.put("mcons", mcons);
    }

    public void setTableMcons(List<String> tableMcons) {
        input.put("tableMcons", tableMcons);
    }

    public void setServices(List<String> services) {
        input.put("services", services);
    }

    public void setStatuses(List<FivetranConnectorStatuses> statuses) {
        input.put("statuses", statuses);
    }

    /**
     * Boxed Integer, so null is allowed and is stored as a null-valued key.
     */
    public void setOffset(Integer offset) {
        input.put("offset", offset);
    }

    /**
     * The paging values offset, before, after, first and last are stored independently; nothing
     * here checks that they are consistent with each other.
     */
    public void setBefore(String before) {
        input.put("before", before);
    }

    public void setAfter(String after) {
        input.put("after", after);
    }

    public void setFirst(Integer first) {
        input.put("first", first);
    }

    public void setLast(Integer last) {
        input.put("last", last);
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
        // Example: new GetFivetranConnectorsQueryRequest() returns getFivetranConnectors, while
        // new GetFivetranConnectorsQueryRequest("c") returns c.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, @org.checkerframework.checker.nullness.qual.Nullable Object> getInput() {
        // The live map is returned, so changes through it reach what gets sent.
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

        /**
         * Null until alias() is called; build() hands it to the request constructor.
         */
        private String $alias;
        private List<String> mcons;
        private List<String> tableMcons;
        private List<String> services;
        private List<FivetranConnectorStatuses> statuses;
        private Integer offset;
        private String before;
        private String after;
        private Integer first;
        private Integer last;

        public Builder alias(String alias) {
            $alias = alias;
            return this;
        }

        public Builder setMcons(List<String> mcons) {
            this.mcons = mcons;
            return this;
        }

        public Builder setTableMcons(List<String> tableMcons) {
            this.tableMcons = tableMcons;
            return this;
        }

        public Builder setServices(List<String> services) {
            this.services = services;
            return this;
        }

        public Builder setStatuses(List<FivetranConnectorStatuses> statuses) {
            this.statuses = statuses;
            return this;
        }

        public Builder setOffset(Integer offset) {
            this.offset = offset;
            return this;
        }

        public Builder setBefore(String before) {
            this.before = before;
            return this;
        }

        public Builder setAfter(String after) {
            this.after = after;
            return this;
        }

        public Builder setFirst(Integer first) {
            this.first = first;
            return this;
        }

        public Builder setLast(Integer last) {
            this.last = last;
            return this;
        }

        /**
         * Builds a fresh request on each call, so reusing one Builder gives independent requests.
         * Keys are set as mcons, tableMcons, services, statuses, offset, before, after, first,
         * last, so setFirst(10) alone yields nine entries, eight of them null.
         */
        public GetFivetranConnectorsQueryRequest build() {
            GetFivetranConnectorsQueryRequest obj = new GetFivetranConnectorsQueryRequest($alias);
            obj.setMcons(mcons);
            obj.setTableMcons(tableMcons);
            obj.setServices(services);
            obj.setStatuses(statuses);
            obj.setOffset(offset);
            obj.setBefore(before);
            obj.setAfter(after);
            obj.setFirst(first);
            obj.setLast(last);
            return obj;
        }
    }
}
