/*
 * Five table kinds; valueOf lookups must match constant names exactly, case included.
 */
package org.garvora.collectors.databricks.model;

/**
 * Type of table.
 */
public enum TableType {
    MANAGED,
    EXTERNAL,
    VIEW,
    MATERIALIZED_VIEW,
    STREAMING_TABLE
}
