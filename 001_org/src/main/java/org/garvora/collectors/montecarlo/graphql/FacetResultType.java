/*
 * Holds one facet result made of a value string, a displayName string and an Integer count, and
 * renders the fields that are set as brace-wrapped text. Fields are filled by setters, by the
 * three-argument constructor, or by the nested Builder, whose build passes its collected values to
 * that constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class FacetResultType implements Serializable {

    private static final long serialVersionUID = 1L;

    private String value;
    private String displayName;
    /**
     * Integer rather than int, so an unknown count stays null and is left out of toString instead
     * of printing 0.
     */
    private Integer count;

    public FacetResultType() {
    }

    public FacetResultType(String value, String displayName, Integer count) {
        this.value = value;
        this.displayName = displayName;
        this.count = count;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    @Override
    public String toString() {
        // Nulls are skipped and entries follow declaration order. With value "a" and count 3, the
        // text is "{ value: " plus getEntry of "a", then ", count: " plus getEntry of 3, then "
        // }". With nothing set it is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (value != null) {
            joiner.add("value: " + GraphQLRequestSerializer.getEntry(value));
        }
        if (displayName != null) {
            joiner.add("displayName: " + GraphQLRequestSerializer.getEntry(displayName));
        }
        if (count != null) {
            joiner.add("count: " + GraphQLRequestSerializer.getEntry(count));
        }
        return joiner.toString();
    }

    public static FacetResultType.Builder builder() {
        return new FacetResultType.Builder();
    }

    public static class Builder {

        private String value;
        private String displayName;
        private Integer count;

        public Builder() {
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setCount(Integer count) {
            this.count = count;
            return this;
        }

        public FacetResultType build() {
            return new FacetResultType(value, displayName, count);
        }

    }
}
