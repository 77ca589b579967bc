package org.garvora.collectors.sqlserver;

/**
 * Defines IRI fragments for SQL Server collector individuals.
 */
public class CollectorOntologyIndividuals {

    /**
     * Namespace for SQL Server option individuals; the trailing slash lets option names be
     * appended directly.
     */
    public static final String SQL_SERVER_COLLECTOR_OPTIONS_NS = "https://open-kos" +
                                                                 ".org/schema/collectors/options/sql_server/instances" +
                                                                 "/";

}
