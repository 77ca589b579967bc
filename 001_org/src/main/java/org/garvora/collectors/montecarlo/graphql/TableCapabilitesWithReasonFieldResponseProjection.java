/*
 * Builds the GraphQL selection set for a table capability result from isSupported, reason and
 * __typename. Each selector appends a field and returns this, so calls chain.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class TableCapabilitesWithReasonFieldResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    public TableCapabilitesWithReasonFieldResponseProjection all$() {
        return all$(3);
    }
    /**
     * No field here takes a sub-projection, so all$ adds the same three fields for any maxDepth,
     * in the order isSupported, reason, __typename.
     */
    public TableCapabilitesWithReasonFieldResponseProjection all$(int maxDepth) {
        
        isSupported();
        
        reason();
        
        typename();
        return this;
    }
    
    public TableCapabilitesWithReasonFieldResponseProjection isSupported() {
        return isSupported(null);
    }
    /**
     * Passing an alias renames the field in the response, which lets one query select isSupported
     * more than once under different keys.
     */
    public TableCapabilitesWithReasonFieldResponseProjection isSupported(String alias) {
        fields.add(new GraphQLResponseField("isSupported").alias(alias));
        return this;
    }
    
    public TableCapabilitesWithReasonFieldResponseProjection reason() {
        return reason(null);
    }
    public TableCapabilitesWithReasonFieldResponseProjection reason(String alias) {
        fields.add(new GraphQLResponseField("reason").alias(alias));
        return this;
    }
    
    public TableCapabilitesWithReasonFieldResponseProjection typename() {
        return typename(null);
    }
    public TableCapabilitesWithReasonFieldResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
