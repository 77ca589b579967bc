package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@javax.annotation.processing.Generated(value = "com.kobylynskyi.graphql.codegen.GraphQLCodegen")
public class IndexedFieldSpecTypeResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    /**
     * Include all available fields
     */
    public IndexedFieldSpecTypeResponseProjection all$() {
        return all$(3);
    }

    /**
     * Include all available fields
     * @param maxDepth Maximum recursion depth for fields that can result in recursive query
     */
    @SuppressWarnings("unchecked")
    public IndexedFieldSpecTypeResponseProjection all$(int maxDepth) {
        fieldName();
        displayName();
        displayable();
        aggregatable();
        facetable();
        filterable();
        facetSearchable();
        dashboardTypes();
        typename();
        return this;
    }

    public IndexedFieldSpecTypeResponseProjection fieldName() {
        return fieldName(null);
    }

    public IndexedFieldSpecTypeResponseProjection fieldName(String alias) {
        fields.add(new GraphQLResponseField("fieldName").alias(alias));
        return this;
    }

    public IndexedFieldSpecTypeResponseProjection displayName() {
        return displayName(null);
    }

    public IndexedFieldSpecTypeResponseProjection displayName(String alias) {
        fields.add(new GraphQLResponseField("displayName").alias(alias));
        return this;
    }

    public IndexedFieldSpecTypeResponseProjection displayable() {
        return displayable(null);
    }

    public IndexedFieldSpecTypeResponseProjection displayable(String alias) {
        fields.add(new GraphQLResponseField("displayable").alias(alias));
        return this;
    }

    public IndexedFieldSpecTypeResponseProjection aggregatable() {
        return aggregatable(null);
    }

    public IndexedFieldSpecTypeResponseProjection aggregatable(String alias) {
        fields.add(new GraphQLResponseField("aggregatable").alias(alias));
        return this;
    }

    public IndexedFieldSpecTypeResponseProjection facetable() {
        return facetable(null);
    }

    public IndexedFieldSpecTypeResponseProjection facetable(String alias) {
        fields.add(new GraphQLResponseField("facetable").alias(alias));
        return this;
    }

    public IndexedFieldSpecTypeResponseProjection filterable() {
        return filterable(null);
    }

    public IndexedFieldSpecTypeResponseProjection filterable(String alias) {
        fields.add(new GraphQLResponseField("filterable").alias(alias));
        return this;
    }

    public IndexedFieldSpecTypeResponseProjection facetSearchable() {
        return facetSearchable(null);
    }

    public IndexedFieldSpecTypeResponseProjection facetSearchable(String alias) {
        fields.add(new GraphQLResponseField("facetSearchable").alias(alias));
        return this;
    }

    public IndexedFieldSpecTypeResponseProjection dashboardTypes() {
        return dashboardTypes(null);
    }

    public IndexedFieldSpecTypeResponseProjection dashboardTypes(String alias) {
        fields.add(new GraphQLResponseField("dashboardTypes").alias(alias));
        return this;
    }

    public IndexedFieldSpecTypeResponseProjection typename() {
        return typename(null);
    }

    public IndexedFieldSpecTypeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
