/*
 * Database types the information-schema configuration accepts.
 */
package world.data.catalog.collector.information_schema;

public enum SupportedDatabaseTypes {
    SQLSERVER,
    ORACLE,
    GENERIC;
}
