package org.garvora.kos;

import java.util.function.Supplier;

import org.garvora.KosCollectorsTerms;
import org.garvora.KosStatefulResourceGenerator;

/**
 * Builder for a collector configuration. Every setter adds hasConfigurationProperty references and
 * hands back the configuration for chaining.
 */
public interface CatalogCollectorConfiguration extends KosStatefulResourceGenerator {

/**
 * Object-literal pair for a configuration parameter required to configure a Collector and manage collected data
 */
	public default CatalogCollectorConfiguration hasConfigurationProperty(ConfigurationProperty reference) {
	    return (CatalogCollectorConfiguration) setReference(KosCollectorsTerms.hasConfigurationProperty, reference);
	}

	
	/**
	 * Object-literal pair for a configuration parameter required to configure a Collector and manage collected data
	 */
	public default CatalogCollectorConfiguration hasConfigurationProperty(org.apache.jena.rdf.model.Resource reference) {
	    return (CatalogCollectorConfiguration) setReference(KosCollectorsTerms.hasConfigurationProperty, reference);
	}
	
	/**
	 * Object-literal pair for a configuration parameter required to configure a Collector and manage collected data
	 */
	public default CatalogCollectorConfiguration hasConfigurationProperty(String reference) {
	    return (CatalogCollectorConfiguration) setReference(KosCollectorsTerms.hasConfigurationProperty, reference);
	}
	
	/**
	 * Object-literal pair for a configuration parameter required to configure a Collector and manage collected data
	 */
	public default CatalogCollectorConfiguration hasConfigurationProperty(Iterable references) {
	    // Raw elements go straight to setReference; an empty iterable adds nothing and a null one
	    // throws NullPointerException.
	    references.forEach(ref -> this.setReference(KosCollectorsTerms.hasConfigurationProperty, ref));
	    return this;
	}

	/**
	* Object-literal pair for a configuration parameter required to configure a Collector and manage collected data
	*/
	public default CatalogCollectorConfiguration hasConfigurationProperty(Supplier supplier) {
	    try {
			// Only NullPointerException is swallowed, a null supplier included; other exceptions
			// propagate.
			this.setReference(KosCollectorsTerms.hasConfigurationProperty, supplier.get());
		} catch (NullPointerException e) {
			// Do nothing if the supplier returns null.
		}
	    return this;
	}

}
