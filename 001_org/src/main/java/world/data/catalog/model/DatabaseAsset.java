package world.data.catalog.model;

import lombok.Builder;
import lombok.Value;

/**
 * Identifies a database by organization, collector context (when there is one), location and id;
 * a database known only by its name is identified by its name.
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
	 * The collector context, when the collector has one, so that the same database seen in two
	 * contexts stays two databases.
	 */
	String context;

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
		// The id wins over the name. The name is part of the identity only when the id is null.
		final String idOrName = id == null ? name : id;
		// The context is a component only when it is set. Without one there are three components,
		// for example {org, "db1:5432", "sales"}. With one there are four, so the same database
		// gets different identifiers.
		return context == null ? new String[] {organization, location, idOrName}
			: new String[] {organization, context, location, idOrName};
	}

	/**
	 * The same database as the KOS collectors' asset names it: their context is the organization and
	 * their sub-context the collector context.
	 */
	public static DatabaseAsset from(org.garvora.collectors.jdbc.DatabaseAsset asset) {
		// The KOS context becomes the organization and the sub-context becomes the context. All
		// other fields are copied one to one.
		return builder().organization(asset.getContext()).context(asset.getSubContext()).location(asset.getLocation())
			.id(asset.getId()).name(asset.getName()).build();
	}
}
