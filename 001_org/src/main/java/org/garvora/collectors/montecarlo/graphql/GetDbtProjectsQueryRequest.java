/*
 * Collects the arguments of one getDbtProjects GraphQL query into an ordered name-to-value map,
 * and exposes the operation type, name and alias through GraphQLOperationRequest. Arguments arrive
 * through the request's setters or through Builder, whose build() creates the request with its
 * alias and then calls every setter. All values here are Strings or Integers, so a built request
 * cannot be changed through references the builder still holds.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

// @formatter:off
public class GetDbtProjectsQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getDbtProjects";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    /**
     * Insertion-ordered: a key's position is fixed by its first put, and later puts only replace
     * its value.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    
    /**
     * Creates an empty request
     */
    public GetDbtProjectsQueryRequest() {
    }

    /**
     * Creates a request with an alias.
     * @param alias an alias for the query. Will be used as a key in the GraphQL response.
    */
    public GetDbtProjectsQueryRequest(String alias) {
        // A null alias is stored as null, and getAlias maps it to the operation name.
        this.alias = alias;
    }
    /**
     * Direct setters add only the keys they touch: new request, setFirst(10), setUuid("x"),
     * setFirst(20) gives {first=20, uuid=x}.
     */
    public void setUuid(String uuid) {
        this.input.put("uuid", uuid);
    }
    public void setProjectName(String projectName) {
        this.input.put("projectName", projectName);
    }
    public void setConnectionId(String connectionId) {
        this.input.put("connectionId", connectionId);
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
        // With no alias this returns "getDbtProjects". With alias "p" it returns "p".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // The live map is returned, so callers that change it change this request.
        return this.input;
    }
    
    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        // The set is created empty and returned as is, so any names a caller adds are kept by this
        // request.
        return this.useObjectMapperForInputSerialization;
    }
    
    @Override
    public String toString() {
        // Shows the arguments only. Alias and operation name do not appear.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder for {@link GetDbtProjectsQueryRequest}
    */
    public static class Builder {

        /**
         * Unset fields remain null and still reach the request, because build calls each setter.
         */
        private String alias;
        private String uuid;
        private String projectName;
        private String connectionId;
        private Integer offset;
        private String before;
        private String after;
        private Integer first;
        private Integer last;

        /**
         * Alias of the GraphQL operation in this Request to differentiate between the same operation sent in the same request.
        */
        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        
        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }
        public Builder setProjectName(String projectName) {
            this.projectName = projectName;
            return this;
        }
        public Builder setConnectionId(String connectionId) {
            this.connectionId = connectionId;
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
        public GetDbtProjectsQueryRequest build() {
            GetDbtProjectsQueryRequest obj = new GetDbtProjectsQueryRequest(alias);
            
            // Every one of the eight keys is written in this order:
            // builder().alias("p").setProjectName("core").build() prints {uuid=null,
            // projectName=core, connectionId=null, offset=null, before=null, after=null,
            // first=null, last=null}.
            obj.setUuid(uuid);
            obj.setProjectName(projectName);
            obj.setConnectionId(connectionId);
            obj.setOffset(offset);
            obj.setBefore(before);
            obj.setAfter(after);
            obj.setFirst(first);
            obj.setLast(last);
            return obj;
        }
    }
}
