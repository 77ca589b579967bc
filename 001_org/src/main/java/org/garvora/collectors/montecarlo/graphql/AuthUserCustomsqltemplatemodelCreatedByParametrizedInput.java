/*
 * Holds the optional arguments for the customsqltemplatemodelCreatedBy field and renders them as a
 * GraphQL argument list. Values arrive either through the all-arguments constructor or through the
 * chained setters, and each setter stores its value and returns the same instance. toString walks
 * the eleven fields in declaration order and emits only the ones that are not null, so a field
 * left null or reset to null drops that argument from the request. The fields and their order
 * match the parameters after source in AuthUserResolver.customsqltemplatemodelCreatedBy.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

public class AuthUserCustomsqltemplatemodelCreatedByParametrizedInput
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
     * With the no-argument constructor every field starts null, so toString returns "()" until at
     * least one setter is called.
     */
    public AuthUserCustomsqltemplatemodelCreatedByParametrizedInput() {
    }

    /**
     * Arguments are positional and follow field order; passing null for any of them leaves that
     * argument out of the rendered list.
     */
    public AuthUserCustomsqltemplatemodelCreatedByParametrizedInput(Integer offset, String before, String after, Integer first, Integer last, String uuid, String name, String description, String sqlTemplate, String dialect, CustomSQLTemplateModelQueryResultType queryResultType) {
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
     * The setters do no checking: a second call overwrites the earlier value. Because each one
     * returns this, calls chain, as in new
     * AuthUserCustomsqltemplatemodelCreatedByParametrizedInput().first(10).after("abc").
     */
    public AuthUserCustomsqltemplatemodelCreatedByParametrizedInput offset(Integer offset) {
        this.offset = offset;
        return this;
    }

    public AuthUserCustomsqltemplatemodelCreatedByParametrizedInput before(String before) {
        this.before = before;
        return this;
    }

    public AuthUserCustomsqltemplatemodelCreatedByParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public AuthUserCustomsqltemplatemodelCreatedByParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public AuthUserCustomsqltemplatemodelCreatedByParametrizedInput last(Integer last) {
        this.last = last;
        return this;
    }

    public AuthUserCustomsqltemplatemodelCreatedByParametrizedInput uuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public AuthUserCustomsqltemplatemodelCreatedByParametrizedInput name(String name) {
        this.name = name;
        return this;
    }

    public AuthUserCustomsqltemplatemodelCreatedByParametrizedInput description(String description) {
        this.description = description;
        return this;
    }

    public AuthUserCustomsqltemplatemodelCreatedByParametrizedInput sqlTemplate(String sqlTemplate) {
        this.sqlTemplate = sqlTemplate;
        return this;
    }

    public AuthUserCustomsqltemplatemodelCreatedByParametrizedInput dialect(String dialect) {
        this.dialect = dialect;
        return this;
    }

    public AuthUserCustomsqltemplatemodelCreatedByParametrizedInput queryResultType(CustomSQLTemplateModelQueryResultType queryResultType) {
        this.queryResultType = queryResultType;
        return this;
    }

    @Override
    public String toString() {
        // The prefix and suffix wrap the list in parentheses, and no separate empty value is set,
        // so a joiner with no entries still yields "()".
        StringJoiner joiner = new StringJoiner(", ", "(", ")");

        // Each block adds a "name: literal" entry only for a non-null field, and getEntry turns
        // the Java value into its GraphQL literal. Entries follow this block order, not the order
        // of setter calls, so first(10) followed by after("abc") renders as (after: "abc", first:
        // 10).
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

        // The enum field is rendered through getEntry like every other field, so it needs no
        // special handling here.
        if (queryResultType != null) {
            joiner.add("queryResultType: " + GraphQLRequestSerializer.getEntry(queryResultType));
        }

        return joiner.toString();
    }

}
