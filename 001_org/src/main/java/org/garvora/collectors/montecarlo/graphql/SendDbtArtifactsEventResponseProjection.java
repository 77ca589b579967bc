/*
 * Selects which fields of the sendDbtArtifactsEvent result a query asks for. Each chained call
 * appends one field, with an optional alias, to the inherited field list, and all$ adds ok and
 * __typename together.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SendDbtArtifactsEventResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SendDbtArtifactsEventResponseProjection all$() {
        return all$(3);
    }

    /**
     * Neither field takes a sub-projection, so maxDepth does not change what is added. all$()
     * passes 3.
     */
    public SendDbtArtifactsEventResponseProjection all$(int maxDepth) {
        ok();
        typename();
        return this;
    }

    public SendDbtArtifactsEventResponseProjection ok() {
        return ok(null);
    }

    public SendDbtArtifactsEventResponseProjection ok(String alias) {
        fields.add(new GraphQLResponseField("ok").alias(alias));
        return this;
    }

    public SendDbtArtifactsEventResponseProjection typename() {
        return typename(null);
    }

    public SendDbtArtifactsEventResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
