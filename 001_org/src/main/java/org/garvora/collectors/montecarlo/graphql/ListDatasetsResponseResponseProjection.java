/*
 * Builds the selection set for a listDatasets page: the nested datasets list, the nextPageToken
 * scalar and __typename. Field methods append to the inherited fields list and return this for
 * chaining. all$ selects all three, expanding datasets through a DatasetEntityResponseProjection
 * whose depth a per-instance counter limits.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public class ListDatasetsResponseResponseProjection extends GraphQLResponseProjection {
    /**
     * Keyed by a fixed string that names the nested field, with counts that persist across all$
     * calls on the same instance.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ListDatasetsResponseResponseProjection all$() {
        return all$(3);
    }

    public ListDatasetsResponseResponseProjection all$(int maxDepth) {
        {
            String key = "ListDatasetsResponseResponseProjection.DatasetEntityResponseProjection.datasets";
            // Repeated all$(3) calls on one instance raise the count, so the nested depths passed
            // are 2, 1, 0 and then 3 - 4 = -1. A fifth call finds 4 > 3 and skips datasets, but
            // still adds nextPageToken and __typename.
            if (this.projectionDepthOnFields.getOrDefault(key, 0) <= maxDepth) {
                this.projectionDepthOnFields.put(key, this.projectionDepthOnFields.getOrDefault(key, 0) + 1);
                datasets(new DatasetEntityResponseProjection().all$(maxDepth - this.projectionDepthOnFields.getOrDefault(key, 0)));
            }
        }
        nextPageToken();
        typename();
        return this;
    }

    public ListDatasetsResponseResponseProjection datasets(DatasetEntityResponseProjection subProjection) {
        return datasets(null, subProjection);
    }

    public ListDatasetsResponseResponseProjection datasets(String alias, DatasetEntityResponseProjection subProjection) {
        // The subprojection supplies the fields selected inside each dataset, and the alias, if
        // one is given, renames datasets in the response.
        fields.add(new GraphQLResponseField("datasets").alias(alias).projection(subProjection));
        return this;
    }

    public ListDatasetsResponseResponseProjection nextPageToken() {
        return nextPageToken(null);
    }

    public ListDatasetsResponseResponseProjection nextPageToken(String alias) {
        fields.add(new GraphQLResponseField("nextPageToken").alias(alias));
        return this;
    }

    public ListDatasetsResponseResponseProjection typename() {
        return typename(null);
    }

    public ListDatasetsResponseResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
