/*
 * Selects fields of a where-condition segments object. whereConditions and __typename are appended
 * to the inherited fields collection as GraphQLResponseField entries, and all$ adds both at once.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class WhereConditionSegmentsResponseProjection extends GraphQLResponseProjection {

    
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public WhereConditionSegmentsResponseProjection all$() {
        return all$(3);
    }

    /**
     * whereConditions is selected as a plain field with no sub-projection, so maxDepth plays no
     * part here.
     */
    public WhereConditionSegmentsResponseProjection all$(int maxDepth) {
        {
            
            whereConditions();
            typename();
        }
        return this;
    }

    public WhereConditionSegmentsResponseProjection whereConditions() {
        return whereConditions(null);
    }

    /**
     * The no-argument overload passes a null alias.
     */
    public WhereConditionSegmentsResponseProjection whereConditions(String alias) {
        fields.add(new GraphQLResponseField("whereConditions").alias(alias));
        return this;
    }

    public WhereConditionSegmentsResponseProjection typename() {
        return typename(null);
    }

    public WhereConditionSegmentsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
