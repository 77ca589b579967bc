package org.garvora.collectors.redshift;

import java.util.Set;

import org.apache.jena.rdf.model.Resource;
import org.garvora.KosTerms;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.collectors.jdbc.JdbcConfig;
import org.garvora.collectors.jdbc.JdbcDialect;
import org.garvora.collectors.jdbc.redshift.RedshiftUtil;

/**
 * Collector for Amazon Redshift, a PostgreSQL-derived database: its JDBC collector context is the
 * PostgreSQL one (see JdbcCollectorContext).
 */
public class RedshiftCollector extends AbstractJdbcCollector<JdbcConfig> {

    static final String COLLECTOR_NAME = "Redshift";

    @Override
    public String generateJdbcUrl(JdbcConfig config, String databaseName) {
        return RedshiftUtil.makeJdbcUrl(config.getHost(), config.getPort(), databaseName);
    }

    @Override
    public Resource getDatabaseType() {
        return KosTerms.DB_TYPE_REDSHIFT;
    }

    @Override
    protected Set<String> getInformationSchemaNames() {
        return Set.of("information_schema");
    }

    @Override
    public JdbcDialect getJdbcDialect() {
        return new JdbcDialect() {

            @Override
            public Set<String> getIntegralTypes() {
                return Set.of("SMALLINT", "INT2", "INTEGER", "INT", "INT4", "BIGINT", "INT8");
            }

            @Override
            public Set<String> getFractionalTypes() {
                return Set.of("DECIMAL", "NUMERIC", "FLOAT", "FLOAT4", "FLOAT8", "DOUBLE PRECISION", "REAL");
            }

            @Override
            public Set<String> getStringTypes() {
                return Set.of("CHAR", "CHARACTER", "VARCHAR", "CHARACTER VARYING", "TEXT");
            }
        };
    }

    @Override
    protected String getCollectorName() {
        return COLLECTOR_NAME;
    }
}
