/*
 * CatalogCollectorConfiguration implementation tied to its collectors type term, whose validate
 * checks only that hasConfigurationProperty values have the ConfigurationProperty datatype.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class CatalogCollectorConfigurationImpl extends 
KosStatefulResourceGenerator.Impl implements CatalogCollectorConfiguration {

public CatalogCollectorConfigurationImpl(Model model, String iri) {
super(model, iri, KosCollectorsTerms.CatalogCollectorConfiguration);
}

@Override
public CatalogCollectorConfiguration validate() throws KosValidationException {
	boolean valid = true;
	java.util.List<String> errors = new ArrayList<String>();

	// No cardinality check is made for this property, so only this datatype result decides whether
	// validate throws.
	valid = valid && this.checkDatatype("https://open-kos.org/schema/collectors/hasConfigurationProperty", "https://open-kos.org/schema/collectors/ConfigurationProperty", errors);

	if (!valid)
		throw new KosValidationException(errors);
	else
		return this;
}

}
