/*
 * Selects the fields of an audience created by the migration. all$ appends label and __typename to
 * the inherited fields list, and each selector returns this so calls chain. The depth argument is
 * never read, so any depth selects the same two fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class MigrationAudienceResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public MigrationAudienceResponseProjection all$() {
        return all$(3);
    }

    /**
     * Depth is ignored because this type has no nested object fields to expand.
     */
    public MigrationAudienceResponseProjection all$(int depth) {
        label();
        typename();
        return this;
    }

    public MigrationAudienceResponseProjection label() {
        return label(null);
    }

    public MigrationAudienceResponseProjection label(String alias) {
        fields.add(new GraphQLResponseField("label").alias(alias));
        return this;
    }

    public MigrationAudienceResponseProjection typename() {
        return typename(null);
    }

    public MigrationAudienceResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
