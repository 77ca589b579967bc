/*
 * Holds three optional strings, name, description and enabledByDefault, built either with setters
 * on a no-arg instance or through the nested Builder. The Builder's build passes all three to the
 * three-argument constructor. toString lists only the fields that are non-null, each formatted by
 * GraphQLRequestSerializer.getEntry, inside "{ " and " }".
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TableValidation implements Serializable {

    /**
     * A fixed serialVersionUID lets Java deserialization accept streams from a recompiled class;
     * changing it makes older serialized instances fail to load.
     */
    private static final long serialVersionUID = 1L;

    private String name;
    private String description;
    /**
     * The flag is held as free text, not a Boolean, so no value is checked or parsed and it prints
     * through getEntry like the other two strings.
     */
    private String enabledByDefault;

    public TableValidation() {
    }

    public TableValidation(String name, String description, String enabledByDefault) {
        this.name = name;
        this.description = description;
        this.enabledByDefault = enabledByDefault;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEnabledByDefault() {
        return enabledByDefault;
    }

    public void setEnabledByDefault(String enabledByDefault) {
        this.enabledByDefault = enabledByDefault;
    }

    /**
     * Null fields are left out rather than printed as null, so an instance with only description
     * set yields a single entry and one with nothing set yields "{  }".
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (description != null) {
            joiner.add("description: " + GraphQLRequestSerializer.getEntry(description));
        }
        if (enabledByDefault != null) {
            joiner.add("enabledByDefault: " + GraphQLRequestSerializer.getEntry(enabledByDefault));
        }
        return joiner.toString();
    }

    public static TableValidation.Builder builder() {
        return new TableValidation.Builder();
    }

    /**
     * Unset fields stay null, and build can be called repeatedly, each call giving a new instance
     * from the Builder's current values.
     */
    public static class Builder {

        private String name;
        private String description;
        private String enabledByDefault;

        public Builder() {
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setEnabledByDefault(String enabledByDefault) {
            this.enabledByDefault = enabledByDefault;
            return this;
        }

        public TableValidation build() {
            return new TableValidation(name, description, enabledByDefault);
        }

    }
}
