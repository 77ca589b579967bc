/*
 * Describes the argument list for a GraphQL field that lists an account's custom SQL templates.
 * The arguments cover paging (offset, before, after, first, last) and filters on template
 * attributes. Callers fill the arguments through the all-argument constructor, or through fluent
 * setters that change this same object and return it. toString then renders only the non-null
 * arguments as a parenthesised GraphQL argument list, each value formatted by the serializer's
 * getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class AccountCustomSqlTemplatesParametrizedInput implements GraphQLParametrizedInput {

    /**
     * Every argument starts null, and a null argument is left out of toString's output, so only
     * the parameters a caller actually set reach the request.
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
    private CustomSQLTemplateModelQueryResultType queryResultType;

    /**
     * Starts with no arguments set; the fluent setters below add them one at a time.
     */
    public AccountCustomSqlTemplatesParametrizedInput() {
    }

    /**
     * Takes all eleven arguments in declaration order; passing null for any of them leaves that
     * argument out of the rendered list.
     */
    public AccountCustomSqlTemplatesParametrizedInput(Integer offset,String before,String after,Integer first,Integer last,String uuid,String name,String description,String sqlTemplate,String dialect,CustomSQLTemplateModelQueryResultType queryResultType) {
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
     * offset - Int
     * @param offset the value for offset
     */
    public AccountCustomSqlTemplatesParametrizedInput offset(Integer offset) {
        // Each fluent setter overwrites the stored value and returns this same instance, so calls
        // chain; passing null removes an argument set earlier.
        this.offset = offset;
        return this;
    }
    /**
     * before - String
     * @param before the value for before
     */
    public AccountCustomSqlTemplatesParametrizedInput before(String before) {
        this.before = before;
        return this;
    }
    /**
     * after - String
     * @param after the value for after
     */
    public AccountCustomSqlTemplatesParametrizedInput after(String after) {
        this.after = after;
        return this;
    }
    /**
     * first - Int
     * @param first the value for first
     */
    public AccountCustomSqlTemplatesParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }
    /**
     * last - Int
     * @param last the value for last
     */
    public AccountCustomSqlTemplatesParametrizedInput last(Integer last) {
        this.last = last;
        return this;
    }
    /**
     * uuid - String
     * @param uuid the value for uuid
     */
    public AccountCustomSqlTemplatesParametrizedInput uuid(String uuid) {
        this.uuid = uuid;
        return this;
    }
    /**
     * name - String
     * @param name the value for name
     */
    public AccountCustomSqlTemplatesParametrizedInput name(String name) {
        this.name = name;
        return this;
    }
    /**
     * description - String
     * @param description the value for description
     */
    public AccountCustomSqlTemplatesParametrizedInput description(String description) {
        this.description = description;
        return this;
    }
    /**
     * sqlTemplate - String
     * @param sqlTemplate the value for sqlTemplate
     */
    public AccountCustomSqlTemplatesParametrizedInput sqlTemplate(String sqlTemplate) {
        this.sqlTemplate = sqlTemplate;
        return this;
    }
    /**
     * dialect - String
     * @param dialect the value for dialect
     */
    public AccountCustomSqlTemplatesParametrizedInput dialect(String dialect) {
        this.dialect = dialect;
        return this;
    }
    /**
     * queryResultType - CustomSQLTemplateModelQueryResultType
     * @param queryResultType the value for queryResultType
     */
    public AccountCustomSqlTemplatesParametrizedInput queryResultType(CustomSQLTemplateModelQueryResultType queryResultType) {
        this.queryResultType = queryResultType;
        return this;
    }

    @Override
    public String toString() {
        // The comma delimiter and the parentheses form a GraphQL argument list; if every field is
        // null the result is just "()".
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        // Arguments are emitted in this fixed order, not in the order the setters were called:
        // first(10).offset(5) still renders as "(offset: 5, first: 10)".
        if (offset != null) {
            joiner.add("offset: " + getEntry(offset));
        }
        if (before != null) {
            joiner.add("before: " + getEntry(before));
        }
        if (after != null) {
            joiner.add("after: " + getEntry(after));
        }
        if (first != null) {
            joiner.add("first: " + getEntry(first));
        }
        if (last != null) {
            joiner.add("last: " + getEntry(last));
        }
        if (uuid != null) {
            joiner.add("uuid: " + getEntry(uuid));
        }
        if (name != null) {
            joiner.add("name: " + getEntry(name));
        }
        if (description != null) {
            joiner.add("description: " + getEntry(description));
        }
        if (sqlTemplate != null) {
            joiner.add("sqlTemplate: " + getEntry(sqlTemplate));
        }
        if (dialect != null) {
            joiner.add("dialect: " + getEntry(dialect));
        }
        if (queryResultType != null) {
            // The enum argument goes through getEntry like the other values; its toString yields
            // the schema name it was declared with.
            joiner.add("queryResultType: " + getEntry(queryResultType));
        }
        return joiner.toString();
    }

}
