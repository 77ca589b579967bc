/*
 * Selects the fields of a data-quality warning: its name, severity and active flags, warning type,
 * message, timestamps, __typename, and a nested author object. The author's selection comes from
 * AuthorRefResponseProjection. Every selector appends to the inherited fields collection and
 * returns this for chaining, and the nested author field carries its sub-projection inside the
 * field entry. all$ walks the scalars in a fixed order and inserts the author selection right
 * after name, guarded by a depth counter kept in projectionDepthOnFields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DataQualityWarningsRefResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, per nested-field key, how many times all$ on this instance has expanded that field.
     * The map belongs to the instance, so a new projection always starts every key at 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DataQualityWarningsRefResponseProjection all$() {
        return all$(3);
    }

    @SuppressWarnings("unchecked")
    public DataQualityWarningsRefResponseProjection all$(int maxDepth) {
        name();
        // Trace for repeated all$(3) calls on one instance. The first call finds 0 <= 3, stores 1
        // and builds author with depth 2. The second stores 2 and passes 1. The third stores 3 and
        // passes 0. The fourth stores 4 and passes -1. The fifth finds 4 > 3 and leaves author
        // out.
        if (projectionDepthOnFields.getOrDefault("DataQualityWarningsRefResponseProjection.AuthorRefResponseProjection.author", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataQualityWarningsRefResponseProjection.AuthorRefResponseProjection.author", (projectionDepthOnFields.getOrDefault("DataQualityWarningsRefResponseProjection.AuthorRefResponseProjection.author", 0) + 1));
            // The depth handed down is read after the increment, so the child always gets at least
            // one less than maxDepth.
            author(new AuthorRefResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataQualityWarningsRefResponseProjection.AuthorRefResponseProjection.author", 0)));
        }
        isSevere();
        isActive();
        warningType();
        message();
        createdAt();
        updatedAt();
        typename();
        return this;
    }

    @SuppressWarnings("unchecked")
    public DataQualityWarningsRefResponseProjection name() {
        return name(null);
    }

    @SuppressWarnings("unchecked")
    public DataQualityWarningsRefResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    @SuppressWarnings("unchecked")
    public DataQualityWarningsRefResponseProjection author(AuthorRefResponseProjection subProjection) {
        return author(null, subProjection);
    }

    @SuppressWarnings("unchecked")
    public DataQualityWarningsRefResponseProjection author(String alias, AuthorRefResponseProjection subProjection) {
        // Unlike the scalar selectors, author has no no-argument form, because a GraphQL object
        // field needs an explicit selection of its own fields.
        fields.add(new GraphQLResponseField("author").alias(alias).projection(subProjection));
        return this;
    }

    @SuppressWarnings("unchecked")
    public DataQualityWarningsRefResponseProjection isSevere() {
        return isSevere(null);
    }

    @SuppressWarnings("unchecked")
    public DataQualityWarningsRefResponseProjection isSevere(String alias) {
        fields.add(new GraphQLResponseField("isSevere").alias(alias));
        return this;
    }

    @SuppressWarnings("unchecked")
    public DataQualityWarningsRefResponseProjection isActive() {
        return isActive(null);
    }

    @SuppressWarnings("unchecked")
    public DataQualityWarningsRefResponseProjection isActive(String alias) {
        fields.add(new GraphQLResponseField("isActive").alias(alias));
        return this;
    }

    @SuppressWarnings("unchecked")
    public DataQualityWarningsRefResponseProjection warningType() {
        return warningType(null);
    }

    @SuppressWarnings("unchecked")
    public DataQualityWarningsRefResponseProjection warningType(String alias) {
        fields.add(new GraphQLResponseField("warningType").alias(alias));
        return this;
    }

    @SuppressWarnings("unchecked")
    public DataQualityWarningsRefResponseProjection message() {
        return message(null);
    }

    @SuppressWarnings("unchecked")
    public DataQualityWarningsRefResponseProjection message(String alias) {
        fields.add(new GraphQLResponseField("message").alias(alias));
        return this;
    }

    @SuppressWarnings("unchecked")
    public DataQualityWarningsRefResponseProjection createdAt() {
        return createdAt(null);
    }

    @SuppressWarnings("unchecked")
    public DataQualityWarningsRefResponseProjection createdAt(String alias) {
        fields.add(new GraphQLResponseField("createdAt").alias(alias));
        return this;
    }

    @SuppressWarnings("unchecked")
    public DataQualityWarningsRefResponseProjection updatedAt() {
        return updatedAt(null);
    }

    @SuppressWarnings("unchecked")
    public DataQualityWarningsRefResponseProjection updatedAt(String alias) {
        fields.add(new GraphQLResponseField("updatedAt").alias(alias));
        return this;
    }

    @SuppressWarnings("unchecked")
    public DataQualityWarningsRefResponseProjection typename() {
        return typename(null);
    }

    @SuppressWarnings("unchecked")
    public DataQualityWarningsRefResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
