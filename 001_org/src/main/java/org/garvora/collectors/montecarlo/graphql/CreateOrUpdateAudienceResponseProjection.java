/*
 * Chooses the fields requested from a createOrUpdateAudience result. all$ nests a full audience
 * selection within a depth budget and always adds __typename, while audience and typename add
 * single fields. Each method returns this so calls chain.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class CreateOrUpdateAudienceResponseProjection extends GraphQLResponseProjection {

    /**
     * Keeps, for each key, how many times all$ on this instance has expanded the audience field.
     * The count rises with every call and is never reset.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateOrUpdateAudienceResponseProjection all$() {
        return all$(3);
    }

    public CreateOrUpdateAudienceResponseProjection all$(int maxDepth) {
        // With the default of 3, the count moves 0→1 on the first call and the nested all$
        // receives 3 − 1 = 2. A fifth call on the same instance finds the count at 4 > 3 and
        // leaves audience out.
        if (projectionDepthOnFields.getOrDefault("CreateOrUpdateAudienceResponseProjection.NotificationAudienceResponseProjection.audience", 0) <= maxDepth) {
            projectionDepthOnFields.put("CreateOrUpdateAudienceResponseProjection.NotificationAudienceResponseProjection.audience", projectionDepthOnFields.getOrDefault("CreateOrUpdateAudienceResponseProjection.NotificationAudienceResponseProjection.audience", 0) + 1);
            // The count is read again after the increment, so the budget passed down is maxDepth
            // minus the updated count.
            audience(new NotificationAudienceResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CreateOrUpdateAudienceResponseProjection.NotificationAudienceResponseProjection.audience", 0)));
        }
        typename();
        return this;
    }

    public CreateOrUpdateAudienceResponseProjection audience(NotificationAudienceResponseProjection subProjection) {
        return audience(null, subProjection);
    }

    public CreateOrUpdateAudienceResponseProjection audience(String alias, NotificationAudienceResponseProjection subProjection) {
        // Pass a sub-projection that selects the audience fields you need.
        fields.add(new GraphQLResponseField("audience").alias(alias).projection(subProjection));
        return this;
    }

    public CreateOrUpdateAudienceResponseProjection typename() {
        return typename(null);
    }

    public CreateOrUpdateAudienceResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
