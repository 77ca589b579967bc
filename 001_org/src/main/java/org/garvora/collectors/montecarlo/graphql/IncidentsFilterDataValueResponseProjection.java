package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@javax.annotation.processing.Generated(value = "com.kobylynskyi.graphql.codegen.GraphQLCodegen")
public class IncidentsFilterDataValueResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    /**
     * Include all available fields
     */
    public IncidentsFilterDataValueResponseProjection all$() {
        return all$(3);
    }

    /**
     * Include all available fields
     * @param maxDepth Maximum recursion depth for fields that can result in recursive query
     */
    @SuppressWarnings("unchecked")
    public IncidentsFilterDataValueResponseProjection all$(int maxDepth) {
        value();
        displayName();
        count();
        if (projectionDepthOnFields.getOrDefault("IncidentsFilterDataValueResponseProjection.IncidentsFilterDataValueResponseProjection.childValues", 0) <= maxDepth) {
            projectionDepthOnFields.put("IncidentsFilterDataValueResponseProjection.IncidentsFilterDataValueResponseProjection.childValues", 
                    projectionDepthOnFields.getOrDefault("IncidentsFilterDataValueResponseProjection.IncidentsFilterDataValueResponseProjection.childValues", 0) + 1);
            childValues(new IncidentsFilterDataValueResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("IncidentsFilterDataValueResponseProjection.IncidentsFilterDataValueResponseProjection.childValues", 0)));
        }
        incidentsParameterName();
        typename();
        return this;
    }

    public IncidentsFilterDataValueResponseProjection value() {
        return value(null);
    }

    public IncidentsFilterDataValueResponseProjection value(String alias) {
        fields.add(new GraphQLResponseField("value").alias(alias));
        return this;
    }

    public IncidentsFilterDataValueResponseProjection displayName() {
        return displayName(null);
    }

    public IncidentsFilterDataValueResponseProjection displayName(String alias) {
        fields.add(new GraphQLResponseField("displayName").alias(alias));
        return this;
    }

    public IncidentsFilterDataValueResponseProjection count() {
        return count(null);
    }

    public IncidentsFilterDataValueResponseProjection count(String alias) {
        fields.add(new GraphQLResponseField("count").alias(alias));
        return this;
    }

    public IncidentsFilterDataValueResponseProjection childValues(IncidentsFilterDataValueResponseProjection subProjection) {
        return childValues(null, subProjection);
    }

    public IncidentsFilterDataValueResponseProjection childValues(String alias, IncidentsFilterDataValueResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("childValues").alias(alias).projection(subProjection));
        return this;
    }

    public IncidentsFilterDataValueResponseProjection incidentsParameterName() {
        return incidentsParameterName(null);
    }

    public IncidentsFilterDataValueResponseProjection incidentsParameterName(String alias) {
        fields.add(new GraphQLResponseField("incidentsParameterName").alias(alias));
        return this;
    }

    public IncidentsFilterDataValueResponseProjection typename() {
        return typename(null);
    }

    public IncidentsFilterDataValueResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
