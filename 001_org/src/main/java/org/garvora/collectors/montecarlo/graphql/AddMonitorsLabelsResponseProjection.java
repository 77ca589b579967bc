package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Selection set for the addMonitorsLabels result, which has only scalar fields.
 */
public class AddMonitorsLabelsResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AddMonitorsLabelsResponseProjection() {
    }

    /**
     * Add ALL scalar, enum and custom-scalar fields to the selection set.
     * The default maximum depth of nested object fields is 3.
     * <p>
     * Equivalent to {@code all$(3)}.
     *
     * @return AddMonitorsLabelsResponseProjection
     */
    public AddMonitorsLabelsResponseProjection all$() {
        return all$(3);
    }

    /**
     * Add ALL scalar, enum and custom-scalar fields to the selection set.
     * <p>
     * WARNING: It can be "dangerous" to use this method, as it can add a lot of fields to the selection set,
     * which can lead to performance issues and potential StackOverflow.
     * It is recommended to use the `all$()` method with no arguments.
     *
     * @param maxDepth defines how many times the same object field can be nested.
     * @return AddMonitorsLabelsResponseProjection
     */
    public AddMonitorsLabelsResponseProjection all$(int maxDepth) {
        // There are no nested objects here, so maxDepth is ignored and the result is always
        // success plus __typename.
        success();
        typename();
        return this;
    }

    public AddMonitorsLabelsResponseProjection success() {
        return success(null);
    }

    public AddMonitorsLabelsResponseProjection success(String alias) {
        // A null alias sends the field under its own name.
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }
    public AddMonitorsLabelsResponseProjection typename() {
        return typename(null);
    }

    public AddMonitorsLabelsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
