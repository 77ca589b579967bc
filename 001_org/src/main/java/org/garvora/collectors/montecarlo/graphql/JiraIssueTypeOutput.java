/*
 * Represents an issue type with an identifier, names and a list of JiraIssueTypeFieldOutput
 * children as a serializable value. It is populated through setters, the four-argument constructor
 * or the Builder, and toString prints the non-null properties, rendering the nested list through
 * GraphQLRequestSerializer.getEntry. The list is stored by reference everywhere, so the object,
 * its builder and the caller can all see the same list.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class JiraIssueTypeOutput implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Only a validation annotation: id may still be null after any constructor, setter or build()
     * call in this class.
     */
    @NotNull
    private String id;
    private String name;
    /**
     * Kept alongside name; this class never derives one from the other.
     */
    private String untranslatedName;
    private List<JiraIssueTypeFieldOutput> fields;

    public JiraIssueTypeOutput() {
    }

    public JiraIssueTypeOutput(String id, String name, String untranslatedName, List<JiraIssueTypeFieldOutput> fields) {
        this.id = id;
        this.name = name;
        this.untranslatedName = untranslatedName;
        this.fields = fields;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUntranslatedName() {
        return untranslatedName;
    }

    public void setUntranslatedName(String untranslatedName) {
        this.untranslatedName = untranslatedName;
    }

    public List<JiraIssueTypeFieldOutput> getFields() {
        return fields;
    }

    /**
     * Replaces the list reference rather than copying its entries; passing null removes the fields
     * entry from toString.
     */
    public void setFields(List<JiraIssueTypeFieldOutput> fields) {
        this.fields = fields;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (untranslatedName != null) {
            joiner.add("untranslatedName: " + GraphQLRequestSerializer.getEntry(untranslatedName));
        }
        // An empty list is non-null, so it still produces a fields entry, unlike a null list,
        // which is skipped.
        if (fields != null) {
            joiner.add("fields: " + GraphQLRequestSerializer.getEntry(fields));
        }
        return joiner.toString();
    }

    public static JiraIssueTypeOutput.Builder builder() {
        return new JiraIssueTypeOutput.Builder();
    }

    /**
     * A chained builder whose setters overwrite their field and return the same instance; it holds
     * references, not copies.
     */
    public static class Builder {

        private String id;
        private String name;
        private String untranslatedName;
        private List<JiraIssueTypeFieldOutput> fields;

        public Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setUntranslatedName(String untranslatedName) {
            this.untranslatedName = untranslatedName;
            return this;
        }

        public Builder setFields(List<JiraIssueTypeFieldOutput> fields) {
            this.fields = fields;
            return this;
        }

        public JiraIssueTypeOutput build() {
            return new JiraIssueTypeOutput(id, name, untranslatedName, fields);
        }

    }
}
