/*
 * Carries the optional arguments for the customsqltemplatemodelUpdatedBy field and prints them in
 * GraphQL argument syntax. It has the same eleven fields as the CreatedBy variant, in the same
 * order as the parameters after source in AuthUserResolver.customsqltemplatemodelUpdatedBy.
 * Callers fill it through the constructor or the fluent setters and then let toString produce the
 * parenthesised list. Null fields are skipped rather than sent, so only arguments that were
 * actually set reach the request.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

public class AuthUserCustomsqltemplatemodelUpdatedByParametrizedInput
        implements GraphQLParametrizedInput {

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

    /**
     * A fresh instance has no arguments set, and rendering it gives just "()".
     */
    public AuthUserCustomsqltemplatemodelUpdatedByParametrizedInput() {
    }

    /**
     * Sets every argument at once in declaration order; any null argument is omitted later by
     * toString.
     */
    public AuthUserCustomsqltemplatemodelUpdatedByParametrizedInput(Integer offset, String before, String after, Integer first, Integer last, String uuid, String name, String description, String sqlTemplate, String dialect, CustomSQLTemplateModelQueryResultType queryResultType) {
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
     * Each setter replaces the stored value without validation and returns this so that calls can
     * be chained. Setting null removes the argument from the output again.
     */
    public AuthUserCustomsqltemplatemodelUpdatedByParametrizedInput offset(Integer offset) {
        this.offset = offset;
        return this;
    }

    public AuthUserCustomsqltemplatemodelUpdatedByParametrizedInput before(String before) {
        this.before = before;
        return this;
    }

    public AuthUserCustomsqltemplatemodelUpdatedByParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public AuthUserCustomsqltemplatemodelUpdatedByParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public AuthUserCustomsqltemplatemodelUpdatedByParametrizedInput last(Integer last) {
        this.last = last;
        return this;
    }

    public AuthUserCustomsqltemplatemodelUpdatedByParametrizedInput uuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public AuthUserCustomsqltemplatemodelUpdatedByParametrizedInput name(String name) {
        this.name = name;
        return this;
    }

    public AuthUserCustomsqltemplatemodelUpdatedByParametrizedInput description(String description) {
        this.description = description;
        return this;
    }

    public AuthUserCustomsqltemplatemodelUpdatedByParametrizedInput sqlTemplate(String sqlTemplate) {
        this.sqlTemplate = sqlTemplate;
        return this;
    }

    public AuthUserCustomsqltemplatemodelUpdatedByParametrizedInput dialect(String dialect) {
        this.dialect = dialect;
        return this;
    }

    public AuthUserCustomsqltemplatemodelUpdatedByParametrizedInput queryResultType(CustomSQLTemplateModelQueryResultType queryResultType) {
        this.queryResultType = queryResultType;
        return this;
    }

    @Override
    public String toString() {
        // Separator ", " with "(" and ")" around the whole list; when nothing is added,
        // StringJoiner returns prefix plus suffix, "()".
        StringJoiner joiner = new StringJoiner(", ", "(", ")");

        // The null checks run in field order and fix the output order. For example, with offset 0,
        // name "x" and everything else null, the result is (offset: 0, name: "x"), since a zero
        // offset is not null and is kept.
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

        if (sqlTemplate != null) {
            joiner.add("sqlTemplate: " + GraphQLRequestSerializer.getEntry(sqlTemplate));
        }

        if (dialect != null) {
            joiner.add("dialect: " + GraphQLRequestSerializer.getEntry(dialect));
        }

        if (queryResultType != null) {
            joiner.add("queryResultType: " + GraphQLRequestSerializer.getEntry(queryResultType));
        }

        // The string is the complete argument list, parentheses included, ready to follow the
        // field name in a query.
        return joiner.toString();
    }

}
