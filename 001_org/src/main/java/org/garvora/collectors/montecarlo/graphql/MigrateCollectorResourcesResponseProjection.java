/*
 * Selects the fields of a migrateCollectorResources result: success and __typename. Each selector
 * appends one field to the inherited list and returns this, so calls can be chained.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class MigrateCollectorResourcesResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap();

    public MigrateCollectorResourcesResponseProjection all$() {
        return this.all$(3);
    }

    /**
     * Both fields are scalars, so the depth argument does not change what is selected. Each call
     * appends both fields again.
     */
    public MigrateCollectorResourcesResponseProjection all$(int maxDepth) {
        this.success();
        this.typename();
        return this;
    }

    public MigrateCollectorResourcesResponseProjection success() {
        return this.success((String)null);
    }

    /**
     * A null alias leaves the response key as success. A non-null alias returns the field under
     * that name instead.
     */
    public MigrateCollectorResourcesResponseProjection success(String alias) {
        GraphQLResponseField field = (new GraphQLResponseField("success")).alias(alias);
        this.fields.add(field);
        return this;
    }

    public MigrateCollectorResourcesResponseProjection typename() {
        return this.typename((String)null);
    }

    public MigrateCollectorResourcesResponseProjection typename(String alias) {
        GraphQLResponseField field = (new GraphQLResponseField("__typename")).alias(alias);
        this.fields.add(field);
        return this;
    }
}
