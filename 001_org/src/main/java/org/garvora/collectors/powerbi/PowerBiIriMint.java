/*
 * Declares the operations that turn PowerBI identifiers into RDF resources. Each kind of item (a
 * generic object, a table or a column) has a plain IRI method and a catalog-record method that
 * takes an extra catalog argument. Implementations are obtained through the nested Factory from a
 * catalog model and an IRI base.
 */
package org.garvora.collectors.powerbi;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.garvora.collectors.powerbi.model.PowerBIObjectType;

/**
 * Interface for coining PowerBI object, table and column IRIs and their
 * catalog record IRIs.
 */

public interface PowerBiIriMint {

  Resource coinPowerBIObjectUri(String context, String subContext, String tenantId, String objectId, PowerBIObjectType objectType);

  Resource coinPowerBIObjectRecordUri(String catalog, String context, String subContext, String tenantId, String objectId, PowerBIObjectType objectType);

  Resource coinPowerBITableUri(String context, String subContext, String tenantId, String tableParentId, String tableName);

  Resource coinPowerBITableRecordUri(String catalog, String context, String subContext, String tenantId, String tableParentId, String tableName);

  Resource coinPowerBIColumnUri(String context, String subContext, String tenantId, String tableParentId, String tableName, String columnName);

  Resource coinPowerBIColumnRecordUri(String catalog, String context, String subContext, String tenantId, String tableParentId, String tableName, String columnName);

  /**
   * A mint is bound to a catalog model and IRI base when it is created, and the coin methods never
   * take them, so a caller needs one mint per model and base pair.
   */
  interface Factory {
    PowerBiIriMint createMint(Model catalogModel, String iriBase);
  }
}
