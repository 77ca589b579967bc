package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UpgradeAgentResponseProjection extends GraphQLResponseProjection {

    /**
     * Declared but never read or written, because this projection has no nested fields to count.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Automatically includes all fields in this projection.
     * Sets projection recursion limit to 3.
     */
    public UpgradeAgentResponseProjection all$() {
        return all$(3);
    }

    /**
     * Automatically includes all fields in this projection and all fields in sub projections recursively
     * up to the provided maximum depth (e.g. 2 will prevent projection:
     * instanceProjection ==> anotherProjection ==> finalProjection)
     */
    public UpgradeAgentResponseProjection all$(int maxDepth) {
        // maxDepth is ignored here because upgradeResult is a scalar with no subfields to recurse
        // into.
        upgradeResult();
        typename();
        return this;
    }

    
    public UpgradeAgentResponseProjection upgradeResult() {
        return upgradeResult(null);
    }

    /**
     * @param alias override default field name in response for this field with user provided alias
     */
    public UpgradeAgentResponseProjection upgradeResult(String alias) {
        // Each call adds one more field entry. Repeated calls produce duplicate selections.
        fields.add(new GraphQLResponseField("upgradeResult").alias(alias));
        return this;
    }

    public UpgradeAgentResponseProjection typename() {
        return typename(null);
    }

    public UpgradeAgentResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
