/*
 * Models one getSlackChannelsV2 GraphQL query for a graphql-codegen client. Its ten arguments, for
 * ordering, offset, before/after, first/last and name or team ID matches, are put into an ordered
 * input map under their schema names, underscores included. The client reads that map with the
 * operation type, name and alias through the GraphQLOperationRequest methods. The nested Builder
 * stores each argument in its own field until build() creates the request with the alias and
 * passes all ten values through the setters, so a built request always carries ten keys, null
 * wherever the caller set nothing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GetSlackChannelsV2QueryRequest implements GraphQLOperationRequest {

    private String alias;

    /**
     * Keys keep the order they were first put; setting an argument again overwrites its value in
     * place, and null is stored as a value.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Nothing in this class adds to this set, so it stays empty unless a caller changes the set
     * returned by the getter.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetSlackChannelsV2QueryRequest() {}

    public GetSlackChannelsV2QueryRequest(String alias) {
        this.alias = alias;
    }

    public void setOrderBy(String orderBy) {
        this.input.put("orderBy", orderBy);
    }

    public void setOffset(Integer offset) {
        this.input.put("offset", offset);
    }

    public void setBefore(String before) {
        this.input.put("before", before);
    }

    public void setAfter(String after) {
        this.input.put("after", after);
    }

    public void setFirst(Integer first) {
        this.input.put("first", first);
    }

    public void setLast(Integer last) {
        this.input.put("last", last);
    }

    /**
     * The key is the schema argument name exactly as spelled, with its underscore and capital I,
     * so the map key must not be renamed to match Java style.
     */
    public void setName_Iexact(String name_Iexact) {
        this.input.put("name_Iexact", name_Iexact);
    }

    public void setName_Icontains(String name_Icontains) {
        this.input.put("name_Icontains", name_Icontains);
    }

    public void setName_Istartswith(String name_Istartswith) {
        this.input.put("name_Istartswith", name_Istartswith);
    }

    public void setTeamId_Iexact(String teamId_Iexact) {
        this.input.put("teamId_Iexact", teamId_Iexact);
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
        // A null alias makes the alias the operation name, so a request built without alias(...)
        // reports getSlackChannelsV2.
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
        // Prints the input map alone; builder().setFirst(20).build() prints ten entries in setter
        // order with first=20 and the other nine null.
        return Objects.toString(input);
    }

    public static final String OPERATION_NAME = "getSlackChannelsV2";

    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each field mirrors one request argument and stays null until its setter is called; the alias
     * is held apart because it goes to the constructor, not the input map.
     */
    public static class Builder {

        private String alias;
        private String orderBy;
        private Integer offset;
        private String before;
        private String after;
        private Integer first;
        private Integer last;
        private String name_Iexact;
        private String name_Icontains;
        private String name_Istartswith;
        private String teamId_Iexact;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setOrderBy(String orderBy) {
            this.orderBy = orderBy;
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

        public Builder setName_Iexact(String name_Iexact) {
            this.name_Iexact = name_Iexact;
            return this;
        }

        public Builder setName_Icontains(String name_Icontains) {
            this.name_Icontains = name_Icontains;
            return this;
        }

        public Builder setName_Istartswith(String name_Istartswith) {
            this.name_Istartswith = name_Istartswith;
            return this;
        }

        public Builder setTeamId_Iexact(String teamId_Iexact) {
            this.teamId_Iexact = teamId_Iexact;
            return this;
        }

        /**
         * The setter order here fixes key order: orderBy, offset, before, after, first, last, then
         * the three name filters and teamId_Iexact, whatever order the builder setters were called
         * in.
         */
        public GetSlackChannelsV2QueryRequest build() {
            GetSlackChannelsV2QueryRequest obj = new GetSlackChannelsV2QueryRequest(this.alias);
            obj.setOrderBy(this.orderBy);
            obj.setOffset(this.offset);
            obj.setBefore(this.before);
            obj.setAfter(this.after);
            obj.setFirst(this.first);
            obj.setLast(this.last);
            obj.setName_Iexact(this.name_Iexact);
            obj.setName_Icontains(this.name_Icontains);
            obj.setName_Istartswith(this.name_Istartswith);
            obj.setTeamId_Iexact(this.teamId_Iexact);
            return obj;
        }


    }

}
