/*
 * Selects the fields of a custom SQL output download in a GraphQL request. Each method appends one
 * field to the inherited fields collection and returns this for chaining, and all$ selects both
 * data fields plus __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CustomSQLOutputDownloadResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CustomSQLOutputDownloadResponseProjection all$() {
        return all$(3);
    }

    public CustomSQLOutputDownloadResponseProjection all$(int maxDepth) {
        samplingDisabled();
        downloadUrl();
        typename();
        return this;
    }

    public CustomSQLOutputDownloadResponseProjection samplingDisabled() {
        return samplingDisabled(null);
    }

    /**
     * A non-null alias makes the response carry this value under the alias instead of
     * samplingDisabled; the no-argument overload passes null.
     */
    public CustomSQLOutputDownloadResponseProjection samplingDisabled(String alias) {
        fields.add(new GraphQLResponseField("samplingDisabled").alias(alias));
        return this;
    }

    public CustomSQLOutputDownloadResponseProjection downloadUrl() {
        return downloadUrl(null);
    }

    public CustomSQLOutputDownloadResponseProjection downloadUrl(String alias) {
        fields.add(new GraphQLResponseField("downloadUrl").alias(alias));
        return this;
    }

    public CustomSQLOutputDownloadResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename is the GraphQL meta-field that reports the concrete type name of the returned
     * object.
     */
    public CustomSQLOutputDownloadResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
