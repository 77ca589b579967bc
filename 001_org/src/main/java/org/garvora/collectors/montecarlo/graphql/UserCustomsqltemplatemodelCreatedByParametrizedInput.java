/*
 * Holds the optional arguments for a GraphQL field on the user type about custom SQL templates
 * they created, and renders them as a GraphQL argument list. Values come from the all-arguments
 * constructor or from chainable setters. toString writes only the arguments that are non-null, in
 * a fixed order, formatting each value with GraphQLRequestSerializer.getEntry. No argument is
 * checked or required, so any subset, including none, can be sent.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

public class UserCustomsqltemplatemodelCreatedByParametrizedInput implements GraphQLParametrizedInput {
    /**
     * Each field is one optional argument, and a null value leaves that argument out of toString's
     * output.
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
     * An enum-typed value that getEntry formats when it is written.
     */
    private CustomSQLTemplateModelQueryResultType queryResultType;

    public UserCustomsqltemplatemodelCreatedByParametrizedInput() {
    }

    /**
     * Any argument may be null; each null one is omitted when the list is rendered.
     */
    public UserCustomsqltemplatemodelCreatedByParametrizedInput(Integer offset, String before, String after, Integer first, Integer last, String uuid, String name, String description, String sqlTemplate, String dialect, CustomSQLTemplateModelQueryResultType queryResultType) {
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
     * The setters return this for chaining. Passing null clears an argument that was set earlier,
     * so it is dropped from the output.
     */
    public UserCustomsqltemplatemodelCreatedByParametrizedInput offset(Integer offset) {
        this.offset = offset;
        return this;
    }

    public UserCustomsqltemplatemodelCreatedByParametrizedInput before(String before) {
        this.before = before;
        return this;
    }

    public UserCustomsqltemplatemodelCreatedByParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public UserCustomsqltemplatemodelCreatedByParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public UserCustomsqltemplatemodelCreatedByParametrizedInput last(Integer last) {
        this.last = last;
        return this;
    }

    public UserCustomsqltemplatemodelCreatedByParametrizedInput uuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public UserCustomsqltemplatemodelCreatedByParametrizedInput name(String name) {
        this.name = name;
        return this;
    }

    public UserCustomsqltemplatemodelCreatedByParametrizedInput description(String description) {
        this.description = description;
        return this;
    }

    public UserCustomsqltemplatemodelCreatedByParametrizedInput sqlTemplate(String sqlTemplate) {
        this.sqlTemplate = sqlTemplate;
        return this;
    }

    public UserCustomsqltemplatemodelCreatedByParametrizedInput dialect(String dialect) {
        this.dialect = dialect;
        return this;
    }

    public UserCustomsqltemplatemodelCreatedByParametrizedInput queryResultType(CustomSQLTemplateModelQueryResultType queryResultType) {
        this.queryResultType = queryResultType;
        return this;
    }

    @Override
    public String toString() {
        // Uses ", " between arguments and wraps the list in parentheses. If every field is null,
        // StringJoiner yields its prefix and suffix only, which is "()".
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        // The order of these checks fixes the output order: setting first and then offset still
        // renders offset before first.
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
            // queryResultType is the last argument written, after dialect.
            joiner.add("queryResultType: " + GraphQLRequestSerializer.getEntry(queryResultType));
        }

        // The rendered string contains only the arguments that were set, each as "name: value",
        // for example "(offset: …, first: …)" when just those two are set.
        return joiner.toString();
    }
}
