/*
 * Holds the optional arguments for a GraphQL field on the user type about custom SQL templates
 * they last updated, and turns them into an argument list. Callers fill it through the constructor
 * or chainable setters, with no validation and no required argument. toString emits each non-null
 * argument as "name: value" in declaration order, with each value formatted by
 * GraphQLRequestSerializer.getEntry, so unset arguments never reach the request text.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

public class UserCustomsqltemplatemodelUpdatedByParametrizedInput implements GraphQLParametrizedInput {
    /**
     * Every argument is a nullable reference, and null means the argument is not sent.
     */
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
    /**
     * An enum argument whose value is written through getEntry like the others.
     */
    private CustomSQLTemplateModelQueryResultType queryResultType;

    public UserCustomsqltemplatemodelUpdatedByParametrizedInput() {
    }

    /**
     * Null arguments are stored as given and are skipped later by toString.
     */
    public UserCustomsqltemplatemodelUpdatedByParametrizedInput(Integer offset, String before, String after, Integer first, Integer last, String uuid, String name, String description, String sqlTemplate, String dialect, CustomSQLTemplateModelQueryResultType queryResultType) {
        this.offset = offset;
        this.before = before;
        this.after = after;
        this.first = first;
        this.last = last;
        this.uuid = uuid;
        this.name = name;
        this.description = description;
        this.sqlTemplate = sqlTemplate;
        this.dialect = dialect;
        this.queryResultType = queryResultType;
    }

    /**
     * Each setter overwrites one argument and returns this. Setting null removes an argument from
     * the rendered list.
     */
    public UserCustomsqltemplatemodelUpdatedByParametrizedInput offset(Integer offset) {
        this.offset = offset;
        return this;
    }

    public UserCustomsqltemplatemodelUpdatedByParametrizedInput before(String before) {
        this.before = before;
        return this;
    }

    public UserCustomsqltemplatemodelUpdatedByParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public UserCustomsqltemplatemodelUpdatedByParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public UserCustomsqltemplatemodelUpdatedByParametrizedInput last(Integer last) {
        this.last = last;
        return this;
    }

    public UserCustomsqltemplatemodelUpdatedByParametrizedInput uuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public UserCustomsqltemplatemodelUpdatedByParametrizedInput name(String name) {
        this.name = name;
        return this;
    }

    public UserCustomsqltemplatemodelUpdatedByParametrizedInput description(String description) {
        this.description = description;
        return this;
    }

    public UserCustomsqltemplatemodelUpdatedByParametrizedInput sqlTemplate(String sqlTemplate) {
        this.sqlTemplate = sqlTemplate;
        return this;
    }

    public UserCustomsqltemplatemodelUpdatedByParametrizedInput dialect(String dialect) {
        this.dialect = dialect;
        return this;
    }

    public UserCustomsqltemplatemodelUpdatedByParametrizedInput queryResultType(CustomSQLTemplateModelQueryResultType queryResultType) {
        this.queryResultType = queryResultType;
        return this;
    }

    @Override
    public String toString() {
        // Elements are joined with ", " inside parentheses. With no arguments set, the result is
        // "()" rather than an empty string, because StringJoiner returns prefix plus suffix when
        // empty.
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        // Output order follows these checks, not the order of setter calls: uuid set before offset
        // still appears after it.
        if (offset != null) {
            joiner.add("offset: " + GraphQLRequestSerializer.getEntry(offset));
        }

        if (before != null) {
            joiner.add("before: " + GraphQLRequestSerializer.getEntry(before));
        }

        if (after != null) {
            joiner.add("after: " + GraphQLRequestSerializer.getEntry(after));
        }

        if (first != null) {
            joiner.add("first: " + GraphQLRequestSerializer.getEntry(first));
        }

        if (last != null) {
            joiner.add("last: " + GraphQLRequestSerializer.getEntry(last));
        }

        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }

        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }

        if (description != null) {
            joiner.add("description: " + GraphQLRequestSerializer.getEntry(description));
        }

        // sqlTemplate is formatted through getEntry like every other value, so any escaping comes
        // from the serializer.
        if (sqlTemplate != null) {
            joiner.add("sqlTemplate: " + GraphQLRequestSerializer.getEntry(sqlTemplate));
        }

        if (dialect != null) {
            joiner.add("dialect: " + GraphQLRequestSerializer.getEntry(dialect));
        }

        if (queryResultType != null) {
            joiner.add("queryResultType: " + GraphQLRequestSerializer.getEntry(queryResultType));
        }

        // For example, if only name and dialect are set, the result has two entries, "name: …"
        // followed by "dialect: …".
        return joiner.toString();
    }
}
