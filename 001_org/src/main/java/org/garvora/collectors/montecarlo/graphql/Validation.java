/*
 * Describes one named validation with a description, a prerequisite flag and a periodic validation
 * value, all optional. The class is a plain bean with getters, setters and an all-arguments
 * constructor, plus a nested Builder whose build forwards its four fields to that constructor.
 * toString joins the non-null fields in declaration order inside braces and formats each through
 * getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class Validation implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String description;
    /**
     * This is a boxed Boolean, so it can be null. Its accessors are named getIsPrerequisite and
     * setIsPrerequisite, which keep the is prefix inside the property name.
     */
    private Boolean isPrerequisite;
    /**
     * periodicValidation is held as a free string whose contents are neither parsed nor checked.
     */
    private String periodicValidation;

    public Validation() {
    }

    public Validation(String name, String description, Boolean isPrerequisite, String periodicValidation) {
        this.name = name;
        this.description = description;
        this.isPrerequisite = isPrerequisite;
        this.periodicValidation = periodicValidation;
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

    public Boolean getIsPrerequisite() {
        return isPrerequisite;
    }

    public void setIsPrerequisite(Boolean isPrerequisite) {
        this.isPrerequisite = isPrerequisite;
    }

    public String getPeriodicValidation() {
        return periodicValidation;
    }

    public void setPeriodicValidation(String periodicValidation) {
        this.periodicValidation = periodicValidation;
    }

    @Override
    public String toString() {
        // With only name set and isPrerequisite set to true, the output has the name entry and
        // then "isPrerequisite: true". description and periodicValidation are skipped because they
        // are null.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (description != null) {
            joiner.add("description: " + GraphQLRequestSerializer.getEntry(description));
        }
        if (isPrerequisite != null) {
            joiner.add("isPrerequisite: " + GraphQLRequestSerializer.getEntry(isPrerequisite));
        }
        if (periodicValidation != null) {
            joiner.add("periodicValidation: " + GraphQLRequestSerializer.getEntry(periodicValidation));
        }
        return joiner.toString();
    }

    public static Validation.Builder builder() {
        return new Validation.Builder();
    }

    /**
     * The builder's fields mirror the outer ones and start null. Its setters return the builder so
     * they chain, and a later call to the same setter replaces the earlier value.
     */
    public static class Builder {

        private String name;
        private String description;
        private Boolean isPrerequisite;
        private String periodicValidation;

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

        public Builder setIsPrerequisite(Boolean isPrerequisite) {
            this.isPrerequisite = isPrerequisite;
            return this;
        }

        public Builder setPeriodicValidation(String periodicValidation) {
            this.periodicValidation = periodicValidation;
            return this;
        }

        public Validation build() {
            return new Validation(name, description, isPrerequisite, periodicValidation);
        }

    }
}
