/*
 * Builds the field selection for an AwsAgentInfraDetailsResult in a GraphQL query. Each call
 * appends one GraphQLResponseField to the inherited fields collection and returns the same
 * projection, so calls chain. The no-alias forms delegate with a null alias, and all$ selects
 * template, parameters and __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Response projection for AwsAgentInfraDetailsResult
 * 
 */
public class AwsAgentInfraDetailsResultResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AwsAgentInfraDetailsResultResponseProjection all$() {
        // The default depth of 3 only matters for projections with nested objects; all$ here adds
        // the same three fields whatever depth is given.
        return all$(3);
    }

    public AwsAgentInfraDetailsResultResponseProjection all$(int maxDepth) {
        template();
        parameters();
        typename();
        return this;
    }

    public AwsAgentInfraDetailsResultResponseProjection template() {
        return template(null);
    }

    public AwsAgentInfraDetailsResultResponseProjection template(String alias) {
        fields.add(new GraphQLResponseField("template").alias(alias));
        return this;
    }

    public AwsAgentInfraDetailsResultResponseProjection parameters() {
        return parameters(null);
    }

    public AwsAgentInfraDetailsResultResponseProjection parameters(String alias) {
        fields.add(new GraphQLResponseField("parameters").alias(alias));
        return this;
    }

    public AwsAgentInfraDetailsResultResponseProjection typename() {
        return typename(null);
    }

    public AwsAgentInfraDetailsResultResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that returns the concrete type name of the result
        // object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
