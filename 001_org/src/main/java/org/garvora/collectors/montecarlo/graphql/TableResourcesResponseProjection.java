/*
 * Builds the response selection for the four table-resource counts. Each field method appends a
 * GraphQLResponseField to the inherited fields list and returns this, so calls can be chained.
 * all$ adds every field plus __typename in the order table, view, external, wildcardTable,
 * __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TableResourcesResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

    public TableResourcesResponseProjection all$() {
        return all$(3);
    }

    /**
     * All of the selected fields are leaves, so maxDepth is accepted for a uniform signature but
     * does not limit anything here.
     */
    public TableResourcesResponseProjection all$(int maxDepth) {
        this.table();
        this.view();
        this.external();
        this.wildcardTable();
        this.typename();
        return this;
    }

    public TableResourcesResponseProjection table() {
        return table(null);
    }

    public TableResourcesResponseProjection table(String alias) {
        // The String overload lets one field be requested under a different response key. The
        // no-argument form passes null instead.
        fields.add(new GraphQLResponseField("table").alias(alias));
        return this;
    }

    public TableResourcesResponseProjection view() {
        return view(null);
    }

    public TableResourcesResponseProjection view(String alias) {
        fields.add(new GraphQLResponseField("view").alias(alias));
        return this;
    }

    public TableResourcesResponseProjection external() {
        return external(null);
    }

    public TableResourcesResponseProjection external(String alias) {
        fields.add(new GraphQLResponseField("external").alias(alias));
        return this;
    }

    public TableResourcesResponseProjection wildcardTable() {
        return wildcardTable(null);
    }

    public TableResourcesResponseProjection wildcardTable(String alias) {
        fields.add(new GraphQLResponseField("wildcardTable").alias(alias));
        return this;
    }

    public TableResourcesResponseProjection typename() {
        return typename(null);
    }

    public TableResourcesResponseProjection typename(String alias) {
        // Selects the GraphQL meta-field __typename, which returns the concrete type name of the
        // object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
