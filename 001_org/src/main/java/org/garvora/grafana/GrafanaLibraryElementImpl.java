package org.garvora.grafana;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.GrafanaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

@SuppressWarnings("DuplicatedCode")
public class GrafanaLibraryElementImpl
	 extends KosStatefulResourceGenerator.Impl
	 implements GrafanaLibraryElement
{
	public GrafanaLibraryElementImpl(Model model, String iri) {
		super(model, iri, GrafanaKosTerms.GrafanaLibraryElement);
	}

	/**
	 * Validate the data types and returns this object if all is good, otherwise throws an exception.
	 */
	@Override
	public GrafanaLibraryElement validate()
		 throws KosValidationException
	{
		// Library elements declare no checked properties, so valid never becomes false, errors
		// stays empty and this method always returns this.
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		if (!valid)
			throw new KosValidationException(errors);
		return this;
	}
}
