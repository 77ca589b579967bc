/*
 * Mutable holder that pairs a DatabaseAsset with its RDF Resource for the collector given at
 * construction; both paired fields start null and are assigned directly.
 */
package world.data.catalog.collector.tableau;

import org.apache.jena.rdf.model.Resource;

import world.data.catalog.model.DatabaseAsset;

class DatabaseAssetResourcePair
{
    final TableauCatalogCollector tableauCatalogCollector;
    DatabaseAsset databaseAsset;
    Resource dbResource;

    DatabaseAssetResourcePair(TableauCatalogCollector tableauCatalogCollector)
    {
        this.tableauCatalogCollector = tableauCatalogCollector;
    }
}
