package org.garvora.collectors.redshift;

import org.apache.jena.rdf.model.Resource;
import org.garvora.KosTerms;
import org.garvora.collectors.jdbc.JdbcConfig;
import org.garvora.collectors.jdbc.redshift.RedshiftUtil;
import org.garvora.collectors.postgres.PostgresCollector;

/**
 * Collector for Amazon Redshift, a PostgreSQL-derived database: its JDBC collector context is the
 * PostgreSQL one (see JdbcCollectorContext), so it collects as the PostgreSQL collector does, over
 * a Redshift URL.
 */
public class RedshiftCollector extends PostgresCollector {

    static final String COLLECTOR_NAME = "Redshift";

    @Override
    public String generateJdbcUrl(JdbcConfig config, String databaseName) {
        // databaseName comes from the caller, so one config can yield a URL for each database on
        // the same host and port.
        return RedshiftUtil.makeJdbcUrl(config.getHost(), config.getPort(), databaseName);
    }

    @Override
    public Resource getDatabaseType() {
        // Marks collected resources as Redshift, even though collection runs through the
        // PostgreSQL collector.
        return KosTerms.DB_TYPE_REDSHIFT;
    }

    @Override
    protected String getCollectorName() {
        return COLLECTOR_NAME;
    }
}
