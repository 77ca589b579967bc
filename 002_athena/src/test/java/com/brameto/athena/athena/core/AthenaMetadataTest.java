/*
 * Checks catalog metadata as the data engine returns it under each MetadataRetrievalMethod
 * setting, Query and ProxyAPI. The tables are created once for the class with IF NOT EXISTS,
 * because the stub is shared for the run and may already hold them. metadata opens a fresh
 * connection in the chosen mode for each call and collects the rows through StandIn.rows. Cells
 * are then read by their position in the JDBC column order.
 */
package com.brameto.athena.athena.core;

import com.brameto.athena.dsi.dataengine.interfaces.IDataEngine;
import com.brameto.athena.dsi.dataengine.utilities.MetadataSourceID;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * DatabaseMetaData's catalog functions, as the data engine answers them in Query and ProxyAPI modes.
 */
class AthenaMetadataTest
{
    @BeforeAll
    static void createTables() throws Exception
    {
        AJStatement stmt = (AJStatement) StandIn.connection().createStatement();
        StandIn.execute(stmt, "CREATE TABLE IF NOT EXISTS meta_items (id BIGINT, label VARCHAR(40), cost DECIMAL(8,3))");
        StandIn.execute(stmt, "CREATE TABLE IF NOT EXISTS meta_other (flag BOOLEAN)");
    }

    /**
     * The filters are copied into a mutable list. Arrays.asList is used because it accepts the
     * null filters the tests pass, which List.of would reject.
     */
    private static List<List<Object>> metadata(String mode, MetadataSourceID id, String... filters) throws Exception
    {
        IDataEngine engine = StandIn.connection("MetadataRetrievalMethod=" + mode).createStatement().createDataEngine();
        return StandIn.rows(engine.makeNewMetadataResult(id, new ArrayList<>(Arrays.asList(filters)), "\\", "`", true));
    }

    @Test
    void queryModeListsSchemasTablesColumnsAndTypes() throws Exception
    {
        assertTrue(metadata("Query", MetadataSourceID.CATALOG_SCHEMA_ONLY, "AwsDataCatalog", null)
            .contains(Arrays.asList("default", "AwsDataCatalog")));
        List<List<Object>> tables = metadata("Query", MetadataSourceID.TABLES, "AwsDataCatalog", "default", null);
        // Index 2 is TABLE_NAME; containsAll allows other tables created by other tests to appear
        // too.
        assertTrue(tables.stream().map(t -> t.get(2)).toList().containsAll(List.of("meta_items", "meta_other")));

        List<List<Object>> columns =
            metadata("Query", MetadataSourceID.COLUMNS, "AwsDataCatalog", "default", "meta_items", "%");
        // meta_items has exactly three columns: id, label and cost.
        assertEquals(3, columns.size());
        // COLUMN_NAME, DATA_TYPE, TYPE_NAME, COLUMN_SIZE, DECIMAL_DIGITS, ORDINAL_POSITION
        assertEquals(Arrays.asList("cost", java.sql.Types.DECIMAL, "decimal", 8, 3, 3), Arrays.asList(
            columns.get(2).get(3), columns.get(2).get(4), columns.get(2).get(5), columns.get(2).get(6),
            columns.get(2).get(8), columns.get(2).get(16)));
        // For label, TYPE_NAME keeps the length, "varchar(40)", and COLUMN_SIZE is 40.
        assertEquals(Arrays.asList("label", "varchar(40)", 40), Arrays.asList(columns.get(1).get(3),
            columns.get(1).get(5), columns.get(1).get(6)));

        List<List<Object>> types = metadata("Query", MetadataSourceID.TYPE_INFO);
        // In TYPE_INFO rows, index 0 is TYPE_NAME and index 1 is DATA_TYPE.
        assertTrue(types.stream().anyMatch(t -> "bigint".equals(t.get(0)) && t.get(1).equals(java.sql.Types.BIGINT)));
    }

    @Test
    void proxyApiModeListsCatalogsTablesAndColumns() throws Exception
    {
        // The catalog filter is null here, while the schema and the exact table name narrow the
        // result to a single row.
        List<List<Object>> tables = metadata("ProxyAPI", MetadataSourceID.TABLES, null, "default", "meta_items");
        assertEquals(1, tables.size());
        assertEquals(Arrays.asList("AwsDataCatalog", "default", "meta_items"), tables.get(0).subList(0, 3));
        List<List<Object>> columns =
            metadata("ProxyAPI", MetadataSourceID.COLUMNS, "AwsDataCatalog", "default", "meta_items", "c%");
        assertEquals(1, columns.size());
        assertEquals("cost", columns.get(0).get(3));
    }
}
