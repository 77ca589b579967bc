/*
 * Wraps a single propertyValues string in a serializable object that can be set through the
 * constructor, the setter or the chaining Builder, and prints it in a brace-wrapped key: value
 * form.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class PropertyValues implements Serializable {

    private static final long serialVersionUID = 1L;

    private String propertyValues;

    public PropertyValues() {
    }

    public PropertyValues(String propertyValues) {
        this.propertyValues = propertyValues;
    }

    public String getPropertyValues() {
        return propertyValues;
    }

    public void setPropertyValues(String propertyValues) {
        this.propertyValues = propertyValues;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Only null is skipped here, so an empty string still prints as a propertyValues entry. An
        // unset object prints as "{  }", which is the joiner's prefix and suffix alone.
        if (propertyValues != null) {
            joiner.add("propertyValues: " + GraphQLRequestSerializer.getEntry(propertyValues));
        }
        return joiner.toString();
    }

    public static PropertyValues.Builder builder() {
        return new PropertyValues.Builder();
    }

    public static class Builder {

        private String propertyValues;

        public Builder() {
        }

        public Builder setPropertyValues(String propertyValues) {
            this.propertyValues = propertyValues;
            return this;
        }

        public PropertyValues build() {
            return new PropertyValues(propertyValues);
        }

    }
}
