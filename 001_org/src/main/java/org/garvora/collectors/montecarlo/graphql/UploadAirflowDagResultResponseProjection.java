package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UploadAirflowDagResultResponseProjection extends GraphQLResponseProjection {

    /**
     * Declared but never read or written. The only fields here are the scalars ok and __typename.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Automatically includes all fields in this projection.
     * Sets projection recursion limit to 3.
     */
    public UploadAirflowDagResultResponseProjection all$() {
        return all$(3);
    }

    /**
     * Automatically includes all fields in this projection and all fields in sub projections recursively
     * up to the provided maximum depth (e.g. 2 will prevent projection:
     * instanceProjection ==> anotherProjection ==> finalProjection)
     */
    public UploadAirflowDagResultResponseProjection all$(int maxDepth) {
        // maxDepth has no effect because there are no nested projections. Each call adds ok and
        // __typename again.
        ok();
        typename();
        return this;
    }

    
    public UploadAirflowDagResultResponseProjection ok() {
        return ok(null);
    }

    /**
     * Return true if the result was created, false otherwise.
     *
     * @param alias         override default field name in response for this field with user provided alias
     */
    public UploadAirflowDagResultResponseProjection ok(String alias) {
        // A null alias keeps the response name as "ok".
        fields.add(new GraphQLResponseField("ok").alias(alias));
        return this;
    }

    public UploadAirflowDagResultResponseProjection typename() {
        return typename(null);
    }

    public UploadAirflowDagResultResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
