/*
 * Serializable value object that names a field and carries its value as any of a single string, a
 * list of strings, a linked mcon or a list of linked mcons. Instances are filled through the
 * all-arguments constructor, the setters or the Builder. None of these copies the lists, so the
 * object holds the caller's list references. toString renders only the non-null members in a
 * brace-wrapped, comma-separated form, and GraphQLRequestSerializer.getEntry formats each value.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class DisplayableFieldValueType implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String fieldName;

    private String valueAsString;

    private List<String> valueAsStringArray;

    private String linkedMcon;

    private List<String> linkedMconArray;

    /**
     * Leaves every member null, fieldName included.
     */
    public DisplayableFieldValueType() {
    }

    public DisplayableFieldValueType(String fieldName, String valueAsString, List<String> valueAsStringArray, String linkedMcon, List<String> linkedMconArray) {
        this.fieldName = fieldName;
        this.valueAsString = valueAsString;
        this.valueAsStringArray = valueAsStringArray;
        this.linkedMcon = linkedMcon;
        this.linkedMconArray = linkedMconArray;
    }

    public String getFieldName() {
        return this.fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getValueAsString() {
        return this.valueAsString;
    }

    public void setValueAsString(String valueAsString) {
        this.valueAsString = valueAsString;
    }

    public List<String> getValueAsStringArray() {
        return this.valueAsStringArray;
    }

    public void setValueAsStringArray(List<String> valueAsStringArray) {
        this.valueAsStringArray = valueAsStringArray;
    }

    public String getLinkedMcon() {
        return this.linkedMcon;
    }

    public void setLinkedMcon(String linkedMcon) {
        this.linkedMcon = linkedMcon;
    }

    public List<String> getLinkedMconArray() {
        return this.linkedMconArray;
    }

    public void setLinkedMconArray(List<String> linkedMconArray) {
        this.linkedMconArray = linkedMconArray;
    }

    @Override
    public String toString() {
        // If every member is null, nothing is added and the result is the prefix and suffix alone,
        // "{  }". If only fieldName is set, the result holds a single fieldName entry.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (fieldName != null) {
            joiner.add("fieldName: " + GraphQLRequestSerializer.getEntry(fieldName));
        }
        if (valueAsString != null) {
            joiner.add("valueAsString: " + GraphQLRequestSerializer.getEntry(valueAsString));
        }
        if (valueAsStringArray != null) {
            joiner.add("valueAsStringArray: " + GraphQLRequestSerializer.getEntry(valueAsStringArray));
        }
        if (linkedMcon != null) {
            joiner.add("linkedMcon: " + GraphQLRequestSerializer.getEntry(linkedMcon));
        }
        if (linkedMconArray != null) {
            joiner.add("linkedMconArray: " + GraphQLRequestSerializer.getEntry(linkedMconArray));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The builder's fields start null, and build() can be called more than once. Each call makes a
     * new instance, and all instances from one builder share any list that was set on it.
     */
    public static class Builder {
        private String fieldName;
        private String valueAsString;
        private List<String> valueAsStringArray;
        private String linkedMcon;
        private List<String> linkedMconArray;

        public Builder setFieldName(String fieldName) {
            this.fieldName = fieldName;
            return this;
        }

        public Builder setValueAsString(String valueAsString) {
            this.valueAsString = valueAsString;
            return this;
        }

        public Builder setValueAsStringArray(List<String> valueAsStringArray) {
            this.valueAsStringArray = valueAsStringArray;
            return this;
        }

        public Builder setLinkedMcon(String linkedMcon) {
            this.linkedMcon = linkedMcon;
            return this;
        }

        public Builder setLinkedMconArray(List<String> linkedMconArray) {
            this.linkedMconArray = linkedMconArray;
            return this;
        }

        /**
         * Passes the five values by position to the all-arguments constructor, in the order the
         * fields are declared.
         */
        public DisplayableFieldValueType build() {
            return new DisplayableFieldValueType(fieldName, valueAsString, valueAsStringArray, linkedMcon, linkedMconArray);
        }
    }
}
