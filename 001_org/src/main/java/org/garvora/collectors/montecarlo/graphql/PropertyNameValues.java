/*
 * Holds a list of PropertyNameValue entries together with a Boolean hasNextPage flag as a
 * serializable data object. It can be filled in three ways: through the empty constructor and
 * setters, through the two-argument constructor, or through the nested Builder, whose build()
 * passes both values to that constructor. Nothing checks for nulls on the way in. toString prints
 * only the fields that are set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class PropertyNameValues implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<PropertyNameValue> propertyNameValues;
    /**
     * A boxed Boolean, so null means "not set" rather than false, and toString then leaves the
     * entry out.
     */
    private Boolean hasNextPage;

    public PropertyNameValues() {
    }

    public PropertyNameValues(List<PropertyNameValue> propertyNameValues,
            Boolean hasNextPage) {
        this.propertyNameValues = propertyNameValues;
        this.hasNextPage = hasNextPage;
    }

    public List<PropertyNameValue> getPropertyNameValues() {
        return this.propertyNameValues;
    }

    public void setPropertyNameValues(
            List<PropertyNameValue> propertyNameValues) {
        this.propertyNameValues = propertyNameValues;
    }

    public Boolean getHasNextPage() {
        return this.hasNextPage;
    }

    public void setHasNextPage(Boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    @Override
    public String toString() {
        // Each non-null field is rendered by GraphQLRequestSerializer.getEntry inside "{ " and "
        // }". Example: a null list with hasNextPage true gives "{ hasNextPage: " plus
        // getEntry(true) plus " }", and both fields null gives "{  }".
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (propertyNameValues != null) {
            sj.add("propertyNameValues: " + GraphQLRequestSerializer.getEntry(propertyNameValues));
        }
        if (hasNextPage != null) {
            sj.add("hasNextPage: " + GraphQLRequestSerializer.getEntry(hasNextPage));
        }

        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects values until build(), and each setter returns the builder so calls can be chained.
     * build() does no validation, and the instance it creates keeps the same list reference the
     * caller supplied.
     */
    public static class Builder {
        private List<PropertyNameValue> propertyNameValues;
        private Boolean hasNextPage;

        public Builder setPropertyNameValues(
                List<PropertyNameValue> propertyNameValues) {
            this.propertyNameValues = propertyNameValues;
            return this;
        }
        public Builder setHasNextPage(Boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
            return this;
        }

        public PropertyNameValues build() {
            return new PropertyNameValues(propertyNameValues, hasNextPage);
        }
    }

}
