/*
 * Chooses which fields of the createOrUpdateAlationTableFlag result a request will ask for. Each
 * method adds one field to the inherited fields collection and returns this, so calls can be
 * chained.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class CreateOrUpdateAlationTableFlagResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateOrUpdateAlationTableFlagResponseProjection all$() {
        // Passes a default depth of 3 to the overload below.
        return all$(3);
    }

    /**
     * maxDepth is never read because neither field here takes a sub-projection, so alationFlagIds
     * and __typename are both always added.
     */
    public CreateOrUpdateAlationTableFlagResponseProjection all$(int maxDepth) {
        alationFlagIds();
        typename();
        return this;
    }

    public CreateOrUpdateAlationTableFlagResponseProjection alationFlagIds() {
        return alationFlagIds(null);
    }

    /**
     * The no-argument overload calls this with a null alias.
     */
    public CreateOrUpdateAlationTableFlagResponseProjection alationFlagIds(String alias) {
        fields.add(new GraphQLResponseField("alationFlagIds").alias(alias));
        return this;
    }

    public CreateOrUpdateAlationTableFlagResponseProjection typename() {
        return typename(null);
    }

    public CreateOrUpdateAlationTableFlagResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that returns the concrete type name of the object
        // it is selected on.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
