/*
 * Carries one SQL template record: uuid and id, a name and description, the dialect, the template
 * body and a CustomSQLTemplateModelQueryResultType. Values arrive through setters, the
 * seven-argument constructor or the Builder, which collects them and hands them to that
 * constructor in build(). toString prints each non-null field in declaration order as "name:
 * value", using GraphQLRequestSerializer.getEntry for the value.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class CustomSQLTemplate implements Serializable {

    /**
     * Java serialization compares this value when reading; a stream written with a different value
     * fails with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    @NotNull
    private String uuid;
    private String name;
    private String dialect;
    private String description;
    /**
     * The template text is held verbatim; no substitution or SQL checking happens in this class.
     */
    private String sqlTemplate;
    private CustomSQLTemplateModelQueryResultType queryResultType;
    @NotNull
    private String id;

    public CustomSQLTemplate() {
    }

    /**
     * Argument order must match the field list exactly. Since all but one argument are Strings,
     * swapping two of them compiles silently; the Builder's named setters avoid that.
     */
    public CustomSQLTemplate(String uuid, String name, String dialect, String description, String sqlTemplate, CustomSQLTemplateModelQueryResultType queryResultType, String id) {
        this.uuid = uuid;
        this.name = name;
        this.dialect = dialect;
        this.description = description;
        this.sqlTemplate = sqlTemplate;
        this.queryResultType = queryResultType;
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDialect() {
        return dialect;
    }

    public void setDialect(String dialect) {
        this.dialect = dialect;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSqlTemplate() {
        return sqlTemplate;
    }

    public void setSqlTemplate(String sqlTemplate) {
        this.sqlTemplate = sqlTemplate;
    }

    public CustomSQLTemplateModelQueryResultType getQueryResultType() {
        return queryResultType;
    }

    public void setQueryResultType(CustomSQLTemplateModelQueryResultType queryResultType) {
        this.queryResultType = queryResultType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Null fields are omitted, so a template with only name set prints as "{ name: ... }", and
        // a fresh instance prints "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (dialect != null) {
            joiner.add("dialect: " + GraphQLRequestSerializer.getEntry(dialect));
        }
        if (description != null) {
            joiner.add("description: " + GraphQLRequestSerializer.getEntry(description));
        }
        if (sqlTemplate != null) {
            joiner.add("sqlTemplate: " + GraphQLRequestSerializer.getEntry(sqlTemplate));
        }
        if (queryResultType != null) {
            joiner.add("queryResultType: " + GraphQLRequestSerializer.getEntry(queryResultType));
        }
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        return joiner.toString();
    }

    public static CustomSQLTemplate.Builder builder() {
        return new CustomSQLTemplate.Builder();
    }

    /**
     * Mirrors every field of the outer class. Setters return the builder for chaining, and a later
     * call to the same setter overwrites the earlier value.
     */
    public static class Builder {

        private String uuid;
        private String name;
        private String dialect;
        private String description;
        private String sqlTemplate;
        private CustomSQLTemplateModelQueryResultType queryResultType;
        private String id;

        public Builder() {
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDialect(String dialect) {
            this.dialect = dialect;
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

        public Builder setQueryResultType(CustomSQLTemplateModelQueryResultType queryResultType) {
            this.queryResultType = queryResultType;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Passes the fields in constructor order, so adding a field means extending both the field
         * list here and the constructor call.
         */
        public CustomSQLTemplate build() {
            return new CustomSQLTemplate(uuid, name, dialect, description, sqlTemplate, queryResultType, id);
        }

    }
}
