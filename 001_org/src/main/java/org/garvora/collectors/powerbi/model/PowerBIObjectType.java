/*
 * Kinds of Power BI objects, as returned by PowerBIIdentifiableObject.getType implementations.
 */
package org.garvora.collectors.powerbi.model;

public enum PowerBIObjectType {
    App,
    Report,
    Page,
    Dashboard,
    Tile,
    Datasource,
    Dataset,
    Group,
    Organization,
    Dataflow,
    Table,
    Column,
}
