/*
 * Builds the GraphQL selection set for a domain output object. Scalar fields are appended
 * directly, while tags is selected through a nested TagKeyValuePairOutputResponseProjection. all$
 * gathers everything and uses the projectionDepthOnFields counter to bound how deep the nested
 * projection recurses. Every builder method returns this, and the alias overloads let a field come
 * back under another key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DomainOutputResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, for each nested field key, how many times all$ has expanded that field on this
     * instance. The key string joins the owning projection, the sub-projection type and the field
     * name.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DomainOutputResponseProjection all$() {
        return all$(3);
    }

    public DomainOutputResponseProjection all$(int maxDepth) {
        uuid();
        name();
        description();
        createdByEmail();
        assignments();
        // Expands tags only while its count is at most maxDepth, and passes the sub-projection the
        // remaining budget. Trace with the default of 3 on a fresh instance: the count is 0, which
        // is at most 3, so it becomes 1 and the tag projection is built with all$(2). A negative
        // maxDepth fails the test on a fresh instance, so tags is left out while the scalar fields
        // above stay.
        if (projectionDepthOnFields.getOrDefault("DomainOutputResponseProjection.TagKeyValuePairOutputResponseProjection.tags", 0) <= maxDepth) {
            // The count is incremented before the sub-projection is built, so the subtraction
            // below uses the new count and gives one level less depth. A second all$(3) on the
            // same instance sees a count of 1, raises it to 2, and builds tags with all$(1).
            projectionDepthOnFields.put("DomainOutputResponseProjection.TagKeyValuePairOutputResponseProjection.tags", projectionDepthOnFields.getOrDefault("DomainOutputResponseProjection.TagKeyValuePairOutputResponseProjection.tags", 0) + 1);
            tags(new TagKeyValuePairOutputResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DomainOutputResponseProjection.TagKeyValuePairOutputResponseProjection.tags", 0)));
        }
        typename();
        return this;
    }

    public DomainOutputResponseProjection uuid() {
        return uuid(null);
    }

    public DomainOutputResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public DomainOutputResponseProjection name() {
        return name(null);
    }

    public DomainOutputResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public DomainOutputResponseProjection description() {
        return description(null);
    }

    public DomainOutputResponseProjection description(String alias) {
        fields.add(new GraphQLResponseField("description").alias(alias));
        return this;
    }

    public DomainOutputResponseProjection createdByEmail() {
        return createdByEmail(null);
    }

    public DomainOutputResponseProjection createdByEmail(String alias) {
        fields.add(new GraphQLResponseField("createdByEmail").alias(alias));
        return this;
    }

    public DomainOutputResponseProjection assignments() {
        return assignments(null);
    }

    public DomainOutputResponseProjection assignments(String alias) {
        fields.add(new GraphQLResponseField("assignments").alias(alias));
        return this;
    }

    public DomainOutputResponseProjection tags(TagKeyValuePairOutputResponseProjection subProjection) {
        return tags(null, subProjection);
    }

    public DomainOutputResponseProjection tags(String alias, TagKeyValuePairOutputResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("tags").alias(alias).projection(subProjection));
        return this;
    }

    public DomainOutputResponseProjection typename() {
        return typename(null);
    }

    public DomainOutputResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
