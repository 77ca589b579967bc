/*
 * Selects which fields of a V2 credentials-test result a request asks for. Selectors append to the
 * inherited fields collection and return this. all$ selects key, then a nested
 * TestCredentialsV2ResponseResponseProjection under validationResult, then __typename, using a
 * per-instance counter to bound the nesting.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TestLookerCredentialsV2ResponseProjection extends GraphQLResponseProjection {

    
    /**
     * The counter is per instance and never reset, so each all$ call on this object raises the
     * validationResult count by one.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    
    public TestLookerCredentialsV2ResponseProjection all$() {
        return all$(3);
    }

    
    public TestLookerCredentialsV2ResponseProjection all$(int maxDepth) {
        key();
        // Nests only while the count is at most maxDepth. For all$(), the count goes from 0 to 1
        // and the child gets all$(3 - 1 = 2). On the same object, a fifth all$(3) sees 4 and omits
        // validationResult, and a negative maxDepth omits it straight away.
        if (projectionDepthOnFields.getOrDefault("TestLookerCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) <= maxDepth) {
            projectionDepthOnFields.put("TestLookerCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", projectionDepthOnFields.getOrDefault("TestLookerCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) + 1);
            validationResult(new TestCredentialsV2ResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TestLookerCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0)));
        }
        typename();
        return this;
    }

    
    public TestLookerCredentialsV2ResponseProjection key() {
        return key((String) null);
    }

    
    public TestLookerCredentialsV2ResponseProjection key(String alias) {
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    
    public TestLookerCredentialsV2ResponseProjection validationResult(String alias, TestCredentialsV2ResponseResponseProjection subProjection) {
        // The child projection's own fields become the selection set inside validationResult; a
        // null alias keeps the field's own name.
        fields.add(new GraphQLResponseField("validationResult").alias(alias).projection(subProjection));
        return this;
    }
    
    public TestLookerCredentialsV2ResponseProjection validationResult(TestCredentialsV2ResponseResponseProjection subProjection) {
        return validationResult(null, subProjection);
    }

    
    public TestLookerCredentialsV2ResponseProjection typename() {
        return typename((String) null);
    }

    
    public TestLookerCredentialsV2ResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
