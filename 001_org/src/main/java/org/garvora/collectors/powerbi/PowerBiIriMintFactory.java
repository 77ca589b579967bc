/*
 * Supplies the concrete PowerBI mint: the factory wraps a catalog model and IRI base in a private
 * Mint built on AbstractDefaultIriMint. Every coin method builds a type string by prefixing
 * "powerbi", hashes the identifying parts with hashCatalogRecordParts, then passes that hash to
 * coinResource. Plain IRIs lead with the type string, while record IRIs lead with "cat", the
 * catalog and "rec". Both variants hash the same arguments, so an item's IRI and its record IRI
 * derive from one hash input.
 */
package org.garvora.collectors.powerbi;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.garvora.AbstractDefaultIriMint;
import org.garvora.collectors.powerbi.model.PowerBIObjectType;

/**
 * Factory for making PowerBI IRIs.
 */
public class PowerBiIriMintFactory implements PowerBiIriMint.Factory {

  /**
   * This prefix joined to the object type also sits inside the hashed parts, so the type takes
   * part in the hash: the same tenant and object id under two types give two different hash
   * inputs.
   */
  private static final String POWER_BI_OBJECT = "powerbi";

  @Override
  public PowerBiIriMint createMint(Model catalogModel, String iriBase) {
    return new Mint(catalogModel, iriBase);
  }

  private static final class Mint extends AbstractDefaultIriMint implements PowerBiIriMint {

    private Mint(Model catalogModel, String iriBase) {
      super(catalogModel, iriBase);
    }

    @Override
    public Resource coinPowerBIObjectUri(String context, String subContext, String tenantId,
                                                             String objectId, PowerBIObjectType objectType) {
      // objectType.toString() throws NullPointerException on a null type, so a type must be passed
      // here; the table and column methods never hit this because they concatenate fixed enum
      // constants.
      String qualifiedObjectType = POWER_BI_OBJECT + objectType.toString();
      return coinResource(
              qualifiedObjectType,
              hashCatalogRecordParts(context, subContext,
                      qualifiedObjectType, tenantId, objectId));

    }

    @Override
    public Resource coinPowerBIObjectRecordUri(String catalog, String context, String subContext, String tenantId,
                                                       String objectId, PowerBIObjectType objectType) {
      String qualifiedObjectType = POWER_BI_OBJECT + objectType.toString();
      // Record IRIs drop the type segment but keep the type in the hash, so records of different
      // types in one catalog still differ.
      return coinResource("cat", catalog, "rec",
              hashCatalogRecordParts(context, subContext, qualifiedObjectType, tenantId, objectId));

    }

    @Override
    public Resource coinPowerBITableUri(String context, String subContext, String tenantId,
                                        String tableParentId, String tableName) {
      String qualifiedObjectType = POWER_BI_OBJECT + PowerBIObjectType.Table;
      return coinResource(
              qualifiedObjectType,
              hashCatalogRecordParts(context, subContext,
                      qualifiedObjectType, tenantId, tableParentId, tableName));
    }

    @Override
    public Resource coinPowerBITableRecordUri(String catalog, String context, String subContext,
                                                      String tenantId, String tableParentId, String tableName) {
      String qualifiedObjectType = POWER_BI_OBJECT + PowerBIObjectType.Table;
      // Both tableParentId and tableName are hashed, so two tables with the same name under
      // different parents get distinct IRIs; the column variants append columnName to the same
      // list of parts.
      return coinResource(
              "cat", catalog, "rec",
              hashCatalogRecordParts(context, subContext,
                      qualifiedObjectType, tenantId, tableParentId, tableName));
    }

    @Override
    public Resource coinPowerBIColumnUri(String context, String subContext, String tenantId,
                                        String tableParentId, String tableName, String columnName) {
      String qualifiedObjectType = POWER_BI_OBJECT + PowerBIObjectType.Column;
      return coinResource(
              qualifiedObjectType,
              hashCatalogRecordParts(context, subContext,
                      qualifiedObjectType, tenantId, tableParentId, tableName, columnName));
    }

    @Override
    public Resource coinPowerBIColumnRecordUri(String catalog, String context, String subContext,
                                              String tenantId, String tableParentId, String tableName, String columnName) {
      String qualifiedObjectType = POWER_BI_OBJECT + PowerBIObjectType.Column;
      return coinResource(
              "cat", catalog, "rec",
              hashCatalogRecordParts(context, subContext,
                      qualifiedObjectType, tenantId, tableParentId, tableName, columnName));
    }
  }
}
