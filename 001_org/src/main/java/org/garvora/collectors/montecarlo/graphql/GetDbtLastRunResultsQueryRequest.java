/*
 * Collects the arguments of a getDbtLastRunResults GraphQL query in an ordered map and exposes
 * them through GraphQLOperationRequest, together with the QUERY operation type, operation name and
 * alias. Values arrive either through the request's setters or through the nested Builder, whose
 * build() creates the request and passes all nine fields through those setters in a fixed order.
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

@SuppressWarnings("all")
public class GetDbtLastRunResultsQueryRequest implements GraphQLOperationRequest {

    /**
     * When null, getAlias reports OPERATION_NAME instead, e.g. getDbtLastRunResults for the
     * no-argument constructor.
     */
    private String alias;

    /**
     * Insertion-ordered, and null values count as present keys.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetDbtLastRunResultsQueryRequest() { }

    public GetDbtLastRunResultsQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setFirst(Integer first) {
        // A repeated call replaces the value but keeps the key at its first position; every setter
        // here works the same way.
        this.input.put("first", first);
    }

    public void setAfter(String after) {
        this.input.put("after", after);
    }

    public void setLast(Integer last) {
        this.input.put("last", last);
    }

    public void setBefore(String before) {
        this.input.put("before", before);
    }

    public void setRunStartTime(String runStartTime) {
        this.input.put("runStartTime", runStartTime);
    }

    public void setRunEndTime(String runEndTime) {
        this.input.put("runEndTime", runEndTime);
    }

    public void setMcons(List<String> mcons) {
        // The caller's list object itself is stored, so later changes to that list show up in the
        // input; the same holds for status and model.
        this.input.put("mcons", mcons);
    }

    public void setStatus(List<String> status) {
        this.input.put("status", status);
    }

    public void setModel(List<String> model) {
        this.input.put("model", model);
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
        return alias != null
               ? alias
               : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, so a caller's edits change the request.
        return this.input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        // Empty unless a caller adds to the returned set; this class never does.
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Lists only the argument map, e.g. {first=10, after=null}.
        return Objects.toString(this.input);
    }

    public static final String OPERATION_NAME = "getDbtLastRunResults";

    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String alias;
        private Integer first;
        private String after;
        private Integer last;
        private String before;
        private String runStartTime;
        private String runEndTime;
        private List<String> mcons;
        private List<String> status;
        /**
         * No field has a default, so every unset one is sent as a null entry.
         */
        private List<String> model;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setFirst(Integer first) {
            this.first = first;
            return this;
        }

        public Builder setAfter(String after) {
            this.after = after;
            return this;
        }

        public Builder setLast(Integer last) {
            this.last = last;
            return this;
        }

        public Builder setBefore(String before) {
            this.before = before;
            return this;
        }

        public Builder setRunStartTime(String runStartTime) {
            this.runStartTime = runStartTime;
            return this;
        }

        public Builder setRunEndTime(String runEndTime) {
            this.runEndTime = runEndTime;
            return this;
        }

        public Builder setMcons(List<String> mcons) {
            this.mcons = mcons;
            return this;
        }

        public Builder setStatus(List<String> status) {
            this.status = status;
            return this;
        }

        public Builder setModel(List<String> model) {
            this.model = model;
            return this;
        }

        public GetDbtLastRunResultsQueryRequest build() {
            // Builds a fresh request on each call, so repeated calls never share an input map.
            GetDbtLastRunResultsQueryRequest obj = new GetDbtLastRunResultsQueryRequest(this.alias);
            // All nine setters run unconditionally, so the built map always holds the keys first,
            // after, last, before, runStartTime, runEndTime, mcons, status and model in that
            // order.
            obj.setFirst(first);
            obj.setAfter(after);
            obj.setLast(last);
            obj.setBefore(before);
            obj.setRunStartTime(runStartTime);
            obj.setRunEndTime(runEndTime);
            obj.setMcons(mcons);
            obj.setStatus(status);
            obj.setModel(model);
            return obj;
        }

    }

}
