/*
 * Describes a workspace by name, id, type, state and description, all as strings, with id, type
 * and state marked required. Instances come from the constructors, the setters or the Builder,
 * which passes all five values to the five-argument constructor. toString lists the non-null
 * fields in declaration order, each formatted by GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class PowerBIWorkSpaceRef implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    @NotNull
    private String id;
    @NotNull
    private String type;
    @NotNull
    private String state;
    private String description;

    public PowerBIWorkSpaceRef() {
    }

    /**
     * Five String parameters in the order name, id, type, state, description. Any swap still
     * compiles, so callers must keep this order.
     */
    public PowerBIWorkSpaceRef(String name, String id, String type, String state, String description) {
        this.name = name;
        this.id = id;
        this.type = type;
        this.state = state;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Output order follows these checks, not the order in which values were set. For example,
        // id "7" and state "s" alone give "{ id: " + getEntry("7") + ", state: " + getEntry("s") +
        // " }".
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (type != null) {
            joiner.add("type: " + GraphQLRequestSerializer.getEntry(type));
        }
        if (state != null) {
            joiner.add("state: " + GraphQLRequestSerializer.getEntry(state));
        }
        if (description != null) {
            joiner.add("description: " + GraphQLRequestSerializer.getEntry(description));
        }
        return joiner.toString();
    }

    public static PowerBIWorkSpaceRef.Builder builder() {
        return new PowerBIWorkSpaceRef.Builder();
    }

    public static class Builder {

        private String name;
        private String id;
        private String type;
        private String state;
        private String description;

        public Builder() {
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setState(String state) {
            this.state = state;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * The Builder's five fields are passed in the same order the constructor expects. Fields
         * left unset arrive as null.
         */
        public PowerBIWorkSpaceRef build() {
            return new PowerBIWorkSpaceRef(name, id, type, state, description);
        }

    }
}
