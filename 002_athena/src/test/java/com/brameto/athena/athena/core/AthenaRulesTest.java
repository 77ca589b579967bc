/*
 * Checks the rules the driver's jobs rest on, each test calling one piece of logic directly:
 * connection-URL parsing, setting precedence, proxy-bypass host matching, JDBC escape rewriting
 * with statement-type detection, service-type mapping and polling back-off. Tests that run queries
 * go through StandIn, whose stub() records request details such as the signing credential and poll
 * times. The run delay set on that shared stub is reset in a finally block so that later tests are
 * not slowed.
 */
package com.brameto.athena.athena.core;

import com.brameto.athena.athena.dataengine.AJEscapedQuery;
import com.brameto.athena.athena.dataengine.AJReplacer;
import com.brameto.athena.athena.dataengine.AJStatementType;
import com.brameto.athena.athena.utilities.AJUtilities;
import com.brameto.athena.dsi.core.utilities.ConnSettingRequestMap;
import com.brameto.athena.dsi.core.utilities.Variant;
import com.brameto.athena.support.JDBCEscaper;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Properties;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The rules the jobs rest on: URL parsing and setting precedence, the NonProxyHosts bypass, escape rewriting, polling
 * back-off.
 */
class AthenaRulesTest
{
    @Test
    void urlKeysOverridePropertiesAndTheEndpointGivesRegionAndCatalog() throws Exception
    {
        Properties props = new Properties();
        props.setProperty("UID", "propkey");
        props.setProperty("PWD", "secret");
        props.setProperty("workgroup", "wg0");
        // A subname starting with "//" yields host, port and an optional catalog path, then
        // ";key=value" pairs that overwrite same-named properties, so UID becomes urlkey rather
        // than propkey.
        assertTrue(AJCoreUtils.parseSubName("//athena.eu-west-1.amazonaws.com:443/MyCatalog;Workgroup=wg1;UID=urlkey",
            props));
        assertEquals("eu-west-1", props.getProperty("RegionFromEndpoint"));
        assertEquals("MyCatalog", props.getProperty("CatalogFromEndpoint"));
        assertEquals("urlkey", props.getProperty("UID"));
        assertEquals("wg1", props.getProperty("Workgroup"));
        // Without the leading "//" the subname is rejected and false is returned.
        assertFalse(AJCoreUtils.parseSubName("athena.eu-west-1.amazonaws.com:443", new Properties()));

        // RegionFromEndpoint stands in for the missing AwsRegion; EndpointOverride wins over the URL's endpoint.
        ConnSettingRequestMap settings = new ConnSettingRequestMap();
        // Each parsed property is copied into the session settings as a wide-string Variant, so
        // the URL-derived keys take part in openSession.
        for (String key : props.stringPropertyNames())
        {
            settings.setProperty(key, new Variant(Variant.TYPE_WSTRING, props.getProperty(key)));
        }
        for (String pair : List.of("EndpointOverride=127.0.0.1:" + StandIn.stub().port(), "UseResultsetStreaming=0",
            "S3OutputLocation=s3://local/out/"))
        {
            // The limit of 2 splits only at the first '=', so a value such as an S3 path keeps any
            // '=' it contains.
            settings.setProperty(pair.split("=", 2)[0], new Variant(Variant.TYPE_WSTRING, pair.split("=", 2)[1]));
        }
        AJConnection conn = (AJConnection) new AJDriver().createEnvironment().createConnection();
        conn.openSession(settings);
        // The recorded credential scope reads key/digits/region/service/aws4_request, so eu-west-1
        // here proves that the region came from the URL's endpoint and the key from the URL's UID.
        assertTrue(StandIn.stub().lastCredential().matches("urlkey/\\d+/eu-west-1/athena/aws4_request"),
            StandIn.stub().lastCredential());
    }

    @Test
    void aUrlValueKeepsItsEqualsSigns()
    {
        Properties props = new Properties();
        // The value of S3OutputLocation itself contains '=', and only the first '=' of each pair
        // separates key from value.
        assertTrue(AJCoreUtils.parseSubName("//athena.us-east-1.amazonaws.com:443;S3OutputLocation=s3://bucket/dt=2024/",
            props));
        assertEquals("s3://bucket/dt=2024/", props.getProperty("S3OutputLocation"));
    }

    /** Opens the NonProxyHosts check that the Okta MFA requests make before going through the proxy. */
    private static final class OktaProxyBypass extends com.brameto.athena.iamsupport.plugin.OktaCredentialsProvider
    {
        /**
         * Runs the inherited CheckNonProxyHost against the m_nonProxyHosts value built from the
         * "nonproxyhosts" parameter.
         */
        boolean bypasses(String host)
        {
            return CheckNonProxyHost(host, m_nonProxyHosts);
        }
    }

    @Test
    void nonProxyHostsAreMatchedWithoutRegardToCase()
    {
        OktaProxyBypass okta = new OktaProxyBypass();
        // Patterns are separated by '|', and a leading '*' matches any prefix.
        okta.addParameter("nonproxyhosts", "localhost|*.Example.com");
        assertTrue(okta.bypasses("login.example.COM"));
        assertTrue(okta.bypasses("localhost"));
        // example.org fails both patterns, because "*.Example.com" needs the ".example.com"
        // suffix.
        assertFalse(okta.bypasses("example.org"));
    }

    /**
     * Each call gets a fresh JDBCEscaper and AJReplacer and returns both the rewritten text and
     * the detected statement type.
     */
    private static AJEscapedQuery escape(String sql) throws Exception
    {
        return AJUtilities.removeEscapeSequencesAndDetermineStmtType(sql, new JDBCEscaper(), new AJReplacer());
    }

    @Test
    void jdbcEscapesAreRewrittenAndTheStatementTypeFound() throws Exception
    {
        // The leading block comment is kept verbatim, and the fn, d and limit escapes are
        // rewritten in place.
        AJEscapedQuery q = escape("/* note */ SELECT {fn UCASE(name)}, {d '2024-01-02'} FROM t {limit 5 offset 2}");
        assertEquals(AJStatementType.SELECT_OR_VALUES_STATEMENT, q.m_stmtType);
        assertEquals("/* note */ SELECT UPPER(name), DATE '2024-01-02' FROM t LIMIT 5 OFFSET 2", q.m_escapedQuery);
        assertEquals("SELECT CAST(x AS integer) FROM t",
            escape("SELECT {fn CONVERT(x, SQL_INTEGER)} FROM t").m_escapedQuery);
        // A leading line comment is skipped before the first keyword is classified, and an INSERT
        // counts as a row-count statement.
        assertEquals(AJStatementType.ROW_COUNT_STATEMENT, escape("-- c\nINSERT INTO t VALUES (1)").m_stmtType);
        // LOCATE with a start position is rewritten as STRPOS over the substring, and a hit is
        // shifted back to the full string: 'c' is at 3 in 'abc', giving 3 + 4 - 1 = 6; a miss
        // yields 0.
        assertEquals("SELECT CASE WHEN STRPOS(SUBSTR('abcabc', 4), 'c') > 0 THEN STRPOS(SUBSTR('abcabc', 4), 'c') + (4) - 1"
            + " ELSE 0 END", escape("SELECT {fn LOCATE('c', 'abcabc', 4)}").m_escapedQuery);
    }

    @Test
    void serviceTypesAreReadAsTheirJavaTypes() throws Exception
    {
        AJStatement stmt = (AJStatement) StandIn.connection().createStatement();
        List<List<Object>> rows = StandIn.rows(StandIn.resultSet(StandIn.execute(stmt, "SELECT TRUE, "
            + "CAST(7 AS BIGINT), CAST(1.5 AS DOUBLE), CAST(2.5 AS REAL), CAST(1.25 AS DECIMAL(5,2)), "
            + "DATE '2024-01-02', TIMESTAMP '2024-01-02 03:04:05', CAST(NULL AS INTEGER), 'text'")));
        // BIGINT is read as Long, REAL as Float, DOUBLE as Double, DECIMAL as BigDecimal, and a
        // typed NULL as null.
        assertEquals(java.util.Arrays.asList(true, 7L, 1.5d, 2.5f, new java.math.BigDecimal("1.25"),
            java.sql.Date.valueOf("2024-01-02"), java.sql.Timestamp.valueOf("2024-01-02 03:04:05"), null, "text"),
            rows.get(0));
        // Precision and scale are dropped and the name is lower-cased.
        assertEquals("decimal", com.brameto.athena.athena.utilities.AJTypeUtilities.canonicalizeTypeName("DECIMAL(5,2)"));
        // A map type has no direct SQL type and is reported as VARCHAR.
        assertEquals(java.sql.Types.VARCHAR, com.brameto.athena.athena.utilities.AJTypeUtilities
            .mapAthenaTypeNameToSqlType("map(varchar,integer)", new AJSettings()));
    }

    @Test
    void pollingBacksOffUpToTheMaximumInterval() throws Exception
    {
        AJStatement stmt = (AJStatement) StandIn.connection("MinQueryExecutionPollingInterval=20",
            "MaxQueryExecutionPollingInterval=50").createStatement();
        // Each query stays running for 800 ms, so many polls happen before it finishes.
        StandIn.stub().setRunDelayMillis(800);
        try
        {
            StandIn.execute(stmt, "SELECT 1");
        }
        finally
        {
            // The delay lives on the shared stub, so it is cleared even if execute throws.
            StandIn.stub().setRunDelayMillis(0);
        }
        List<Long> polls = StandIn.stub().pollTimesMillis(stmt.getQueryInfoHandler().getQueryId());
        assertTrue(polls.size() >= 8, polls.toString());
        // A gap of at least 40 ms between the second and third poll shows the interval growing
        // beyond the 20 ms minimum.
        assertTrue(polls.get(2) - polls.get(1) >= 40, polls.toString());
        for (int i = 1; i < polls.size(); i++)
        {
            // No gap reaches 250 ms, so the interval stays near the 50 ms maximum.
            assertTrue(polls.get(i) - polls.get(i - 1) < 250, polls.toString());
        }
    }
}
