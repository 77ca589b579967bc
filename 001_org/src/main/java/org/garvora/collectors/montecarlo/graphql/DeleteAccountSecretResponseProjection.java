/*
 * Chooses which fields of a DeleteAccountSecret result a GraphQL request returns. Each selector
 * appends a GraphQLResponseField to the inherited fields collection and returns this, so calls can
 * be chained. all$ selects deleted and __typename in that order, and each parameterless selector
 * hands a null alias to its aliasing overload.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DeleteAccountSecretResponseProjection
    extends GraphQLResponseProjection
{
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Output all available fields of DeleteAccountSecret
     */
    public DeleteAccountSecretResponseProjection all$() {
        return all$(3);
    }

    /**
     * Output all available fields of DeleteAccountSecret
     *
     * @param maxDepth - maximum output depth of nested objects
     */
    public DeleteAccountSecretResponseProjection all$(int maxDepth) {
        // Both fields are added without aliases, so they come back under their schema names.
        deleted();
        typename();
        return this;
    }

    public DeleteAccountSecretResponseProjection deleted() {
        return deleted(null);
    }

    public DeleteAccountSecretResponseProjection deleted(String alias) {
        fields.add(new GraphQLResponseField("deleted").alias(alias));
        return this;
    }

    public DeleteAccountSecretResponseProjection typename() {
        return typename(null);
    }

    public DeleteAccountSecretResponseProjection typename(String alias) {
        // An alias given here replaces __typename as the response key, for example t: __typename.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
