/*
 * Base URI mint built on two UriMint helpers over one Jena model. One uses the catalog base URI
 * and backs the generic resource and property methods. The other uses a fixed software namespace
 * and joins its arguments with hyphens.
 */
package world.data.catalog.model;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;

public abstract class AbstractCatalogUriMint implements CatalogUriMint {

	protected final UriMint catalogUriMint;
	protected final UriMint dwccUriMint;

	public AbstractCatalogUriMint(Model model, String baseUri) {
		catalogUriMint = new UriMint(model, baseUri);
		dwccUriMint = new UriMint(model, "https://collector.example/v0/software/", args -> String.join("-", args));
	}
	
	@Override
	public Resource coinResource(String localName) {
		return catalogUriMint.coinResource(localName);
	}
	
	@Override
	public Property coinProperty(String localName) {
		return catalogUriMint.coinProperty(localName);
	}
}
