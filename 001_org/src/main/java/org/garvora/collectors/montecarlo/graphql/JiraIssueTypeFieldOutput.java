/*
 * Describes one issue-type field as a serializable value whose properties are all plain strings or
 * Boolean flags. Values arrive through setters, the six-argument constructor or the chained
 * Builder, whose build() forwards them to that constructor in declaration order. toString prints
 * only the non-null properties, each rendered by GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class JiraIssueTypeFieldOutput implements Serializable {

    private static final long serialVersionUID = 1L;

    private String key;
    private String name;
    /**
     * Held as a String rather than a Boolean, so any text supplied is kept as it is and nothing in
     * this class interprets it.
     */
    private String required;
    /**
     * Both default-value flags are Boolean wrappers: null means absent and is omitted from
     * toString, whereas false is printed.
     */
    private Boolean hasDefaultValue;
    private Boolean hasDefaultValueInJira;
    /**
     * This is an annotation only; nothing in this class rejects a null type, so a validator must
     * be run for it to take effect.
     */
    @NotNull
    private String type;

    public JiraIssueTypeFieldOutput() {
    }

    /**
     * The two Boolean parameters sit next to each other, so swapping hasDefaultValue and
     * hasDefaultValueInJira at a call site compiles silently; build() passes them in the declared
     * order.
     */
    public JiraIssueTypeFieldOutput(String key, String name, String required, Boolean hasDefaultValue, Boolean hasDefaultValueInJira, String type) {
        this.key = key;
        this.name = name;
        this.required = required;
        this.hasDefaultValue = hasDefaultValue;
        this.hasDefaultValueInJira = hasDefaultValueInJira;
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRequired() {
        return required;
    }

    public void setRequired(String required) {
        this.required = required;
    }

    public Boolean getHasDefaultValue() {
        return hasDefaultValue;
    }

    public void setHasDefaultValue(Boolean hasDefaultValue) {
        this.hasDefaultValue = hasDefaultValue;
    }

    public Boolean getHasDefaultValueInJira() {
        return hasDefaultValueInJira;
    }

    public void setHasDefaultValueInJira(Boolean hasDefaultValueInJira) {
        this.hasDefaultValueInJira = hasDefaultValueInJira;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Example: with key "k", type "t" and every other field null, the output is "{ key: <k>,
        // type: <t> }", with the entries in declaration order.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (key != null) {
            joiner.add("key: " + GraphQLRequestSerializer.getEntry(key));
        }
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (required != null) {
            joiner.add("required: " + GraphQLRequestSerializer.getEntry(required));
        }
        if (hasDefaultValue != null) {
            joiner.add("hasDefaultValue: " + GraphQLRequestSerializer.getEntry(hasDefaultValue));
        }
        if (hasDefaultValueInJira != null) {
            joiner.add("hasDefaultValueInJira: " + GraphQLRequestSerializer.getEntry(hasDefaultValueInJira));
        }
        if (type != null) {
            joiner.add("type: " + GraphQLRequestSerializer.getEntry(type));
        }
        return joiner.toString();
    }

    public static JiraIssueTypeFieldOutput.Builder builder() {
        return new JiraIssueTypeFieldOutput.Builder();
    }

    /**
     * Builder fields that are never set stay null and end up null on the built object.
     */
    public static class Builder {

        private String key;
        private String name;
        private String required;
        private Boolean hasDefaultValue;
        private Boolean hasDefaultValueInJira;
        private String type;

        public Builder() {
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setRequired(String required) {
            this.required = required;
            return this;
        }

        public Builder setHasDefaultValue(Boolean hasDefaultValue) {
            this.hasDefaultValue = hasDefaultValue;
            return this;
        }

        public Builder setHasDefaultValueInJira(Boolean hasDefaultValueInJira) {
            this.hasDefaultValueInJira = hasDefaultValueInJira;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        /**
         * Each call returns a new object from the builder's current values; the builder can still
         * be changed and reused afterwards.
         */
        public JiraIssueTypeFieldOutput build() {
            return new JiraIssueTypeFieldOutput(key, name, required, hasDefaultValue, hasDefaultValueInJira, type);
        }

    }
}
