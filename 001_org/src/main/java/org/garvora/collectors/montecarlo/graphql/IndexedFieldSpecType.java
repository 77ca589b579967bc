package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

@javax.annotation.processing.Generated(value = "com.kobylynskyi.graphql.codegen.GraphQLCodegen")
@SuppressWarnings("unused")
public class IndexedFieldSpecType implements Serializable {
    private static final long serialVersionUID = 1L;

    private String fieldName;

    private String displayName;

    private Boolean displayable;

    private Boolean aggregatable;

    private Boolean facetable;

    private Boolean filterable;

    private Boolean facetSearchable;

    private List<DashboardType> dashboardTypes;

    public IndexedFieldSpecType() {
    }

    public IndexedFieldSpecType(String fieldName, String displayName, Boolean displayable, Boolean aggregatable, Boolean facetable, Boolean filterable, Boolean facetSearchable, List<DashboardType> dashboardTypes) {
        this.fieldName = fieldName;
        this.displayName = displayName;
        this.displayable = displayable;
        this.aggregatable = aggregatable;
        this.facetable = facetable;
        this.filterable = filterable;
        this.facetSearchable = facetSearchable;
        this.dashboardTypes = dashboardTypes;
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

    public Boolean getDisplayable() {
        return displayable;
    }

    public void setDisplayable(Boolean displayable) {
        this.displayable = displayable;
    }

    public Boolean getAggregatable() {
        return aggregatable;
    }

    public void setAggregatable(Boolean aggregatable) {
        this.aggregatable = aggregatable;
    }

    public Boolean getFacetable() {
        return facetable;
    }

    public void setFacetable(Boolean facetable) {
        this.facetable = facetable;
    }

    public Boolean getFilterable() {
        return filterable;
    }

    public void setFilterable(Boolean filterable) {
        this.filterable = filterable;
    }

    public Boolean getFacetSearchable() {
        return facetSearchable;
    }

    public void setFacetSearchable(Boolean facetSearchable) {
        this.facetSearchable = facetSearchable;
    }

    public List<DashboardType> getDashboardTypes() {
        return dashboardTypes;
    }

    public void setDashboardTypes(List<DashboardType> dashboardTypes) {
        this.dashboardTypes = dashboardTypes;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (fieldName != null) {
            joiner.add("fieldName: " + GraphQLRequestSerializer.getEntry(fieldName));
        }
        if (displayName != null) {
            joiner.add("displayName: " + GraphQLRequestSerializer.getEntry(displayName));
        }
        if (displayable != null) {
            joiner.add("displayable: " + GraphQLRequestSerializer.getEntry(displayable));
        }
        if (aggregatable != null) {
            joiner.add("aggregatable: " + GraphQLRequestSerializer.getEntry(aggregatable));
        }
        if (facetable != null) {
            joiner.add("facetable: " + GraphQLRequestSerializer.getEntry(facetable));
        }
        if (filterable != null) {
            joiner.add("filterable: " + GraphQLRequestSerializer.getEntry(filterable));
        }
        if (facetSearchable != null) {
            joiner.add("facetSearchable: " + GraphQLRequestSerializer.getEntry(facetSearchable));
        }
        if (dashboardTypes != null) {
            joiner.add("dashboardTypes: " + GraphQLRequestSerializer.getEntry(dashboardTypes));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String fieldName;
        private String displayName;
        private Boolean displayable;
        private Boolean aggregatable;
        private Boolean facetable;
        private Boolean filterable;
        private Boolean facetSearchable;
        private List<DashboardType> dashboardTypes;

        public Builder() {
        }

        public Builder setFieldName(String fieldName) {
            this.fieldName = fieldName;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setDisplayable(Boolean displayable) {
            this.displayable = displayable;
            return this;
        }

        public Builder setAggregatable(Boolean aggregatable) {
            this.aggregatable = aggregatable;
            return this;
        }

        public Builder setFacetable(Boolean facetable) {
            this.facetable = facetable;
            return this;
        }

        public Builder setFilterable(Boolean filterable) {
            this.filterable = filterable;
            return this;
        }

        public Builder setFacetSearchable(Boolean facetSearchable) {
            this.facetSearchable = facetSearchable;
            return this;
        }

        public Builder setDashboardTypes(List<DashboardType> dashboardTypes) {
            this.dashboardTypes = dashboardTypes;
            return this;
        }

        public IndexedFieldSpecType build() {
            return new IndexedFieldSpecType(fieldName, displayName, displayable, aggregatable, facetable, filterable, facetSearchable, dashboardTypes);
        }
    }
}
