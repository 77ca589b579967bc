/*
 * Collects the arguments of one getDbtNodes GraphQL query into an ordered name-to-value map, and
 * reports the operation type, name and alias that a GraphQLOperationRequest consumer needs to send
 * it. Values reach the map through the request's own setters or through Builder, which holds them
 * in fields and copies every one of them in at build(). The alias, the map and a name set that
 * starts empty are the request's only state. The getters hand out those same objects, not copies.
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

// @formatter:off
public class GetDbtNodesQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getDbtNodes";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    /**
     * LinkedHashMap keeps arguments in the order each key was first put; putting a key again
     * replaces its value without moving it.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    
    /**
     * Creates an empty request
     */
    public GetDbtNodesQueryRequest() {
    }

    /**
     * Creates a request with an alias.
     * @param alias an alias for the query. Will be used as a key in the GraphQL response.
    */
    public GetDbtNodesQueryRequest(String alias) {
        // A null alias is kept as null, and getAlias resolves it later.
        this.alias = alias;
    }
    /**
     * Each setter writes one entry under its argument name. A null value is still stored as an
     * entry, and a repeated call overwrites the earlier value.
     */
    public void setUuid(String uuid) {
        this.input.put("uuid", uuid);
    }
    public void setDbtProjectUuid(String dbtProjectUuid) {
        this.input.put("dbtProjectUuid", dbtProjectUuid);
    }
    public void setTableMcon(String tableMcon) {
        this.input.put("tableMcon", tableMcon);
    }
    /**
     * The caller's list itself is stored, not copied, so later changes to that list show up in
     * getInput.
     */
    public void setTableMcons(List<String> tableMcons) {
        this.input.put("tableMcons", tableMcons);
    }
    public void setDbtUniqueIds(List<String> dbtUniqueIds) {
        this.input.put("dbtUniqueIds", dbtUniqueIds);
    }
    public void setResourceTypes(List<String> resourceTypes) {
        this.input.put("resourceTypes", resourceTypes);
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
        // Falls back to the operation name: new GetDbtNodesQueryRequest() gives "getDbtNodes", and
        // new GetDbtNodesQueryRequest("nodesA") gives "nodesA".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, so entries a caller adds or removes become part of this request.
        return this.input;
    }
    
    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return this.useObjectMapperForInputSerialization;
    }
    
    @Override
    public String toString() {
        // Prints only the arguments, not the alias or the operation name; input is never null, so
        // this is the map's own toString.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder for {@link GetDbtNodesQueryRequest}
    */
    public static class Builder {

        /**
         * Builder fields left unset stay null and are still passed on by build.
         */
        private String alias;
        private String uuid;
        private String dbtProjectUuid;
        private String tableMcon;
        private List<String> tableMcons;
        private List<String> dbtUniqueIds;
        private List<String> resourceTypes;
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
        public Builder setDbtProjectUuid(String dbtProjectUuid) {
            this.dbtProjectUuid = dbtProjectUuid;
            return this;
        }
        public Builder setTableMcon(String tableMcon) {
            this.tableMcon = tableMcon;
            return this;
        }
        public Builder setTableMcons(List<String> tableMcons) {
            this.tableMcons = tableMcons;
            return this;
        }
        public Builder setDbtUniqueIds(List<String> dbtUniqueIds) {
            this.dbtUniqueIds = dbtUniqueIds;
            return this;
        }
        public Builder setResourceTypes(List<String> resourceTypes) {
            this.resourceTypes = resourceTypes;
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
         * Each call makes a new request with its own map, so one builder can produce several
         * requests. List values are shared with the builder, not copied.
         */
        public GetDbtNodesQueryRequest build() {
            GetDbtNodesQueryRequest obj = new GetDbtNodesQueryRequest(alias);
            
            // Calling every setter puts all eleven keys in the map in this order, null or not:
            // builder().setUuid("u1").setFirst(5).build() prints {uuid=u1, dbtProjectUuid=null,
            // tableMcon=null, tableMcons=null, dbtUniqueIds=null, resourceTypes=null, offset=null,
            // before=null, after=null, first=5, last=null}.
            obj.setUuid(uuid);
            obj.setDbtProjectUuid(dbtProjectUuid);
            obj.setTableMcon(tableMcon);
            obj.setTableMcons(tableMcons);
            obj.setDbtUniqueIds(dbtUniqueIds);
            obj.setResourceTypes(resourceTypes);
            obj.setOffset(offset);
            obj.setBefore(before);
            obj.setAfter(after);
            obj.setFirst(first);
            obj.setLast(last);
            return obj;
        }
    }
}
