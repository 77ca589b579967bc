/*
 * Builds the selection set requested for a PageInfo object in a GraphQL query. Each selector
 * appends one GraphQLResponseField to the inherited fields collection and returns this, so calls
 * can be chained. all$ selects the four pagination fields plus __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class PageInfoResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public PageInfoResponseProjection() {
    }

    public PageInfoResponseProjection all$() {
        return all$(3);
    }

    public PageInfoResponseProjection all$(int maxDepth) {
        // Fields are appended in this call order, so all$ yields hasNextPage, hasPreviousPage,
        // startCursor, endCursor, __typename.
        this.hasNextPage();
        this.hasPreviousPage();
        this.startCursor();
        this.endCursor();
        this.typename();
        return this;
    }

    /**
     * Every no-argument selector delegates to its alias form with null, which requests the field
     * under its own name.
     */
    public PageInfoResponseProjection hasNextPage() {
        return hasNextPage((String) null);
    }

    /**
     * A non-null alias renames the field in the response. For example, hasNextPage("more") makes
     * the server return the flag under the key "more".
     */
    public PageInfoResponseProjection hasNextPage(String alias) {
        fields.add(new GraphQLResponseField("hasNextPage").alias(alias));
        return this;
    }

    public PageInfoResponseProjection hasPreviousPage() {
        return hasPreviousPage((String) null);
    }

    public PageInfoResponseProjection hasPreviousPage(String alias) {
        fields.add(new GraphQLResponseField("hasPreviousPage").alias(alias));
        return this;
    }

    public PageInfoResponseProjection startCursor() {
        return startCursor((String) null);
    }

    public PageInfoResponseProjection startCursor(String alias) {
        fields.add(new GraphQLResponseField("startCursor").alias(alias));
        return this;
    }

    public PageInfoResponseProjection endCursor() {
        return endCursor((String) null);
    }

    public PageInfoResponseProjection endCursor(String alias) {
        fields.add(new GraphQLResponseField("endCursor").alias(alias));
        return this;
    }

    public PageInfoResponseProjection typename() {
        return typename(null);
    }

    public PageInfoResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that returns the name of the object's type.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
