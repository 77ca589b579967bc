package org.garvora;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;

/**
 * Interface defining contract for collecting meta-data for a specific application or product.
 * 
 * @param <T> A configuration class implementing {@link KosCollectorConfig} defining configuration
 *        options to be used during document collection.
 */
public interface KosCollector<T extends KosCollectorConfig>
{
    /**
     * Method called to initiate document collection via this collector.
     * 
     * @param config A populated configuration instance defining options to be used during
     *        collection
     */
    public void collect( T config );


    /**
     * Method for retrieving the Model associated with this instance of a collector.
     * 
     * @return Model for the current collector instance.
     */
    public Model getCatalogModel();

    /**
     * Method for retrieving the Catalog Resource associated with this instance of a collector.
     * 
     * @return Catalog resource for the current collector instance.
     */
    public Resource getCatalogResource();
}
