/*
 * Builds a getTableStats GraphQL query request carrying table selectors (dwId, fullTableIds,
 * mcons, parentMcon) and paging arguments (offset, before, after, first, last). Each setter puts
 * one named argument into a single ordered map that the GraphQL client reads through getInput,
 * alongside the operation type, name and alias. The Builder keeps all nine values in its own
 * fields until build, then creates a request and writes every value through the request's setters
 * in one fixed order.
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

public class GetTableStatsQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getTableStats";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    /**
     * Argument names to values in first-insertion order; repeating a setter replaces the value but
     * leaves its key where it was.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetTableStatsQueryRequest() {
    }

    public GetTableStatsQueryRequest(String alias) {
        this.alias = alias;
    }


    @SuppressWarnings("unused")
    public void setDwId(String dwId) {
        input.put("dwId", dwId);
    }
    @SuppressWarnings("unused")
    public void setFullTableIds(List<String> fullTableIds) {
        input.put("fullTableIds", fullTableIds);
    }
    @SuppressWarnings("unused")
    public void setMcons(List<String> mcons) {
        input.put("mcons", mcons);
    }
    @SuppressWarnings("unused")
    public void setParentMcon(String parentMcon) {
        input.put("parentMcon", parentMcon);
    }
    @SuppressWarnings("unused")
    public void setOffset(Integer offset) {
        input.put("offset", offset);
    }
    @SuppressWarnings("unused")
    public void setBefore(String before) {
        input.put("before", before);
    }
    @SuppressWarnings("unused")
    public void setAfter(String after) {
        input.put("after", after);
    }
    @SuppressWarnings("unused")
    public void setFirst(Integer first) {
        input.put("first", first);
    }
    @SuppressWarnings("unused")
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
        // With no alias the operation name is used, so new GetTableStatsQueryRequest() reports
        // "getTableStats".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // The map is returned directly rather than copied, so mutations by the caller become part
        // of this request's arguments.
        return this.input;
    }

    @SuppressWarnings({"ConstantConditions", "StringBufferReplaceableByString"})
    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Only the argument map is printed, not the alias or operation name.
        return Objects.toString(input);
    }



    public static Builder builder() {
        return new Builder();
    }

    /**
     * Stores values until build; fields never touched stay null and still get written as null
     * arguments.
     */
    public static class Builder {

        private String $alias;
        private String dwId;
        /**
         * The list references are stored as given, so changing the caller's list before build
         * changes what gets written.
         */
        private List<String> fullTableIds;
        private List<String> mcons;
        private String parentMcon;
        private Integer offset;
        private String before;
        private String after;
        private Integer first;
        private Integer last;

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
        public Builder setFullTableIds(List<String> fullTableIds) {
            this.fullTableIds = fullTableIds;
            return this;
        }
        @SuppressWarnings("unused")
        public Builder setMcons(List<String> mcons) {
            this.mcons = mcons;
            return this;
        }
        @SuppressWarnings("unused")
        public Builder setParentMcon(String parentMcon) {
            this.parentMcon = parentMcon;
            return this;
        }
        @SuppressWarnings("unused")
        public Builder setOffset(Integer offset) {
            this.offset = offset;
            return this;
        }
        @SuppressWarnings("unused")
        public Builder setBefore(String before) {
            this.before = before;
            return this;
        }
        @SuppressWarnings("unused")
        public Builder setAfter(String after) {
            this.after = after;
            return this;
        }
        @SuppressWarnings("unused")
        public Builder setFirst(Integer first) {
            this.first = first;
            return this;
        }
        @SuppressWarnings("unused")
        public Builder setLast(Integer last) {
            this.last = last;
            return this;
        }


        public GetTableStatsQueryRequest build() {
            // A fresh request per call; calling build twice gives two requests that share any list
            // objects set here.
            GetTableStatsQueryRequest obj = new GetTableStatsQueryRequest($alias);


            // All nine setters always run in this order, so the map holds nine keys;
            // setFirst(10).setAfter("c") yields {dwId=null, fullTableIds=null, mcons=null,
            // parentMcon=null, offset=null, before=null, after=c, first=10, last=null}.
            obj.setDwId(dwId);
            obj.setFullTableIds(fullTableIds);
            obj.setMcons(mcons);
            obj.setParentMcon(parentMcon);
            obj.setOffset(offset);
            obj.setBefore(before);
            obj.setAfter(after);
            obj.setFirst(first);
            obj.setLast(last);


            return obj;
        }
    }

}
