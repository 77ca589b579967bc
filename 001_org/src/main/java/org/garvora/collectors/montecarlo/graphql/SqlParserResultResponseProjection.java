/*
 * Builds the field selection for a SQL parser result in a GraphQL query. Each method appends a
 * GraphQLResponseField to the inherited fields list and returns this, so calls chain and fields
 * appear in call order. all$ selects everything. It nests a fresh SqlParsedTableResponseProjection
 * under sources and under destination, and a per-instance depth counter limits how far those
 * nested projections reach.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SqlParserResultResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested field key, how many times all$ has expanded that field on this instance;
     * the depth handed down is maxDepth minus this count.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Projects all fields, following nested projections up to a depth of 3.
     */
    public SqlParserResultResponseProjection all$() {
        return all$(3);
    }

    /**
     * Projects all fields. A nested projection is followed only while its depth counter
     * in {@link #projectionDepthOnFields} does not exceed maxDepth.
     *
     * @param maxDepth  Maximum allowed deepness for nested fields.
     */
    public SqlParserResultResponseProjection all$(int maxDepth) {
        // The check runs before the increment, so a count of 0 passes even at maxDepth 0. A
        // negative maxDepth skips both nested fields, but errors and __typename are still added.
        if (projectionDepthOnFields.getOrDefault("SqlParserResultResponseProjection.SqlParsedTableResponseProjection.sources", 0) <= maxDepth) {
            projectionDepthOnFields.put("SqlParserResultResponseProjection.SqlParsedTableResponseProjection.sources",
                    projectionDepthOnFields.getOrDefault("SqlParserResultResponseProjection.SqlParsedTableResponseProjection.sources", 0) + 1);
            // The counter is read after its increment. On a fresh instance, all$(3) moves the
            // count to 1 and asks the nested projection for all$(2). A second all$(3) on the same
            // instance moves it to 2, asks for all$(1), and appends the fields once more.
            this.sources(new SqlParsedTableResponseProjection().all$(
                    maxDepth - projectionDepthOnFields.getOrDefault("SqlParserResultResponseProjection.SqlParsedTableResponseProjection.sources", 0)
            ));
        }
        if (projectionDepthOnFields.getOrDefault("SqlParserResultResponseProjection.SqlParsedTableResponseProjection.destination", 0) <= maxDepth) {
            projectionDepthOnFields.put("SqlParserResultResponseProjection.SqlParsedTableResponseProjection.destination",
                    projectionDepthOnFields.getOrDefault("SqlParserResultResponseProjection.SqlParsedTableResponseProjection.destination", 0) + 1);
            this.destination(new SqlParsedTableResponseProjection().all$(
                    maxDepth - projectionDepthOnFields.getOrDefault("SqlParserResultResponseProjection.SqlParsedTableResponseProjection.destination", 0)
            ));
        }
        this.errors();
        this.typename();
        return this;
    }

    public SqlParserResultResponseProjection sources(SqlParsedTableResponseProjection subProjection) {
        return sources(null, subProjection);
    }

    /**
     * The alias is set on the field before the sub-projection is attached; through the
     * one-argument overload it is null.
     */
    public SqlParserResultResponseProjection sources(String alias, SqlParsedTableResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("sources").alias(alias).projection(subProjection));
        return this;
    }

    public SqlParserResultResponseProjection destination(SqlParsedTableResponseProjection subProjection) {
        return destination(null, subProjection);
    }

    public SqlParserResultResponseProjection destination(String alias, SqlParsedTableResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("destination").alias(alias).projection(subProjection));
        return this;
    }

    public SqlParserResultResponseProjection errors() {
        return errors(null);
    }

    public SqlParserResultResponseProjection errors(String alias) {
        fields.add(new GraphQLResponseField("errors").alias(alias));
        return this;
    }

    public SqlParserResultResponseProjection typename() {
        return typename(null);
    }

    public SqlParserResultResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
