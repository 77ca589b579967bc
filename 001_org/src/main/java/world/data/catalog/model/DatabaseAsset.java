package world.data.catalog.model;

import lombok.Builder;
import lombok.Value;

/**
 * Identifies a database by organization, location and id; the name is carried beside the
 * identity and is not part of it.
 */
@Value
@Builder
public class DatabaseAsset extends IdentifiableAsset {

	/**
	 * The organization from which this database originated, so that databases from different
	 * organizations don't collide.
	 */
	String organization;

	/**
	 * Where the database is served, such as "host:port".
	 */
	String location;

	/**
	 * The identifier of the database at its location.
	 */
	String id;

	/**
	 * The display name of the database.
	 */
	String name;

	@Override
	protected Object[] getIdentifierComponentObjects() {
		return new String[] {organization, location, id};
	}
}
