/*
 * Collects the eight arguments of a getCollectionBlockList GraphQL query in an ordered map and
 * exposes them through the codegen library's GraphQLOperationRequest interface. Among these
 * arguments are a parent scope input object, a list of target object types and the before, after,
 * first and last values. Arguments arrive through the request's setters or through the nested
 * Builder. The Builder's build creates the request with the Builder's alias and then calls every
 * setter, so a built request holds all eight keys, null or not.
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

public class GetCollectionBlockListQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getCollectionBlockList";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    /**
     * Key order follows the first setter call for each name; repeating a setter overwrites the
     * value in place, and null values still create entries.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Starts empty and is never filled here; its getter returns this same set, so names a caller
     * adds remain attached to the request.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetCollectionBlockListQueryRequest() {
    }

    public GetCollectionBlockListQueryRequest(String alias) {
        this.alias = alias;
    }



    public void setResourceId(String resourceId) {
        this.input.put("resourceId", resourceId);}
    public void setProject(String project) {
        this.input.put("project", project);}
    public void setParentScope(CollectionBlockListParentScopeInput parentScope) {
        this.input.put("parentScope", parentScope);}
    /**
     * Stores the caller's list object itself, so later changes to that list also show in this
     * request's input.
     */
    public void setTargetObjectTypes(List<CollectionPreferenceTargetObjectType> targetObjectTypes) {
        this.input.put("targetObjectTypes", targetObjectTypes);}
    public void setBefore(String before) {
        this.input.put("before", before);}
    public void setAfter(String after) {
        this.input.put("after", after);}
    public void setFirst(Integer first) {
        this.input.put("first", first);}
    public void setLast(Integer last) {
        this.input.put("last", last);}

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
        // Without an alias, either from the no-argument constructor or from a Builder whose alias
        // was not set, the alias equals getCollectionBlockList.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy; edits by a caller alter the request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows only the arguments: a Builder given only setProject("p") and setFirst(5) prints
        // {resourceId=null, project=p, parentScope=null, targetObjectTypes=null, before=null,
        // after=null, first=5, last=null}.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        /**
         * Kept apart from the argument fields because it goes to the constructor rather than into
         * the input map.
         */
        private String $alias;

        private String resourceId;
        private String project;
        private CollectionBlockListParentScopeInput parentScope;
        private List<CollectionPreferenceTargetObjectType> targetObjectTypes;
        private String before;
        private String after;
        private Integer first;
        private Integer last;

        public Builder alias(String alias) {
            $alias = alias;
            return this;
        }

        public Builder setResourceId(String resourceId) {
            this.resourceId = resourceId;
            return this;}
            
        public Builder setProject(String project) {
            this.project = project;
            return this;}
            
        public Builder setParentScope(CollectionBlockListParentScopeInput parentScope) {
            this.parentScope = parentScope;
            return this;}
            
        public Builder setTargetObjectTypes(List<CollectionPreferenceTargetObjectType> targetObjectTypes) {
            this.targetObjectTypes = targetObjectTypes;
            return this;}
            
        public Builder setBefore(String before) {
            this.before = before;
            return this;}
            
        public Builder setAfter(String after) {
            this.after = after;
            return this;}
            
        public Builder setFirst(Integer first) {
            this.first = first;
            return this;}
            
        public Builder setLast(Integer last) {
            this.last = last;
            return this;}

        /**
         * Setter calls here fix the key order of the input map. The builder's fields stay set, so
         * each build call yields a new request holding the same values and the same list
         * reference.
         */
        public GetCollectionBlockListQueryRequest build() {
            GetCollectionBlockListQueryRequest obj = new GetCollectionBlockListQueryRequest($alias);
            obj.setResourceId(resourceId);
            obj.setProject(project);
            obj.setParentScope(parentScope);
            obj.setTargetObjectTypes(targetObjectTypes);
            obj.setBefore(before);
            obj.setAfter(after);
            obj.setFirst(first);
            obj.setLast(last);

            return obj;
        }
    }

}
