/*
 * Represents one filter that incident queries can use. It holds a field name, a display name, the
 * incidents parameter it maps to, whether that parameter takes several values, and two facet
 * flags. Instances are filled through the six-argument constructor, the setters or the nested
 * builder. All three paths store values as given with no checks. `toString` prints only the
 * non-null fields, in declaration order, each formatted by `GraphQLRequestSerializer.getEntry`.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class IncidentsFilter implements Serializable {
    private static final long serialVersionUID = 1L;

    private String fieldName;
    private String displayName;
    private String incidentsParameterName;
    /**
     * Boxed `Boolean` rather than `boolean`, so there are three states: true, false, or null when
     * not set. A null value is left out of `toString`.
     */
    private Boolean incidentsParameterAcceptsMultipleValues;
    private Boolean facetable;
    private Boolean facetSearchable;

    public IncidentsFilter() {
    }

    /**
     * Arguments are assigned in declaration order. Because four are `String` and three are
     * `Boolean`, swapping two of the same type compiles without error, so callers must keep the
     * order.
     */
    public IncidentsFilter(String fieldName, String displayName, String incidentsParameterName, Boolean incidentsParameterAcceptsMultipleValues, Boolean facetable, Boolean facetSearchable) {
        this.fieldName = fieldName;
        this.displayName = displayName;
        this.incidentsParameterName = incidentsParameterName;
        this.incidentsParameterAcceptsMultipleValues = incidentsParameterAcceptsMultipleValues;
        this.facetable = facetable;
        this.facetSearchable = facetSearchable;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getIncidentsParameterName() {
        return incidentsParameterName;
    }

    public void setIncidentsParameterName(String incidentsParameterName) {
        this.incidentsParameterName = incidentsParameterName;
    }

    public Boolean getIncidentsParameterAcceptsMultipleValues() {
        return incidentsParameterAcceptsMultipleValues;
    }

    public void setIncidentsParameterAcceptsMultipleValues(Boolean incidentsParameterAcceptsMultipleValues) {
        this.incidentsParameterAcceptsMultipleValues = incidentsParameterAcceptsMultipleValues;
    }

    public Boolean getFacetable() {
        return facetable;
    }

    public void setFacetable(Boolean facetable) {
        this.facetable = facetable;
    }

    public Boolean getFacetSearchable() {
        return facetSearchable;
    }

    public void setFacetSearchable(Boolean facetSearchable) {
        this.facetSearchable = facetSearchable;
    }

    @Override
    public String toString() {
        // Produces text like "{ fieldName: …, facetable: … }". With every field null, only the
        // prefix and suffix remain, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each field is checked for null separately, so setting only `fieldName` and `facetable`
        // yields exactly two entries, joined by ", ".
        if (fieldName != null) {
            joiner.add("fieldName: " + GraphQLRequestSerializer.getEntry(fieldName));
        }
        if (displayName != null) {
            joiner.add("displayName: " + GraphQLRequestSerializer.getEntry(displayName));
        }
        if (incidentsParameterName != null) {
            joiner.add("incidentsParameterName: " + GraphQLRequestSerializer.getEntry(incidentsParameterName));
        }
        // A Boolean false is not null and is therefore printed; only an unset value is omitted.
        if (incidentsParameterAcceptsMultipleValues != null) {
            joiner.add("incidentsParameterAcceptsMultipleValues: " + GraphQLRequestSerializer.getEntry(incidentsParameterAcceptsMultipleValues));
        }
        if (facetable != null) {
            joiner.add("facetable: " + GraphQLRequestSerializer.getEntry(facetable));
        }
        if (facetSearchable != null) {
            joiner.add("facetSearchable: " + GraphQLRequestSerializer.getEntry(facetSearchable));
        }
        // Entry order follows these checks, not the order in which setters were called.
        return joiner.toString();
    }

    /**
     * Returns a new, independent builder on every call.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The builder mirrors the six fields. Its setters keep the "set" prefix but return the
     * builder, so calls chain as `builder().setFieldName(…).setFacetable(…).build()`.
     */
    public static class Builder {

        private String fieldName;
        private String displayName;
        private String incidentsParameterName;
        private Boolean incidentsParameterAcceptsMultipleValues;
        private Boolean facetable;
        private Boolean facetSearchable;

        public Builder setFieldName(String fieldName) {
            this.fieldName = fieldName;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setIncidentsParameterName(String incidentsParameterName) {
            this.incidentsParameterName = incidentsParameterName;
            return this;
        }

        /**
         * Setting a value twice keeps only the last one.
         */
        public Builder setIncidentsParameterAcceptsMultipleValues(Boolean incidentsParameterAcceptsMultipleValues) {
            this.incidentsParameterAcceptsMultipleValues = incidentsParameterAcceptsMultipleValues;
            return this;
        }

        public Builder setFacetable(Boolean facetable) {
            this.facetable = facetable;
            return this;
        }

        public Builder setFacetSearchable(Boolean facetSearchable) {
            this.facetSearchable = facetSearchable;
            return this;
        }

        /**
         * Passes all six values to the constructor in its parameter order. Any field never set on
         * the builder is null in the result.
         */
        public IncidentsFilter build() {
            return new IncidentsFilter(fieldName, displayName, incidentsParameterName, incidentsParameterAcceptsMultipleValues, facetable, facetSearchable);
        }
    }
}
