package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@javax.annotation.processing.Generated(value = "com.kobylynskyi.graphql.codegen.GraphQLCodegen")
public class IndexedFieldFilterOutputTypeResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    /**
     * Include all available fields
     */
    public IndexedFieldFilterOutputTypeResponseProjection all$() {
        return all$(3);
    }

    /**
     * Include all available fields
     * @param maxDepth Maximum recursion depth for fields that can result in recursive query
     */
    @SuppressWarnings("unchecked")
    public IndexedFieldFilterOutputTypeResponseProjection all$(int maxDepth) {
        fieldName();
        values();
        operator();
        typename();
        return this;
    }

    public IndexedFieldFilterOutputTypeResponseProjection fieldName() {
        return fieldName(null);
    }

    public IndexedFieldFilterOutputTypeResponseProjection fieldName(String alias) {
        fields.add(new GraphQLResponseField("fieldName").alias(alias));
        return this;
    }

    public IndexedFieldFilterOutputTypeResponseProjection values() {
        return values(null);
    }

    public IndexedFieldFilterOutputTypeResponseProjection values(String alias) {
        fields.add(new GraphQLResponseField("values").alias(alias));
        return this;
    }

    public IndexedFieldFilterOutputTypeResponseProjection operator() {
        return operator(null);
    }

    public IndexedFieldFilterOutputTypeResponseProjection operator(String alias) {
        fields.add(new GraphQLResponseField("operator").alias(alias));
        return this;
    }

    public IndexedFieldFilterOutputTypeResponseProjection typename() {
        return typename(null);
    }

    public IndexedFieldFilterOutputTypeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
