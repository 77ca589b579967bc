package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Selects fields of TableFields. Methods append to the inherited fields list and return this for
 * chaining.
 */
public class TableFieldsResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance descent count for tableFields. A new child projection has its own empty map, so
     * depth passes down only as maxDepth.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TableFieldsResponseProjection() {
    }

    /**
     * Projection for all fields of type TableFields, recursively down to depth '3'.
     *
     * @return (@link TableFieldsResponseProjection)
     * @see #all$(int) projects all fields of all types in TableFields (recursively) down to specified level (depth)
     */
    public TableFieldsResponseProjection all$() {
        return all$(3);
    }

    /**
     * Projection for all fields of type TableFields, recursively down to specified level (depth).
     *
     * @param maxDepth recursion depth
     * @return (@link TableFieldsResponseProjection)
     */
    public TableFieldsResponseProjection all$(int maxDepth) {
        // tableFields is included while its count is at most maxDepth. all$(3) raises the count to
        // 1 and asks the descriptor projection for all$(2). all$(-1) skips tableFields and selects
        // only __typename.
        if (projectionDepthOnFields.getOrDefault("TableFieldsResponseProjection.TableFieldDescriptorResponseProjection.tableFields", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableFieldsResponseProjection.TableFieldDescriptorResponseProjection.tableFields", projectionDepthOnFields.getOrDefault("TableFieldsResponseProjection.TableFieldDescriptorResponseProjection.tableFields", 0) + 1);
            tableFields(new TableFieldDescriptorResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableFieldsResponseProjection.TableFieldDescriptorResponseProjection.tableFields", 0)));
        }
        // __typename is appended on every call, whatever maxDepth is.
        typename();
        return this;
    }

    /**
     * @param subProjection projection object for type 'TableFieldDescriptor'
     * @return (@link TableFieldsResponseProjection)
     */
    public TableFieldsResponseProjection tableFields(TableFieldDescriptorResponseProjection subProjection) {
        return tableFields(null, subProjection);
    }

    /**
     * @param alias override standard field name `tableFields` with provided alias in response
     * @param subProjection projection object for type 'TableFieldDescriptor'
     * @return (@link TableFieldsResponseProjection)
     */
    public TableFieldsResponseProjection tableFields(String alias, TableFieldDescriptorResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("tableFields").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Supports GraphQL internal typename field
     *
     * @return (@link TableFieldsResponseProjection)
     */
    public TableFieldsResponseProjection typename() {
        return typename(null);
    }

    /**
     * Supports GraphQL internal typename field
     *
     * @param alias override standard field name (`__typename`) with provided alias in response
     * @return (@link TableFieldsResponseProjection)
     */
    public TableFieldsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
