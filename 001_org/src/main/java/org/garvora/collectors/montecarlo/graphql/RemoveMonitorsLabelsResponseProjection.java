/*
 * Selects success and __typename for the removeMonitorsLabels mutation reply. Each field method
 * adds a GraphQLResponseField to the inherited fields collection and returns this for chaining.
 * all$ requests both fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class RemoveMonitorsLabelsResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public RemoveMonitorsLabelsResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth has no effect because no nested selection exists here.
     */
    public RemoveMonitorsLabelsResponseProjection all$(int maxDepth) {
        
        success();
        
        typename();
        return this;
    }

    public RemoveMonitorsLabelsResponseProjection success() {
        return success(null);
    }

    /**
     * The no-argument overload passes a null alias, which requests the field under its own name.
     */
    public RemoveMonitorsLabelsResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public RemoveMonitorsLabelsResponseProjection typename() {
        return typename(null);
    }

    public RemoveMonitorsLabelsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
