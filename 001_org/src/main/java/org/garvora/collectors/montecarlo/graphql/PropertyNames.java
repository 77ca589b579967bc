/*
 * Wraps one string named propertyNames in a serializable object with a getter, a setter, two
 * constructors and a chaining Builder whose build() hands its current string to the one-argument
 * constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class PropertyNames implements Serializable {

    private static final long serialVersionUID = 1L;

    private String propertyNames;

    public PropertyNames() {
    }

    public PropertyNames(String propertyNames) {
        this.propertyNames = propertyNames;
    }

    public String getPropertyNames() {
        return propertyNames;
    }

    public void setPropertyNames(String propertyNames) {
        this.propertyNames = propertyNames;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // The string is stored and printed as one value, not split. A null value yields just the
        // joiner's prefix and suffix, "{  }", while an empty string is still printed because only
        // null is tested.
        if (propertyNames != null) {
            joiner.add("propertyNames: " + GraphQLRequestSerializer.getEntry(propertyNames));
        }
        return joiner.toString();
    }

    public static PropertyNames.Builder builder() {
        return new PropertyNames.Builder();
    }

    public static class Builder {

        private String propertyNames;

        public Builder() {
        }

        public Builder setPropertyNames(String propertyNames) {
            this.propertyNames = propertyNames;
            return this;
        }

        public PropertyNames build() {
            return new PropertyNames(propertyNames);
        }

    }
}
