package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Projection with only scalar fields, so no depth tracking is needed.
 */
@SuppressWarnings("unused")
public class CreateOrUpdateRecipientNameResponseProjection extends GraphQLResponseProjection {

    /**
     * Never read in this class.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Populate recursively all fields that can be projected on. Use this method with caution: may result in too much data
     * being fetched. Projects 3 levels deep by default.
     */
    public CreateOrUpdateRecipientNameResponseProjection all$() {
        return all$(3);
    }

    /**
     * Populate recursively all fields that can be projected on. Use this method with caution: may result in too much
     * data being fetched.
     *
     * @param maxDepthLevel desired depth to which the query should be populated
     */
    public CreateOrUpdateRecipientNameResponseProjection all$(int maxDepthLevel) {
        // maxDepthLevel is ignored because every field is scalar; each call appends all three
        // fields again.
        recipient();
        name();
        typename();
        return this;
    }

    public CreateOrUpdateRecipientNameResponseProjection recipient() {
        return recipient(null);
    }

    public CreateOrUpdateRecipientNameResponseProjection recipient(String alias) {
        // A null alias keeps the plain field name in the response.
        fields.add(new GraphQLResponseField("recipient").alias(alias));
        return this;
    }

    public CreateOrUpdateRecipientNameResponseProjection name() {
        return name(null);
    }

    public CreateOrUpdateRecipientNameResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public CreateOrUpdateRecipientNameResponseProjection typename() {
        return typename(null);
    }

    public CreateOrUpdateRecipientNameResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
