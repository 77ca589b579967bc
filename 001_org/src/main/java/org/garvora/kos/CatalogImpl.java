/*
 * Catalog implementation tied to KosTerms.Catalog, whose validate checks the record and
 * metadata-profile references and then returns this or throws KosValidationException.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class CatalogImpl extends 
KosStatefulResourceGenerator.Impl implements Catalog {

public CatalogImpl(Model model, String iri) {
super(model, iri, KosTerms.Catalog);
}

@Override
public Catalog validate() throws KosValidationException {
	boolean valid = true;
	java.util.List<String> errors = new ArrayList<String>();

	valid = valid && this.checkDatatype("https://open-kos.org/schema/hasRecord", "https://open-kos.org/schema/CatalogRecord", errors);
// usesMetadataProfile gets a datatype check and a limit of one value, while hasRecord gets only a
// datatype check with no bound. With &&, a failing hasRecord check skips both of these.
valid = valid && this.checkDatatype("https://open-kos.org/schema/usesMetadataProfile", "https://open-kos.org/schema/MetadataProfile", errors);
valid = valid && this.checkMaxCardinality("https://open-kos.org/schema/usesMetadataProfile",1, errors);

	if (!valid)
		throw new KosValidationException(errors);
	else
		return this;
}

}
