/*
 * Collects the response fields to request for this object type by appending entries to the
 * inherited fields collection, and each method returns this so selections chain. all$ selects
 * presignedUrl, notebookSource and __typename in that order. Every single-field method has a
 * no-alias form that delegates to the aliased one with a null alias.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DatabricksNotebookLinkResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Delegates with a default depth of 3, the same default the other projections here use.
     */
    public DatabricksNotebookLinkResponseProjection all$() {
        return all$(3);
    }

    public DatabricksNotebookLinkResponseProjection all$(int depthLimit) {
        presignedUrl();
        notebookSource();
        typename();
        return this;
    }

    public DatabricksNotebookLinkResponseProjection presignedUrl() {
        return presignedUrl(null);
    }

    public DatabricksNotebookLinkResponseProjection presignedUrl(String alias) {
        fields.add(new GraphQLResponseField("presignedUrl").alias(alias));
        return this;
    }

    public DatabricksNotebookLinkResponseProjection notebookSource() {
        return notebookSource(null);
    }

    public DatabricksNotebookLinkResponseProjection notebookSource(String alias) {
        fields.add(new GraphQLResponseField("notebookSource").alias(alias));
        return this;
    }

    public DatabricksNotebookLinkResponseProjection typename() {
        return typename(null);
    }

    public DatabricksNotebookLinkResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that names the concrete type of the returned
        // object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
