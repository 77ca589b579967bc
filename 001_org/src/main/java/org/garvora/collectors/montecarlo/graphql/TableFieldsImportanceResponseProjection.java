package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Selects fields of TableFieldsImportance. Methods append to the inherited fields list and return
 * this.
 */
public class TableFieldsImportanceResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance descent count for tableFields. Children receive their limit only through
     * maxDepth, since each new sub-projection starts with an empty map.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TableFieldsImportanceResponseProjection() {
    }

    /**
     * Projection for all fields of type TableFieldsImportance, recursively down to depth '3'.
     *
     * @return (@link TableFieldsImportanceResponseProjection)
     * @see #all$(int) projects all fields of all types in TableFieldsImportance (recursively) down to specified level (depth)
     */
    public TableFieldsImportanceResponseProjection all$() {
        return all$(3);
    }

    /**
     * Projection for all fields of type TableFieldsImportance, recursively down to specified level (depth).
     *
     * @param maxDepth recursion depth
     * @return (@link TableFieldsImportanceResponseProjection)
     */
    public TableFieldsImportanceResponseProjection all$(int maxDepth) {
        // tableFields is included while its count is at most maxDepth. all$() raises the count to
        // 1 and requests all$(2) on the child. all$(-1) fails 0 <= -1 and selects only __typename.
        // Repeating all$ on one object appends the fields again, one level shallower.
        if (projectionDepthOnFields.getOrDefault("TableFieldsImportanceResponseProjection.TableFieldImportanceResponseProjection.tableFields", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableFieldsImportanceResponseProjection.TableFieldImportanceResponseProjection.tableFields", projectionDepthOnFields.getOrDefault("TableFieldsImportanceResponseProjection.TableFieldImportanceResponseProjection.tableFields", 0) + 1);
            tableFields(new TableFieldImportanceResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableFieldsImportanceResponseProjection.TableFieldImportanceResponseProjection.tableFields", 0)));
        }
        // __typename is added on every call, regardless of depth.
        typename();
        return this;
    }

    /**
     * @param subProjection projection object for type 'TableFieldImportance'
     * @return (@link TableFieldsImportanceResponseProjection)
     */
    public TableFieldsImportanceResponseProjection tableFields(TableFieldImportanceResponseProjection subProjection) {
        return tableFields(null, subProjection);
    }

    /**
     * @param alias override standard field name `tableFields` with provided alias in response
     * @param subProjection projection object for type 'TableFieldImportance'
     * @return (@link TableFieldsImportanceResponseProjection)
     */
    public TableFieldsImportanceResponseProjection tableFields(String alias, TableFieldImportanceResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("tableFields").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Supports GraphQL internal typename field
     *
     * @return (@link TableFieldsImportanceResponseProjection)
     */
    public TableFieldsImportanceResponseProjection typename() {
        return typename(null);
    }

    /**
     * Supports GraphQL internal typename field
     *
     * @param alias override standard field name (`__typename`) with provided alias in response
     * @return (@link TableFieldsImportanceResponseProjection)
     */
    public TableFieldsImportanceResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
