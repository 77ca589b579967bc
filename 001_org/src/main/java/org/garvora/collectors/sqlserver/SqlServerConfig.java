/*
 * Extends the JDBC collector settings with one SQL Server flag, whose option IRI is the collector
 * options namespace plus CollectExtendedPropertiesOption. The super-builder lets one builder set
 * both inherited fields and this class's own field.
 */
package org.garvora.collectors.sqlserver;

import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.collectors.jdbc.JdbcConfig;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.SuperBuilder;

@SuperBuilder
@Data
@EqualsAndHashCode(callSuper = false)
public class SqlServerConfig extends JdbcConfig {

    public static final String SQL_SERVER_COLLECTOR_COLLECT_EXTENDED_PROPERTIES_OPTION_IRI =
            CollectorOntologyIndividuals.SQL_SERVER_COLLECTOR_OPTIONS_NS +
            "CollectExtendedPropertiesOption";

    @CollectorConfigurationOptionIri(SQL_SERVER_COLLECTOR_COLLECT_EXTENDED_PROPERTIES_OPTION_IRI)
    private boolean collectExtendedProperties;
}
