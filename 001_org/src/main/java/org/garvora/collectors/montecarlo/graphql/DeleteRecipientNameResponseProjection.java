/*
 * Builds the selection of fields requested from a delete-recipient-name mutation result. Each
 * field method appends one entry to the inherited fields list and returns this so calls can chain,
 * and all$ selects every field the type offers.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DeleteRecipientNameResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DeleteRecipientNameResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth goes unused because neither field has a sub-projection, so every call selects
     * success and then __typename.
     */
    public DeleteRecipientNameResponseProjection all$(int maxDepth) {
success();
typename();
return this;
    }

    public DeleteRecipientNameResponseProjection success() {
        // Delegates with a null alias, so the field is selected under its schema name.
        return success(null);
    }

    public DeleteRecipientNameResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
return this;
    }

    public DeleteRecipientNameResponseProjection typename() {
        return typename(null);
    }

    public DeleteRecipientNameResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
return this;
    }

}
