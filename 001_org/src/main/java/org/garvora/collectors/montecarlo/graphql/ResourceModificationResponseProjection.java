/*
 * Selects fields of a resource-modification object in a GraphQL response. Each field method
 * appends one field, optionally under an alias, to the inherited list and returns this so calls
 * chain. Every field here is a scalar, so all$ adds all seven plus __typename without any nested
 * projection; the no-argument all$ forwards 3 the same way the other projections do.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ResourceModificationResponseProjection extends GraphQLResponseProjection {

    // recursion related fields
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ResourceModificationResponseProjection all$() {
        return all$(3);
    }

    /**
     * The depth argument does not change the result: any value, including a negative one handed
     * down from a parent, selects the same eight fields.
     */
    public ResourceModificationResponseProjection all$(int depth) {
        this.type();
        this.description();
        this.resourceAsJson();
        this.isSignificantChange();
        this.diffString();
        this.resourceType();
        this.resourceIndex();
        // __typename is requested last, after the seven data fields.
        this.typename();
        return this;
    }

    public ResourceModificationResponseProjection type() {
        return type(null);
    }
    /**
     * Each call adds a new field, so two calls select the field twice; giving them distinct
     * aliases lets the same field appear under different response keys.
     */
    public ResourceModificationResponseProjection type(String alias) {
        fields.add(new GraphQLResponseField("type").alias(alias));
        return this;
    }

    public ResourceModificationResponseProjection description() {
        return description(null);
    }
    public ResourceModificationResponseProjection description(String alias) {
        fields.add(new GraphQLResponseField("description").alias(alias));
        return this;
    }

    public ResourceModificationResponseProjection resourceAsJson() {
        return resourceAsJson(null);
    }
    public ResourceModificationResponseProjection resourceAsJson(String alias) {
        fields.add(new GraphQLResponseField("resourceAsJson").alias(alias));
        return this;
    }

    public ResourceModificationResponseProjection isSignificantChange() {
        return isSignificantChange(null);
    }
    public ResourceModificationResponseProjection isSignificantChange(String alias) {
        fields.add(new GraphQLResponseField("isSignificantChange").alias(alias));
        return this;
    }

    public ResourceModificationResponseProjection diffString() {
        return diffString(null);
    }
    public ResourceModificationResponseProjection diffString(String alias) {
        fields.add(new GraphQLResponseField("diffString").alias(alias));
        return this;
    }

    public ResourceModificationResponseProjection resourceType() {
        return resourceType(null);
    }
    public ResourceModificationResponseProjection resourceType(String alias) {
        fields.add(new GraphQLResponseField("resourceType").alias(alias));
        return this;
    }

    public ResourceModificationResponseProjection resourceIndex() {
        return resourceIndex(null);
    }
    /**
     * The no-alias overloads all delegate here with a null alias.
     */
    public ResourceModificationResponseProjection resourceIndex(String alias) {
        fields.add(new GraphQLResponseField("resourceIndex").alias(alias));
        return this;
    }

    public ResourceModificationResponseProjection typename() {
        return typename(null);
    }
    public ResourceModificationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
