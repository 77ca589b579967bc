/*
 * Describes a role through five fields: name, version, a managed flag, label and description. The
 * construction pattern is the no-argument and all-arguments constructors, a getter and setter per
 * field, and a chainable Builder whose build() calls the all-arguments constructor. toString joins
 * the non-null fields inside braces in declaration order. Only label carries @NotNull, and only a
 * Bean Validation run checks it, not any code in this class.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class RoleOutput implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String version;
    /**
     * Boxed Boolean keeps three states. Null is omitted from toString, whereas false is printed as
     * an entry.
     */
    private Boolean isManaged;
    @NotNull
    private String label;
    private String description;

    public RoleOutput() {
    }

    /**
     * Four of the five arguments are String, so the order name, version, label, description must
     * be kept when calling this directly. Builder avoids that risk by naming each value.
     */
    public RoleOutput(String name, String version, Boolean isManaged, String label, String description) {
        this.name = name;
        this.version = version;
        this.isManaged = isManaged;
        this.label = label;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Boolean getIsManaged() {
        return isManaged;
    }

    public void setIsManaged(Boolean isManaged) {
        this.isManaged = isManaged;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        // Null fields are skipped and the others keep declaration order. With only label and
        // isManaged set the result is "{ isManaged: <entry>, label: <entry> }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (version != null) {
            joiner.add("version: " + GraphQLRequestSerializer.getEntry(version));
        }
        if (isManaged != null) {
            joiner.add("isManaged: " + GraphQLRequestSerializer.getEntry(isManaged));
        }
        if (label != null) {
            joiner.add("label: " + GraphQLRequestSerializer.getEntry(label));
        }
        if (description != null) {
            joiner.add("description: " + GraphQLRequestSerializer.getEntry(description));
        }
        return joiner.toString();
    }

    public static RoleOutput.Builder builder() {
        return new RoleOutput.Builder();
    }

    public static class Builder {

        private String name;
        private String version;
        private Boolean isManaged;
        private String label;
        private String description;

        public Builder() {
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder setIsManaged(Boolean isManaged) {
            this.isManaged = isManaged;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Passes the current builder values positionally; the builder stays usable afterwards.
         */
        public RoleOutput build() {
            return new RoleOutput(name, version, isManaged, label, description);
        }

    }
}
