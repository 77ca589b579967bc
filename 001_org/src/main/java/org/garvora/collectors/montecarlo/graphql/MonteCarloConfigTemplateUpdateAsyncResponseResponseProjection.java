/*
 * Builds the GraphQL field selection for the reply to an asynchronous update. Each field method
 * appends one entry to the inherited fields collection, aliased when an alias is given, and
 * returns this so calls can be chained. all$ selects updateUuid, errorsAsJson, warningsAsJson and
 * __typename. Every field here is a scalar, so no sub-projection is needed.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Projection for {@link MonteCarloConfigTemplateUpdateAsyncResponse}
 */
public class MonteCarloConfigTemplateUpdateAsyncResponseResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public MonteCarloConfigTemplateUpdateAsyncResponseResponseProjection all$() {
        // The no-argument form passes a depth of 3, the same default used by the other projections
        // in this package.
        return all$(3);
    }

    public MonteCarloConfigTemplateUpdateAsyncResponseResponseProjection all$(int depth) {
        updateUuid();
        errorsAsJson();
        warningsAsJson();
        typename();
        return this;
    }

    public MonteCarloConfigTemplateUpdateAsyncResponseResponseProjection updateUuid() {
        return updateUuid(null);
    }

    public MonteCarloConfigTemplateUpdateAsyncResponseResponseProjection updateUuid(String alias) {
        // When the alias is null, the field is requested under its schema name.
        fields.add(new GraphQLResponseField("updateUuid").alias(alias));
        return this;
    }

    public MonteCarloConfigTemplateUpdateAsyncResponseResponseProjection errorsAsJson() {
        return errorsAsJson(null);
    }

    public MonteCarloConfigTemplateUpdateAsyncResponseResponseProjection errorsAsJson(String alias) {
        // errorsAsJson and warningsAsJson come back as strings, and the matching response type
        // stores them unparsed.
        fields.add(new GraphQLResponseField("errorsAsJson").alias(alias));
        return this;
    }

    public MonteCarloConfigTemplateUpdateAsyncResponseResponseProjection warningsAsJson() {
        return warningsAsJson(null);
    }

    public MonteCarloConfigTemplateUpdateAsyncResponseResponseProjection warningsAsJson(String alias) {
        fields.add(new GraphQLResponseField("warningsAsJson").alias(alias));
        return this;
    }

    public MonteCarloConfigTemplateUpdateAsyncResponseResponseProjection typename() {
        return typename(null);
    }

    public MonteCarloConfigTemplateUpdateAsyncResponseResponseProjection typename(String alias) {
        // __typename asks the server to include the concrete GraphQL type name in the result.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
