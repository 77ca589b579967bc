package world.data.catalog.model;

import org.apache.jena.rdf.model.Model;

public class CatalogUriMintFactory {

	/**
	 * V1V2 selects a combined mint that is separate from both V1 and V2.
	 */
	public enum Version { V1, V2, V1V2 }
	
	/**
	 * Creates a CatalogUriMint of a given type using the given JENA model and base URI. If an implementation
	 * isn't found for the given Version enum value, null is returned. 
	 * 
	 * @param version Which version of the CatalogUriMint to create. 
	 * @param model The JENA model
	 * @param baseUri The base for all URIs created from the resulting CatalogUriMint
	 * @return A CatalogUriMint implementation that corresponds to the selected version, or null if no corresponding
	 * implementation was found.
	 */
	public CatalogUriMint createMint(Version version, Model model, String baseUri) {
		// A null version yields null, as does any value not matched below, so callers must check
		// the result.
		CatalogUriMint ret = null;
		if (version != null) {
			if (version.equals(Version.V2)) {
				ret = new CatalogUriMintV2(model, baseUri);
			} else if (version.equals(Version.V1)) {
				ret = new CatalogUriMintV1(model, baseUri);
			} else if (version.equals(Version.V1V2)) {
				ret = new CatalogUriMintV1V2(model, baseUri);
			}
		}
		return ret;
	}
}
