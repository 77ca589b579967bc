package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@javax.annotation.processing.Generated(value = "com.kobylynskyi.graphql.codegen.GraphQLCodegen")
public class IncidentsFilterResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    /**
     * Include all available fields
     */
    public IncidentsFilterResponseProjection all$() {
        return all$(3);
    }

    /**
     * Include all available fields
     * @param maxDepth Maximum recursion depth for fields that can result in recursive query
     */
    @SuppressWarnings("unchecked")
    public IncidentsFilterResponseProjection all$(int maxDepth) {
        fieldName();
        displayName();
        incidentsParameterName();
        incidentsParameterAcceptsMultipleValues();
        facetable();
        facetSearchable();
        typename();
        return this;
    }

    public IncidentsFilterResponseProjection fieldName() {
        return fieldName(null);
    }

    public IncidentsFilterResponseProjection fieldName(String alias) {
        fields.add(new GraphQLResponseField("fieldName").alias(alias));
        return this;
    }

    public IncidentsFilterResponseProjection displayName() {
        return displayName(null);
    }

    public IncidentsFilterResponseProjection displayName(String alias) {
        fields.add(new GraphQLResponseField("displayName").alias(alias));
        return this;
    }

    public IncidentsFilterResponseProjection incidentsParameterName() {
        return incidentsParameterName(null);
    }

    public IncidentsFilterResponseProjection incidentsParameterName(String alias) {
        fields.add(new GraphQLResponseField("incidentsParameterName").alias(alias));
        return this;
    }

    public IncidentsFilterResponseProjection incidentsParameterAcceptsMultipleValues() {
        return incidentsParameterAcceptsMultipleValues(null);
    }

    public IncidentsFilterResponseProjection incidentsParameterAcceptsMultipleValues(String alias) {
        fields.add(new GraphQLResponseField("incidentsParameterAcceptsMultipleValues").alias(alias));
        return this;
    }

    public IncidentsFilterResponseProjection facetable() {
        return facetable(null);
    }

    public IncidentsFilterResponseProjection facetable(String alias) {
        fields.add(new GraphQLResponseField("facetable").alias(alias));
        return this;
    }

    public IncidentsFilterResponseProjection facetSearchable() {
        return facetSearchable(null);
    }

    public IncidentsFilterResponseProjection facetSearchable(String alias) {
        fields.add(new GraphQLResponseField("facetSearchable").alias(alias));
        return this;
    }

    public IncidentsFilterResponseProjection typename() {
        return typename(null);
    }

    public IncidentsFilterResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
