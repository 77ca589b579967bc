package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Chooses which fields of the createUnifiedUserAssignment result the query asks for; each call
 * appends a field.
 */
public class CreateUnifiedUserAssignmentResponseProjection
        extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
    * Fetch ALL fields in the object. Use with CAUTION!
    * By default fetches 3 levels deep!
    * To set a different depth use all$(int) method
    */
    public CreateUnifiedUserAssignmentResponseProjection all$() {
        return all$(3);
    }

    /**
    * Fetch ALL fields in the object. Use with CAUTION!
    * In case of recursive objects (X has Y, Y has X) the 'maxDepthWhenFetchingAllFields' param should be set carefully
    * @param maxDepthWhenFetchingAllFields specifies how many levels of recursive object graph to fetch
    */
    public CreateUnifiedUserAssignmentResponseProjection all$(int maxDepthWhenFetchingAllFields) {
        // The per-field counter stops all$ from recursing forever. With the default depth 3, the
        // first call raises the counter to 1 and asks the nested projection for depth 3 - 1 = 2.
        if (projectionDepthOnFields.getOrDefault("CreateUnifiedUserAssignmentResponseProjection.UnifiedUserAssignmentResponseProjection.unifiedUserAssignment", 0) <= maxDepthWhenFetchingAllFields) {
            projectionDepthOnFields.put("CreateUnifiedUserAssignmentResponseProjection.UnifiedUserAssignmentResponseProjection.unifiedUserAssignment", projectionDepthOnFields.getOrDefault("CreateUnifiedUserAssignmentResponseProjection.UnifiedUserAssignmentResponseProjection.unifiedUserAssignment", 0) + 1);
            unifiedUserAssignment(new UnifiedUserAssignmentResponseProjection().all$(maxDepthWhenFetchingAllFields - projectionDepthOnFields.getOrDefault("CreateUnifiedUserAssignmentResponseProjection.UnifiedUserAssignmentResponseProjection.unifiedUserAssignment", 0)));
        }
        // __typename is always requested so the result type can be identified.
        typename();
        return this;
    }

    public CreateUnifiedUserAssignmentResponseProjection unifiedUserAssignment(
            UnifiedUserAssignmentResponseProjection subProjection) {
        return unifiedUserAssignment(null, subProjection);
    }

    public CreateUnifiedUserAssignmentResponseProjection unifiedUserAssignment(
            String alias, UnifiedUserAssignmentResponseProjection subProjection) {
        // A null alias is passed through unchanged, and the field is then requested under its
        // schema name.
        fields.add(new GraphQLResponseField("unifiedUserAssignment").alias(alias)
                .projection(subProjection));
        return this;
    }

    public CreateUnifiedUserAssignmentResponseProjection typename() {
        return typename(null);
    }

    public CreateUnifiedUserAssignmentResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }


}
