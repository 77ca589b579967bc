/*
 * Adds a single boolean flag to the JDBC configuration. @SuperBuilder lets OracleCommand set it in
 * the same builder chain as the inherited fields.
 */
package org.garvora.collectors.oracle;

import lombok.Data;
import lombok.experimental.SuperBuilder;
import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.collectors.jdbc.JdbcConfig;

/**
 * Configuration for the Oracle collector.
 */
@SuperBuilder
@Data
public class OracleConfig extends JdbcConfig {

    /**
     * Annotation value that ties oracleSidMode to its option IRI.
     */
    public static final String ORACLE_COLLECTOR_ORACLE_SID_MODE_OPTION_IRI = "https://open-kos.org/schema/collectors/options/oracle/instances/OracleSidModeOption";
    
    @CollectorConfigurationOptionIri(ORACLE_COLLECTOR_ORACLE_SID_MODE_OPTION_IRI)
    private boolean oracleSidMode;

}
