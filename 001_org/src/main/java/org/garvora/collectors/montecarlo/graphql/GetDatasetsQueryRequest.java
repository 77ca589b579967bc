/*
 * Builds the arguments of a getDatasets GraphQL query and exposes them through the
 * GraphQLOperationRequest methods, together with the QUERY operation type, the operation name and
 * an alias. A caller either fills an instance through its void setters or uses the nested Builder,
 * which keeps values in its own fields until build() creates a request and copies all twelve
 * values in through those same setters. On either path the arguments live in one ordered map,
 * which the request hands out by reference.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings("all")
public class GetDatasetsQueryRequest implements GraphQLOperationRequest {

    /**
     * Stays null unless the one-argument constructor sets it; getAlias substitutes OPERATION_NAME
     * in that case.
     */
    private String alias;

    /**
     * LinkedHashMap keeps keys in the order they were first put and accepts null values, so a null
     * argument is still a present key.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * Starts empty and nothing here adds to it; the getter returns this same set, so entries a
     * caller adds stay with the request.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetDatasetsQueryRequest() { }

    public GetDatasetsQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setDwId(String dwId) {
        // put replaces any earlier dwId value but keeps the key at the position of its first
        // insertion; the other setters behave the same way for their own keys.
        this.input.put("dwId", dwId);
    }

    public void setSearch(String search) {
        this.input.put("search", search);
    }

    public void setAllowSearchOnProject(Boolean allowSearchOnProject) {
        this.input.put("allowSearchOnProject", allowSearchOnProject);
    }

    public void setDomainId(String domainId) {
        this.input.put("domainId", domainId);
    }

    public void setIncludeTableCount(Boolean includeTableCount) {
        this.input.put("includeTableCount", includeTableCount);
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

    public void setDataset(String dataset) {
        this.input.put("dataset", dataset);
    }

    public void setProject(String project) {
        this.input.put("project", project);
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
        // Example: new GetDatasetsQueryRequest() and new GetDatasetsQueryRequest(null) both report
        // getDatasets as their alias.
        return alias != null
               ? alias
               : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map rather than a copy, so changes made through it alter this request.
        return this.input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the arguments, e.g. {dwId=dw1, search=null}; alias and operation name are
        // not shown.
        return Objects.toString(this.input);
    }

    public static final String OPERATION_NAME = "getDatasets";

    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each build() call makes a new request with its own map, so one builder can produce several
     * requests.
     */
    public static class Builder {

        private String alias;
        private String dwId;
        private String search;
        private Boolean allowSearchOnProject;
        private String domainId;
        /**
         * The only field with a default: a built request sends includeTableCount=false unless told
         * otherwise, while a request filled through its own setters has no includeTableCount key
         * until setIncludeTableCount runs.
         */
        private Boolean includeTableCount = false;
        private Integer offset;
        private String before;
        private String after;
        private Integer first;
        private Integer last;
        private String dataset;
        private String project;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setDwId(String dwId) {
            this.dwId = dwId;
            return this;
        }

        public Builder setSearch(String search) {
            this.search = search;
            return this;
        }

        public Builder setAllowSearchOnProject(Boolean allowSearchOnProject) {
            this.allowSearchOnProject = allowSearchOnProject;
            return this;
        }

        public Builder setDomainId(String domainId) {
            this.domainId = domainId;
            return this;
        }

        public Builder setIncludeTableCount(Boolean includeTableCount) {
            this.includeTableCount = includeTableCount;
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

        public Builder setDataset(String dataset) {
            this.dataset = dataset;
            return this;
        }

        public Builder setProject(String project) {
            this.project = project;
            return this;
        }

        public GetDatasetsQueryRequest build() {
            GetDatasetsQueryRequest obj = new GetDatasetsQueryRequest(this.alias);
            // Every setter runs even for unset fields, so a built request always holds all twelve
            // keys in this order, with unset ones mapped to null, e.g. {dwId=null, search=null,
            // ..., includeTableCount=false, ...}.
            obj.setDwId(dwId);
            obj.setSearch(search);
            obj.setAllowSearchOnProject(allowSearchOnProject);
            obj.setDomainId(domainId);
            obj.setIncludeTableCount(includeTableCount);
            obj.setOffset(offset);
            obj.setBefore(before);
            obj.setAfter(after);
            obj.setFirst(first);
            obj.setLast(last);
            obj.setDataset(dataset);
            obj.setProject(project);
            return obj;
        }

    }

}
