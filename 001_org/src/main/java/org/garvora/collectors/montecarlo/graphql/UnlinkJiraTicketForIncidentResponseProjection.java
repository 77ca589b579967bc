/*
 * Selects the unlink mutation's result fields: the unlinked scalar and __typename. Both are
 * appended to the inherited fields list, and each selector returns this so calls chain.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UnlinkJiraTicketForIncidentResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UnlinkJiraTicketForIncidentResponseProjection all$() {
        return all$(3);
    }

    /**
     * There are no nested objects, so maxDepth and the depth map go unused, and every depth
     * selects the same two fields in this order.
     */
    public UnlinkJiraTicketForIncidentResponseProjection all$(int maxDepth) {
        unlinked();
        typename();
        return this;
    }

    public UnlinkJiraTicketForIncidentResponseProjection unlinked() {
        return unlinked(null);
    }

    public UnlinkJiraTicketForIncidentResponseProjection unlinked(String alias) {
        fields.add(new GraphQLResponseField("unlinked").alias(alias));
        return this;
    }

    public UnlinkJiraTicketForIncidentResponseProjection typename() {
        return typename(null);
    }

    public UnlinkJiraTicketForIncidentResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
