package org.garvora.collectors.powerbi.model;

/**
 * Marker interface for Power BI model objects.
 * */
public interface PowerBIObject {

}
