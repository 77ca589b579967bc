/*
 * Builds the selection set for a TableFieldImportance-shaped GraphQL result by appending entries
 * to the inherited fields collection. Each no-argument method adds its field by passing a null
 * alias to the matching one-argument form, which adds the field under the given alias. Every
 * method returns this so selections chain, and entries accumulate in call order. all$ selects all
 * five data fields plus __typename in one call.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TableFieldImportanceResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Uses a default depth of 3 for callers that do not choose one.
     */
    public TableFieldImportanceResponseProjection all$() {
        return all$(3);
    }

    /**
     * Appends the five data fields and then __typename in this fixed order. Calling it twice on
     * one instance appends every field again, because nothing checks for entries already present.
     */
    public TableFieldImportanceResponseProjection all$(int maxDepth) {
        fieldName();
        isImportant();
        importanceScore();
        fieldTypeDb();
        fieldType();
        typename();
        return this;
    }

    public TableFieldImportanceResponseProjection fieldName() {
        return fieldName(null);
    }

    /**
     * An alias lets the same field appear more than once in one request under distinct response
     * keys.
     */
    public TableFieldImportanceResponseProjection fieldName(String alias) {
        fields.add(new GraphQLResponseField("fieldName").alias(alias));
        return this;
    }

    public TableFieldImportanceResponseProjection isImportant() {
        return isImportant(null);
    }

    public TableFieldImportanceResponseProjection isImportant(String alias) {
        fields.add(new GraphQLResponseField("isImportant").alias(alias));
        return this;
    }

    public TableFieldImportanceResponseProjection importanceScore() {
        return importanceScore(null);
    }

    public TableFieldImportanceResponseProjection importanceScore(String alias) {
        fields.add(new GraphQLResponseField("importanceScore").alias(alias));
        return this;
    }

    public TableFieldImportanceResponseProjection fieldTypeDb() {
        return fieldTypeDb(null);
    }

    public TableFieldImportanceResponseProjection fieldTypeDb(String alias) {
        fields.add(new GraphQLResponseField("fieldTypeDb").alias(alias));
        return this;
    }

    public TableFieldImportanceResponseProjection fieldType() {
        return fieldType(null);
    }

    public TableFieldImportanceResponseProjection fieldType(String alias) {
        fields.add(new GraphQLResponseField("fieldType").alias(alias));
        return this;
    }

    public TableFieldImportanceResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename is the GraphQL meta-field that returns the object's type name.
     */
    public TableFieldImportanceResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
