/*
 * Builds the selection set for a TableSchemaVersion in a GraphQL request. Each field method adds
 * one GraphQLResponseField to the inherited fields collection and returns this, so calls chain.
 * Methods for object-valued fields take a child projection that becomes that field's nested
 * selection. all$ selects every field and creates child projections for table, currentTable and
 * fields with a reduced depth. The per-instance depth map limits how often that expansion happens
 * on one object.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * GraphQL response projection for type TableSchemaVersion
 */
public class TableSchemaVersionResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, for each nested field key, how many times all$ on this instance has expanded that
     * field; it is never shared with the child projections, which are fresh objects.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TableSchemaVersionResponseProjection all$() {
        // Uses a default expansion depth of 3 when the caller gives none.
        return all$(3);
    }

    /**
     * Adds the scalar fields unconditionally, but adds each nested field only while its counter is
     * at most depth, and bumps the counter before computing the child depth. Trace for a new
     * instance with depth 3: table's counter goes from 0 to 1, so the child gets all$(2). A second
     * all$(3) on the same instance moves it from 1 to 2 and passes all$(1). Once the counter
     * reaches 4, the check 4 <= 3 fails and table is skipped.
     */
    public TableSchemaVersionResponseProjection all$(int depth) {
        id();
        if (projectionDepthOnFields.getOrDefault("TableSchemaVersionResponseProjection.WarehouseTableResponseProjection.table", 0) <= depth) {
            projectionDepthOnFields.put("TableSchemaVersionResponseProjection.WarehouseTableResponseProjection.table", projectionDepthOnFields.getOrDefault("TableSchemaVersionResponseProjection.WarehouseTableResponseProjection.table", 0) + 1);
            table(new WarehouseTableResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("TableSchemaVersionResponseProjection.WarehouseTableResponseProjection.table", 0)));
        }
        versionId();
        timestamp();
        if (projectionDepthOnFields.getOrDefault("TableSchemaVersionResponseProjection.WarehouseTableResponseProjection.currentTable", 0) <= depth) {
            projectionDepthOnFields.put("TableSchemaVersionResponseProjection.WarehouseTableResponseProjection.currentTable", projectionDepthOnFields.getOrDefault("TableSchemaVersionResponseProjection.WarehouseTableResponseProjection.currentTable", 0) + 1);
            currentTable(new WarehouseTableResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("TableSchemaVersionResponseProjection.WarehouseTableResponseProjection.currentTable", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("TableSchemaVersionResponseProjection.TableFieldConnectionResponseProjection.fields", 0) <= depth) {
            projectionDepthOnFields.put("TableSchemaVersionResponseProjection.TableFieldConnectionResponseProjection.fields", projectionDepthOnFields.getOrDefault("TableSchemaVersionResponseProjection.TableFieldConnectionResponseProjection.fields", 0) + 1);
            fields(new TableFieldConnectionResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("TableSchemaVersionResponseProjection.TableFieldConnectionResponseProjection.fields", 0)));
        }
        // Adds __typename so the response carries the concrete type name.
        typename();
        return this;
    }

    public TableSchemaVersionResponseProjection id() {
        // Delegates with a null alias, so the field is requested under its schema name.
        return id(null);
    }

    public TableSchemaVersionResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public TableSchemaVersionResponseProjection table(WarehouseTableResponseProjection warehouseTableResponseProjection) {
        return table(null, warehouseTableResponseProjection);
    }

    public TableSchemaVersionResponseProjection table(String alias, WarehouseTableResponseProjection warehouseTableResponseProjection) {
        // Attaches the given child projection as the nested selection of table.
        fields.add(new GraphQLResponseField("table").alias(alias).projection(warehouseTableResponseProjection));
        return this;
    }

    public TableSchemaVersionResponseProjection versionId() {
        return versionId(null);
    }

    public TableSchemaVersionResponseProjection versionId(String alias) {
        fields.add(new GraphQLResponseField("versionId").alias(alias));
        return this;
    }

    public TableSchemaVersionResponseProjection timestamp() {
        return timestamp(null);
    }

    public TableSchemaVersionResponseProjection timestamp(String alias) {
        fields.add(new GraphQLResponseField("timestamp").alias(alias));
        return this;
    }

    public TableSchemaVersionResponseProjection currentTable(WarehouseTableResponseProjection warehouseTableResponseProjection) {
        return currentTable(null, warehouseTableResponseProjection);
    }

    public TableSchemaVersionResponseProjection currentTable(String alias, WarehouseTableResponseProjection warehouseTableResponseProjection) {
        fields.add(new GraphQLResponseField("currentTable").alias(alias).projection(warehouseTableResponseProjection));
        return this;
    }

    public TableSchemaVersionResponseProjection fields(TableFieldConnectionResponseProjection tableFieldConnectionResponseProjection) {
        // The String cast selects the alias overload; a bare null would be ambiguous with the
        // overload that takes TableSchemaVersionFieldsParametrizedInput, and the code would not
        // compile.
        return fields((String) null, tableFieldConnectionResponseProjection);
    }

    public TableSchemaVersionResponseProjection fields(String alias, TableFieldConnectionResponseProjection tableFieldConnectionResponseProjection) {
        fields.add(new GraphQLResponseField("fields").alias(alias).projection(tableFieldConnectionResponseProjection));
        return this;
    }

    public TableSchemaVersionResponseProjection fields(TableSchemaVersionFieldsParametrizedInput parametrizedInput, TableFieldConnectionResponseProjection tableFieldConnectionResponseProjection) {
        return fields(null, parametrizedInput, tableFieldConnectionResponseProjection);
    }

    public TableSchemaVersionResponseProjection fields(String alias, TableSchemaVersionFieldsParametrizedInput parametrizedInput, TableFieldConnectionResponseProjection tableFieldConnectionResponseProjection) {
        // Attaches the arguments from parametrizedInput to the fields selection, together with its
        // child projection.
        fields.add(new GraphQLResponseField("fields").alias(alias).parameters(parametrizedInput).projection(tableFieldConnectionResponseProjection));
        return this;
    }

    public TableSchemaVersionResponseProjection typename() {
        return typename(null);
    }

    public TableSchemaVersionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
