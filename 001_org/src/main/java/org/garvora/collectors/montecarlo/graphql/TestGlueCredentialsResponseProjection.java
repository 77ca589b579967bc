/*
 * Builds the selection set for a credentials-test result, meaning which response fields a GraphQL
 * request asks for and under what aliases. Each selector appends one field to the inherited fields
 * collection and returns this, so calls chain. all$ selects every field and nests a
 * ConnectionValidationResponseProjection under both validations and warnings. A per-instance
 * counter map limits how deep those nested selections go.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TestGlueCredentialsResponseProjection extends GraphQLResponseProjection {

    
    /**
     * Counts, for each nested field key, how many times all$ on this instance has descended into
     * it. It is never reset, so repeated all$ calls on the same object keep raising the counts.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    
    public TestGlueCredentialsResponseProjection all$() {
        // The default depth budget is 3.
        return all$(3);
    }

    
    public TestGlueCredentialsResponseProjection all$(int maxDepth) {
        key();
        success();
        // Descends only while the count is at most maxDepth. On a fresh object, all$(3) finds the
        // count at 0, which passes; the count becomes 1 and the sub-projection gets all$(3 - 1 =
        // 2). A fifth all$(3) on the same object finds 4 and skips the field. A negative maxDepth
        // skips it at once.
        if (projectionDepthOnFields.getOrDefault("TestGlueCredentialsResponseProjection.ConnectionValidationResponseProjection.validations", 0) <= maxDepth) {
            projectionDepthOnFields.put("TestGlueCredentialsResponseProjection.ConnectionValidationResponseProjection.validations", projectionDepthOnFields.getOrDefault("TestGlueCredentialsResponseProjection.ConnectionValidationResponseProjection.validations", 0) + 1);
            validations(new ConnectionValidationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TestGlueCredentialsResponseProjection.ConnectionValidationResponseProjection.validations", 0)));
        }
        // Follows the same budget rule as validations but uses its own counter, so the two nested
        // fields are limited independently.
        if (projectionDepthOnFields.getOrDefault("TestGlueCredentialsResponseProjection.ConnectionValidationResponseProjection.warnings", 0) <= maxDepth) {
            projectionDepthOnFields.put("TestGlueCredentialsResponseProjection.ConnectionValidationResponseProjection.warnings", projectionDepthOnFields.getOrDefault("TestGlueCredentialsResponseProjection.ConnectionValidationResponseProjection.warnings", 0) + 1);
            warnings(new ConnectionValidationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TestGlueCredentialsResponseProjection.ConnectionValidationResponseProjection.warnings", 0)));
        }
        typename();
        return this;
    }

    
    public TestGlueCredentialsResponseProjection key() {
        return key((String) null);
    }

    
    public TestGlueCredentialsResponseProjection key(String alias) {
        // The no-argument overload passes a null alias, which keeps the field under its own name;
        // a non-null alias renames it in the result.
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    
    public TestGlueCredentialsResponseProjection success() {
        return success((String) null);
    }

    
    public TestGlueCredentialsResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    
    public TestGlueCredentialsResponseProjection validations(String alias, ConnectionValidationResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("validations").alias(alias).projection(subProjection));
        return this;
    }
    
    public TestGlueCredentialsResponseProjection validations(ConnectionValidationResponseProjection subProjection) {
        return validations(null, subProjection);
    }

    
    public TestGlueCredentialsResponseProjection warnings(String alias, ConnectionValidationResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("warnings").alias(alias).projection(subProjection));
        return this;
    }
    
    public TestGlueCredentialsResponseProjection warnings(ConnectionValidationResponseProjection subProjection) {
        return warnings(null, subProjection);
    }

    
    public TestGlueCredentialsResponseProjection typename() {
        return typename((String) null);
    }

    
    public TestGlueCredentialsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
