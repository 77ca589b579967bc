/*
 * Lists the two kinds a KPI data item can take.
 */
package org.garvora.collectors.ssrs.model;

public enum KpiDataItemType {
    Shared, Static,
}
