/*
 * Selects fields of a warehouse table incident. Every field here is a scalar, so all$ adds uuid,
 * category, feedback and __typename in that order and returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Projection for {@link WarehouseTableIncident}
 */
@SuppressWarnings("unchecked")
public class WarehouseTableIncidentResponseProjection extends GraphQLResponseProjection {
    
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public WarehouseTableIncidentResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth is accepted to match the other projections but is not consulted, because no field
     * here nests another projection. A negative budget from a parent still yields the full scalar
     * selection.
     */
    public WarehouseTableIncidentResponseProjection all$(int maxDepth) {
        
        uuid();
        category();
        feedback();
        typename();
        
        return this;
    }
    
    /**
     * As in the other projections, each selector appends a new field, with a null alias unless one
     * is given.
     */
    public WarehouseTableIncidentResponseProjection uuid() {
        return uuid(null);
    }
    public WarehouseTableIncidentResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public WarehouseTableIncidentResponseProjection category() {
        return category(null);
    }
    public WarehouseTableIncidentResponseProjection category(String alias) {
        fields.add(new GraphQLResponseField("category").alias(alias));
        return this;
    }

    public WarehouseTableIncidentResponseProjection feedback() {
        return feedback(null);
    }
    public WarehouseTableIncidentResponseProjection feedback(String alias) {
        fields.add(new GraphQLResponseField("feedback").alias(alias));
        return this;
    }

    public WarehouseTableIncidentResponseProjection typename() {
        return typename(null);
    }
    public WarehouseTableIncidentResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }


}
