package com.brameto.athena.athena.core;

import com.brameto.athena.dsi.core.utilities.Variant;
import com.brameto.athena.dsi.dataengine.interfaces.IQueryExecutor;
import com.brameto.athena.support.exceptions.ErrorException;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The driver's jobs against the stand-in service, from the point just after the licence check.
 */
class AthenaJobsTest
{
    @Test
    void connectIsRefusedWithoutALicence() throws Exception
    {
        AJConnection conn = (AJConnection) new AJDriver().createEnvironment().createConnection();
        ErrorException e = assertThrows(ErrorException.class, () -> conn.connect(StandIn.settings()));
        assertTrue(e.getMessage().contains("License validation failed: No licence file"), e.getMessage());
    }

    @Test
    void ddlAndDmlGiveUpdateCountsAndAQueryPagesItsRows() throws Exception
    {
        AJConnection conn = StandIn.connection();
        AJStatement stmt = (AJStatement) conn.createStatement();
        StandIn.execute(stmt, "CREATE TABLE paged (id INTEGER, name VARCHAR(20), price DECIMAL(6,2))");
        IQueryExecutor insert = StandIn.execute(stmt,
            "INSERT INTO paged VALUES (1,'a',1.50),(2,'b',NULL),(3,'c',3.00),(4,'d',4.25),(5,'e',5.00)");
        assertEquals(5L, insert.getResults().getResults().get(0).getRowCount());

        stmt.setProperty(6, new Variant(Variant.TYPE_UINT32, 2L)); // rows per page, as setFetchSize gives it
        List<List<Object>> rows = StandIn.rows(StandIn.resultSet(StandIn.execute(stmt,
            "SELECT id, name, price FROM paged ORDER BY id")));
        assertEquals(5, rows.size());
        assertEquals(List.of(1, "a", new java.math.BigDecimal("1.50")), rows.get(0));
        assertEquals(java.util.Arrays.asList(2, "b", null), rows.get(1));
        assertEquals(5, rows.get(4).get(0));
        assertNotNull(stmt.getQueryInfoHandler().getQueryId());
    }
}
