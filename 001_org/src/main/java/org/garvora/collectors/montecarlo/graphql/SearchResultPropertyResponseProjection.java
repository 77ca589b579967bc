/*
 * Builds the selection set used when a query returns a search-result property. Each call appends
 * name, value or __typename, optionally under an alias, to the inherited fields list and returns
 * this for chaining. all$ selects all three, and SearchResultResponseProjection uses it for its
 * nested properties field.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class SearchResultPropertyResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SearchResultPropertyResponseProjection all$() {
        return all$(3);
    }

    /**
     * The three fields are scalars with no nested selections, so all$ adds them directly. Each
     * call appends them again to this instance.
     */
    public SearchResultPropertyResponseProjection all$(int maxDepth) {
        name();
        value();
        typename();
        return this;
    }

    public SearchResultPropertyResponseProjection name() {
        return name(null);
    }

    /**
     * In GraphQL an alias renames the key a field is returned under, so a non-null alias makes the
     * response carry this value under the alias instead of "name".
     */
    public SearchResultPropertyResponseProjection name(String alias) {
        this.fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public SearchResultPropertyResponseProjection value() {
        return value(null);
    }

    public SearchResultPropertyResponseProjection value(String alias) {
        this.fields.add(new GraphQLResponseField("value").alias(alias));
        return this;
    }

    public SearchResultPropertyResponseProjection typename() {
        return typename(null);
    }

    public SearchResultPropertyResponseProjection typename(String alias) {
        this.fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
