/*
 * Holds the arguments of the getCustomSqlTemplates query as an ordered name-to-value map, exposed
 * through getInput together with the operation type, name and alias. Arguments are set directly
 * through the setters, each of which writes one map entry under its argument name, or through the
 * nested Builder, whose build copies its collected fields into a new request. Because build calls
 * every setter, a built request carries all twelve keys, with null for any argument the builder
 * never received. A request filled by hand holds keys only for the setters actually called.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GetCustomSqlTemplatesQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getCustomSqlTemplates";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    /**
     * A null alias makes getAlias fall back to the operation name.
     */
    private String alias;
    /**
     * LinkedHashMap keeps arguments in the order their setters were first called. Calling a setter
     * again replaces the value without moving its position.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Nothing in this class adds to this set, so it stays empty unless a caller changes the set
     * returned by the getter.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetCustomSqlTemplatesQueryRequest() {
    }

    public GetCustomSqlTemplatesQueryRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Each setter stores its value under the exact argument name, null included, so a call with
     * null still adds the key to the map.
     */
    public void setQueryResultTypeFilter(QueryResultType queryResultTypeFilter) {
        input.put("queryResultTypeFilter", queryResultTypeFilter);
    }

    public void setOffset(Integer offset) {
        input.put("offset", offset);
    }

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

    public void setUuid(String uuid) {
        input.put("uuid", uuid);
    }

    public void setName(String name) {
        input.put("name", name);
    }

    public void setDescription(String description) {
        input.put("description", description);
    }

    public void setSqlTemplate(String sqlTemplate) {
        input.put("sqlTemplate", sqlTemplate);
    }

    public void setDialect(String dialect) {
        input.put("dialect", dialect);
    }

    public void setQueryResultType(CustomSQLTemplateModelQueryResultType queryResultType) {
        input.put("queryResultType", queryResultType);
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
        // Example: new GetCustomSqlTemplatesQueryRequest() reports getCustomSqlTemplates, while
        // new GetCustomSqlTemplatesQueryRequest("t") reports t.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the field itself rather than a copy, so a caller that edits the map changes this
        // request's arguments.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the argument map, for example {first=10, name=null}. The alias and the
        // operation name are left out.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects arguments in plain fields and turns them into map entries only in build, so its
     * setters can be called in any order or repeated, and the last value wins.
     */
    public static class Builder {

        private String alias;
        private QueryResultType queryResultTypeFilter;
        private Integer offset;
        private String before;
        private String after;
        private Integer first;
        private Integer last;
        private String uuid;
        private String name;
        private String description;
        private String sqlTemplate;
        private String dialect;
        private CustomSQLTemplateModelQueryResultType queryResultType;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setQueryResultTypeFilter(QueryResultType queryResultTypeFilter) {
            this.queryResultTypeFilter = queryResultTypeFilter;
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

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setSqlTemplate(String sqlTemplate) {
            this.sqlTemplate = sqlTemplate;
            return this;
        }

        public Builder setDialect(String dialect) {
            this.dialect = dialect;
            return this;
        }

        public Builder setQueryResultType(CustomSQLTemplateModelQueryResultType queryResultType) {
            this.queryResultType = queryResultType;
            return this;
        }

        public GetCustomSqlTemplatesQueryRequest build() {
            // The alias goes through the constructor because the request has no alias setter.
            GetCustomSqlTemplatesQueryRequest obj = new GetCustomSqlTemplatesQueryRequest(alias);
            // Every setter is called, even for fields never set, so the map always holds all
            // twelve keys in this fixed order. For example, a builder given only setFirst(5)
            // yields first=5 and the other eleven keys mapped to null.
            obj.setQueryResultTypeFilter(queryResultTypeFilter);
            obj.setOffset(offset);
            obj.setBefore(before);
            obj.setAfter(after);
            obj.setFirst(first);
            obj.setLast(last);
            obj.setUuid(uuid);
            obj.setName(name);
            obj.setDescription(description);
            obj.setSqlTemplate(sqlTemplate);
            obj.setDialect(dialect);
            obj.setQueryResultType(queryResultType);
            return obj;
        }

    }

}
