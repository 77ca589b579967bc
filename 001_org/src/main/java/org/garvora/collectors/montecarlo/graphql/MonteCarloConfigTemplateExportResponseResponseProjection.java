/*
 * Builds the field selection for a GraphQL query on the export response. Each field method appends
 * one field, optionally under an alias, to the inherited fields collection and returns this, so
 * calls can be chained. all$ selects configTemplateAsYaml, errors and __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Projection for {@link MonteCarloConfigTemplateExportResponse}
 */
public class MonteCarloConfigTemplateExportResponseResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public MonteCarloConfigTemplateExportResponseResponseProjection all$() {
        // The no-argument form passes a depth of 3, which is the same default the other
        // projections in this package use.
        return all$(3);
    }

    public MonteCarloConfigTemplateExportResponseResponseProjection all$(int depth) {
        configTemplateAsYaml();
        errors();
        typename();
        return this;
    }

    public MonteCarloConfigTemplateExportResponseResponseProjection configTemplateAsYaml() {
        return configTemplateAsYaml(null);
    }

    public MonteCarloConfigTemplateExportResponseResponseProjection configTemplateAsYaml(String alias) {
        // When the alias is null, the field is requested under its own schema name.
        fields.add(new GraphQLResponseField("configTemplateAsYaml").alias(alias));
        return this;
    }

    public MonteCarloConfigTemplateExportResponseResponseProjection errors() {
        return errors(null);
    }

    public MonteCarloConfigTemplateExportResponseResponseProjection errors(String alias) {
        fields.add(new GraphQLResponseField("errors").alias(alias));
        return this;
    }

    public MonteCarloConfigTemplateExportResponseResponseProjection typename() {
        return typename(null);
    }

    public MonteCarloConfigTemplateExportResponseResponseProjection typename(String alias) {
        // __typename asks the server to return the concrete GraphQL type name along with the data.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
