/*
 * Records a change to one named field: a field identifier and a display name, both marked
 * @NotNull, together with a ScalarChange value and a ManyToManyChange value. It is built through
 * setters, the four-argument constructor or the Builder, and toString lists only the values that
 * are not null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * A FieldChange represents a change to a particular field.
 */
public class FieldChange implements Serializable {

    /**
     * Fixed at 1; changing it breaks deserialization of instances serialized earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The field identifier.
     */
    @NotNull
    private String field;

    /**
     * Human-friendly name for the field
     */
    @NotNull
    private String friendlyName;

    /**
     * Indicates that this was a scalar change.
     */
    private ScalarChange scalarChange;

    /**
     * Indicates that this is a many-to-many type change.
     */
    private ManyToManyChange manyToManyChange;

    /**
     * Leaves all four fields null, so toString returns "{  }".
     */
    public FieldChange() {
    }

    /**
     * Stores both change values as given; nothing here requires exactly one of them to be set, so
     * either one, both or neither may be null.
     */
    public FieldChange(String field, String friendlyName, ScalarChange scalarChange, ManyToManyChange manyToManyChange) {
        this.field = field;
        this.friendlyName = friendlyName;
        this.scalarChange = scalarChange;
        this.manyToManyChange = manyToManyChange;
    }

    public String getField() {
        return field;

    }

    public void setField(String field) {
        this.field = field;

    }

    public String getFriendlyName() {
        return friendlyName;

    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;

    }

    public ScalarChange getScalarChange() {
        return scalarChange;

    }

    public void setScalarChange(ScalarChange scalarChange) {
        this.scalarChange = scalarChange;

    }

    public ManyToManyChange getManyToManyChange() {
        return manyToManyChange;

    }

    public void setManyToManyChange(ManyToManyChange manyToManyChange) {
        this.manyToManyChange = manyToManyChange;

    }

    @Override
    public String toString() {
        // The nested scalarChange and manyToManyChange objects pass through the same getEntry call
        // as the strings, so how they print depends on how getEntry handles objects, not on
        // quoting.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.field != null) {
            joiner.add("field: " + GraphQLRequestSerializer.getEntry(field));
        }
        if (this.friendlyName != null) {
            joiner.add("friendlyName: " + GraphQLRequestSerializer.getEntry(friendlyName));
        }
        if (this.scalarChange != null) {
            joiner.add("scalarChange: " + GraphQLRequestSerializer.getEntry(scalarChange));
        }
        if (this.manyToManyChange != null) {
            joiner.add("manyToManyChange: " + GraphQLRequestSerializer.getEntry(manyToManyChange));
        }
        return joiner.toString();
    }

    /**
     * Returns a new Builder each time, with all four values null.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String field;
        private String friendlyName;
        private ScalarChange scalarChange;
        private ManyToManyChange manyToManyChange;

        public Builder setField(String field) {
            this.field = field;
            return this;
        }

        public Builder setFriendlyName(String friendlyName) {
            this.friendlyName = friendlyName;
            return this;
        }

        public Builder setScalarChange(ScalarChange scalarChange) {
            this.scalarChange = scalarChange;
            return this;
        }

        public Builder setManyToManyChange(ManyToManyChange manyToManyChange) {
            this.manyToManyChange = manyToManyChange;
            return this;
        }

        /**
         * Each call creates a separate FieldChange and passes the nested change objects by
         * reference, not as copies.
         */
        public FieldChange build() {
            return new FieldChange(field, friendlyName, scalarChange, manyToManyChange);
        }
    }

}
