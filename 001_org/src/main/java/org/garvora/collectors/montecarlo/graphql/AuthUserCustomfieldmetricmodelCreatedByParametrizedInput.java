/*
 * Holds eleven optional arguments for a GraphQL field and renders the non-null ones as a
 * parenthesized argument list: five numeric and string arguments, then uuid, name, description,
 * expression, enabled and category. Values come from the positional constructor or the chained
 * setters and are read only when toString runs, so any change made before rendering shows up.
 * Nothing here checks ranges, formats or combinations; each value goes to getEntry exactly as
 * stored.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class AuthUserCustomfieldmetricmodelCreatedByParametrizedInput implements GraphQLParametrizedInput {

    /**
     * Every field starts null, and a null field is dropped from the output rather than sent as a
     * null literal.
     */
    private Integer offset;
    private String before;
    private String after;
    private Integer first;
    private Integer last;
    private String uuid;
    private String name;
    private String description;
    private String expression;
    /**
     * A Boolean rather than a boolean, so leaving it unset omits the argument. False is non-null
     * and is emitted as "enabled: false".
     */
    private Boolean enabled;
    /**
     * Left out when null, like every other field. When set, it is rendered through getEntry.
     */
    private CustomFieldMetricModelCategory category;

    public AuthUserCustomfieldmetricmodelCreatedByParametrizedInput() {
    }

    /**
     * Eleven positional parameters in toString's order. before, after, uuid, name, description and
     * expression are all Strings, so swapping any two compiles silently and sends values under the
     * wrong names.
     */
    public AuthUserCustomfieldmetricmodelCreatedByParametrizedInput(Integer offset, String before, String after, Integer first, Integer last, String uuid, String name, String description, String expression, Boolean enabled, CustomFieldMetricModelCategory category) {
        this.offset = offset;
        this.before = before;
        this.after = after;
        this.first = first;
        this.last = last;
        this.uuid = uuid;
        this.name = name;
        this.description = description;
        this.expression = expression;
        this.enabled = enabled;
        this.category = category;
    }

    /**
     * Each setter overwrites its field and returns this, so calls can be chained in any order
     * without changing the output order. Passing null removes an argument that was set earlier.
     */
    public AuthUserCustomfieldmetricmodelCreatedByParametrizedInput offset(Integer offset) {
        this.offset = offset;
        return this;
    }

    public AuthUserCustomfieldmetricmodelCreatedByParametrizedInput before(String before) {
        this.before = before;
        return this;
    }

    public AuthUserCustomfieldmetricmodelCreatedByParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public AuthUserCustomfieldmetricmodelCreatedByParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public AuthUserCustomfieldmetricmodelCreatedByParametrizedInput last(Integer last) {
        this.last = last;
        return this;
    }

    public AuthUserCustomfieldmetricmodelCreatedByParametrizedInput uuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public AuthUserCustomfieldmetricmodelCreatedByParametrizedInput name(String name) {
        this.name = name;
        return this;
    }

    public AuthUserCustomfieldmetricmodelCreatedByParametrizedInput description(String description) {
        this.description = description;
        return this;
    }

    public AuthUserCustomfieldmetricmodelCreatedByParametrizedInput expression(String expression) {
        this.expression = expression;
        return this;
    }

    /**
     * Passing false keeps the argument in the output. Only null removes it.
     */
    public AuthUserCustomfieldmetricmodelCreatedByParametrizedInput enabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AuthUserCustomfieldmetricmodelCreatedByParametrizedInput category(CustomFieldMetricModelCategory category) {
        this.category = category;
        return this;
    }

    @Override
    public String toString() {
        // With nothing added, the joiner still returns its prefix and suffix, so an input with
        // every field null renders as "()".
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        // Each non-null value is appended in declaration order, formatted by getEntry. For
        // example, first 5 and enabled false give "(first: 5, enabled: false)".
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
        if (expression != null) {
            joiner.add("expression: " + getEntry(expression));
        }
        // Tests the wrapper for null, not for true, so an explicit false is still sent.
        if (enabled != null) {
            joiner.add("enabled: " + getEntry(enabled));
        }
        // Category is appended last, after the ten other arguments.
        if (category != null) {
            joiner.add("category: " + getEntry(category));
        }
        return joiner.toString();
    }

}
