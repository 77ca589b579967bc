package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UploadAirflowSlaMissesResponseProjection extends GraphQLResponseProjection {

    /**
     * Declared but never used, because this projection has only scalar fields.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Automatically includes all fields in this projection.
     * Sets projection recursion limit to 3.
     */
    public UploadAirflowSlaMissesResponseProjection all$() {
        return all$(3);
    }

    /**
     * Automatically includes all fields in this projection and all fields in sub projections recursively
     * up to the provided maximum depth (e.g. 2 will prevent projection:
     * instanceProjection ==> anotherProjection ==> finalProjection)
     */
    public UploadAirflowSlaMissesResponseProjection all$(int maxDepth) {
        // maxDepth is ignored, and repeated calls add ok and __typename again each time.
        ok();
        typename();
        return this;
    }

    
    public UploadAirflowSlaMissesResponseProjection ok() {
        return ok(null);
    }

    /**
     * Return true if the result was created, false otherwise.
     *
     * @param alias         override default field name in response for this field with user provided alias
     */
    public UploadAirflowSlaMissesResponseProjection ok(String alias) {
        // Each call adds a new field entry. A null alias keeps the name "ok".
        fields.add(new GraphQLResponseField("ok").alias(alias));
        return this;
    }

    public UploadAirflowSlaMissesResponseProjection typename() {
        return typename(null);
    }

    public UploadAirflowSlaMissesResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
