/*
 * Shared test helper. It starts one stub service for the JVM on first use, builds connection
 * settings aimed at that stub, opens connections through openSession, and runs SQL and reads rows
 * through the data engine. Tests chain the calls: connection, then createStatement, then execute,
 * then resultSet, then rows.
 */
package com.brameto.athena.athena.core;

import com.brameto.athena.dsi.core.utilities.ConnSettingRequestMap;
import com.brameto.athena.dsi.core.utilities.Variant;
import com.brameto.athena.dsi.dataengine.interfaces.IQueryExecutor;
import com.brameto.athena.dsi.dataengine.interfaces.IResultSet;
import com.brameto.athena.dsi.dataengine.utilities.DataWrapper;
import com.brameto.athena.dsi.dataengine.utilities.ExecutionContexts;
import stubs.athena.AthenaServiceStub;

import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: one stand-in service for the test run, and connections opened behind the licence check
 * ({@link AJConnection#openSession} is what {@code connect} runs once the check has passed).
 */
final class StandIn
{
    /**
     * Set on the first stub() call and then reused by every test class in the JVM.
     */
    static AthenaServiceStub s_stub;

    /**
     * Synchronized so that concurrent callers start only one stub. The trust store properties are
     * JVM-wide, letting TLS connections accept the stub's certificate.
     */
    static synchronized AthenaServiceStub stub() throws Exception
    {
        if (null == s_stub)
        {
            s_stub = AthenaServiceStub.start();
            System.setProperty("javax.net.ssl.trustStore", s_stub.trustStore());
            System.setProperty("javax.net.ssl.trustStorePassword", s_stub.trustStorePassword());
        }
        return s_stub;
    }

    /** The settings a caller would give, then "key=value" pairs that override them. */
    static ConnSettingRequestMap settings(String... extra) throws Exception
    {
        ConnSettingRequestMap map = new ConnSettingRequestMap();
        // The defaults come first and the extra pairs are appended after them, so a key repeated
        // in extra is set last.
        List<String> pairs = new ArrayList<>(List.of("AwsRegion=us-east-1", "UID=test", "PWD=test",
            "EndpointOverride=127.0.0.1:" + stub().port(), "S3OutputLocation=s3://local/out/",
            "UseResultsetStreaming=0", "MetadataRetrievalMethod=Query"));
        pairs.addAll(List.of(extra));
        for (String pair : pairs)
        {
            // A limit of 2 splits only at the first "=", so a value that itself contains "=" stays
            // whole.
            String[] kv = pair.split("=", 2);
            map.setProperty(kv[0], new Variant(Variant.TYPE_WSTRING, kv[1]));
        }
        return map;
    }

    static AJConnection connection(String... extra) throws Exception
    {
        AJConnection conn = (AJConnection) new AJDriver().createEnvironment().createConnection();
        ConnSettingRequestMap settings = settings(extra);
        // The settings are handed to the connection first; openSession then receives the same map.
        conn.updateConnectionSettings(settings);
        conn.openSession(settings);
        return conn;
    }

    static IQueryExecutor execute(AJStatement stmt, String sql) throws Exception
    {
        IQueryExecutor executor = stmt.createDataEngine().prepare(sql);
        executor.execute(new ExecutionContexts(executor.getMetadataForParameters()), stmt.getWarningListener());
        return executor;
    }

    static IResultSet resultSet(IQueryExecutor executor) throws Exception
    {
        return (IResultSet) executor.getResults().getResults().get(0).getResult();
    }

    /** All rows left in the result set, each cell as the object the driver read. */
    static List<List<Object>> rows(IResultSet rs) throws Exception
    {
        List<List<Object>> rows = new ArrayList<>();
        // This consumes the result set, so a second call returns only the rows not yet read.
        while (rs.moveToNextRow())
        {
            List<Object> row = new ArrayList<>();
            // Every select column is read, in order, so each row list lines up with the columns.
            for (int i = 0; i < rs.getSelectColumns().size(); i++)
            {
                // A new DataWrapper for each cell keeps one cell's value from carrying into the
                // next.
                DataWrapper data = new DataWrapper();
                rs.getData(i, 0, -1, data);
                row.add(data.getObject());
            }
            rows.add(row);
        }
        return rows;
    }
}
