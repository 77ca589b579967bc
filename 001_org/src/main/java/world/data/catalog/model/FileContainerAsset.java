package world.data.catalog.model;

import lombok.Builder;
import lombok.Value;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Identifies a directory by organization, location and path; organization comes first, so
 * identical locations in different organizations yield distinct identifier arrays.
 */
@Value
@Builder
public class FileContainerAsset extends IdentifiableAsset {

	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	//
	// Fields
	//
	//////////////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * The organization from which this file container originated, so that
	 * files from different organizations don't collide as being in the same
	 * directory.
	 */
	String organization;

	/**
	 * The URL of the file container, such as "gs://bucket-name" or a web
	 * address like "https://example.com/asset".
	 */
	String location;

	/**
	 * The path up to the directory containing the file(s) being described,
	 * kept as separate components.
	 */
	String[] orderedPathComponents;


	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	//
	// Instance methods
	//
	//////////////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	protected Object[] getIdentifierComponentObjects() {
		// The identifiers are, in order, organization, location, then the path components. A null
		// orderedPathComponents adds nothing, and nulls inside become "" in
		// getIdentifierComponents.
		return ArrayUtils.addAll(new String[] {organization, location}, orderedPathComponents);
	}
}
