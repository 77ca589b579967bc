package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Field methods append to the inherited fields collection and return this, so calls chain.
 */
public class CreateOrUpdateAlationIntegrationResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, per instance, how often all$ has expanded alationIntegration; a fresh projection
     * starts every key at zero.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Creates or updates an Alation integration.
     */
    public CreateOrUpdateAlationIntegrationResponseProjection all$() {
        // Uses a default depth of 3.
        return this.all$(3);
    }

    /**
     * Creates or updates an Alation integration.
     */
    public CreateOrUpdateAlationIntegrationResponseProjection all$(int maxDepth) {
        // With maxDepth 3, the first call stores 1 and passes all$(2) to the nested projection.
        // Repeated calls on this instance pass 1, 0 and -1, and the field is skipped once the
        // count reaches 4.
        if (projectionDepthOnFields.getOrDefault("CreateOrUpdateAlationIntegrationResponseProjection.AlationIntegrationResponseProjection.alationIntegration", 0) <= maxDepth) {
            projectionDepthOnFields.put("CreateOrUpdateAlationIntegrationResponseProjection.AlationIntegrationResponseProjection.alationIntegration", projectionDepthOnFields.getOrDefault("CreateOrUpdateAlationIntegrationResponseProjection.AlationIntegrationResponseProjection.alationIntegration", 0) + 1);
            this.alationIntegration(new AlationIntegrationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CreateOrUpdateAlationIntegrationResponseProjection.AlationIntegrationResponseProjection.alationIntegration", 0)));
        }
        // __typename is added on every call to all$, whether or not the nested field was expanded.
        this.typename();
        return this;
    }

    /**
     * Returns information about the Alation integration.
     */
    public CreateOrUpdateAlationIntegrationResponseProjection alationIntegration(AlationIntegrationResponseProjection subProjection) {
        // The one-argument overload passes a null alias to the two-argument form.
        return alationIntegration(null, subProjection);
    }

    /**
     * Returns information about the Alation integration.
     */
    public CreateOrUpdateAlationIntegrationResponseProjection alationIntegration(String alias, AlationIntegrationResponseProjection subProjection) {
        // subProjection supplies the nested fields selected inside alationIntegration.
        GraphQLResponseField field = new GraphQLResponseField("alationIntegration").alias(alias).projection(subProjection);
        fields.add(field);
        return this;
    }

    public CreateOrUpdateAlationIntegrationResponseProjection typename() {
        return typename(null);
    }

    public CreateOrUpdateAlationIntegrationResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }
}
