/*
 * Builds the argument text for a paged GraphQL field that also takes name, description, tag,
 * owner, includeUserDefined and category filters. Fields are filled by the full constructor or by
 * chained setters that change this instance in place and return it, so one object can be
 * configured in a single expression. toString emits every non-null field as name: value, joined
 * with commas inside parentheses, in the order the fields are declared.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class UserCustomfieldmetricmodelUpdatedByParametrizedInput implements GraphQLParametrizedInput {

    /**
     * All eleven fields are nullable types, and null is the only marker for an argument that
     * should not appear.
     */
    private Integer first;
    private String after;
    private String before;
    private Integer last;
    private Integer limit;
    private String name;
    private String description;
    private String tag;
    private String owner;
    /**
     * Boxed so that leaving it unset differs from false; an explicit false passes the null check
     * and is printed.
     */
    private Boolean includeUserDefined;
    private CustomFieldMetricModelCategory category;

    public UserCustomfieldmetricmodelUpdatedByParametrizedInput() {
    }

    /**
     * Every parameter is optional in practice, because null for any of them just drops that
     * argument from the output.
     */
    public UserCustomfieldmetricmodelUpdatedByParametrizedInput(Integer first, String after, String before, Integer last, Integer limit, String name, String description, String tag, String owner, Boolean includeUserDefined, CustomFieldMetricModelCategory category) {
        this.first = first;
        this.after = after;
        this.before = before;
        this.last = last;
        this.limit = limit;
        this.name = name;
        this.description = description;
        this.tag = tag;
        this.owner = owner;
        this.includeUserDefined = includeUserDefined;
        this.category = category;
    }

    /**
     * Setters do not copy the object, so reusing one instance across requests keeps whatever was
     * set earlier.
     */
    public UserCustomfieldmetricmodelUpdatedByParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public UserCustomfieldmetricmodelUpdatedByParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public UserCustomfieldmetricmodelUpdatedByParametrizedInput before(String before) {
        this.before = before;
        return this;
    }

    public UserCustomfieldmetricmodelUpdatedByParametrizedInput last(Integer last) {
        this.last = last;
        return this;
    }

    public UserCustomfieldmetricmodelUpdatedByParametrizedInput limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    public UserCustomfieldmetricmodelUpdatedByParametrizedInput name(String name) {
        this.name = name;
        return this;
    }

    public UserCustomfieldmetricmodelUpdatedByParametrizedInput description(String description) {
        this.description = description;
        return this;
    }

    public UserCustomfieldmetricmodelUpdatedByParametrizedInput tag(String tag) {
        this.tag = tag;
        return this;
    }

    public UserCustomfieldmetricmodelUpdatedByParametrizedInput owner(String owner) {
        this.owner = owner;
        return this;
    }

    public UserCustomfieldmetricmodelUpdatedByParametrizedInput includeUserDefined(Boolean includeUserDefined) {
        this.includeUserDefined = includeUserDefined;
        return this;
    }

    /**
     * The category value is stored as given, and its text in the output is whatever getEntry
     * produces for it.
     */
    public UserCustomfieldmetricmodelUpdatedByParametrizedInput category(CustomFieldMetricModelCategory category) {
        this.category = category;
        return this;
    }

    @Override
    public String toString() {
        // Trace for owner("o").limit(5): first through last are null except limit, which is added.
        // Name, description and tag are skipped, owner is added, and the last two are skipped,
        // giving (limit: <entry>, owner: <entry>). With nothing set the joiner yields ().
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        if (first != null) {
            joiner.add("first: " + getEntry(first));
        }
        if (after != null) {
            joiner.add("after: " + getEntry(after));
        }
        if (before != null) {
            joiner.add("before: " + getEntry(before));
        }
        if (last != null) {
            joiner.add("last: " + getEntry(last));
        }
        if (limit != null) {
            joiner.add("limit: " + getEntry(limit));
        }
        if (name != null) {
            joiner.add("name: " + getEntry(name));
        }
        if (description != null) {
            joiner.add("description: " + getEntry(description));
        }
        if (tag != null) {
            joiner.add("tag: " + getEntry(tag));
        }
        if (owner != null) {
            joiner.add("owner: " + getEntry(owner));
        }
        if (includeUserDefined != null) {
            joiner.add("includeUserDefined: " + getEntry(includeUserDefined));
        }
        if (category != null) {
            joiner.add("category: " + getEntry(category));
        }
        return joiner.toString();
    }

}
