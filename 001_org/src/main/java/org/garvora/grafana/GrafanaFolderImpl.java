package org.garvora.grafana;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.GrafanaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

@SuppressWarnings("DuplicatedCode")
public class GrafanaFolderImpl
	 extends KosStatefulResourceGenerator.Impl
	 implements GrafanaFolder
{
	public GrafanaFolderImpl(Model model, String iri) {
		super(model, iri, GrafanaKosTerms.GrafanaFolder);
	}

	/**
	 * Validate the data types and returns this object if all is good, otherwise throws an exception.
	 */
	@Override
	public GrafanaFolder validate()
		 throws KosValidationException
	{
		// No properties are checked for folders, so valid stays true and validate always returns
		// this without throwing.
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		if (!valid)
			throw new KosValidationException(errors);
		return this;
	}
}
