/*
 * Gives assets one way to turn their identifying fields into strings. Subclasses supply raw
 * objects; getIdentifierComponents maps null to "" and everything else to toString, and
 * makeQualifiedNameArray puts a prefix before those strings and the extra parts.
 */
package world.data.catalog.model;

import org.apache.commons.lang3.ArrayUtils;

public abstract class IdentifiableAsset {

	private static final String DEFAULT_VALUE = "";

	protected abstract Object[] getIdentifierComponentObjects();

	public final String[] getIdentifierComponents() {
		Object[] componentObjects = getIdentifierComponentObjects();
		String[] ret = new String[componentObjects.length];
		for (int i = 0; i < ret.length; i++) {
			if (componentObjects[i] == null) {
				ret[i] = DEFAULT_VALUE;
			} else {
				ret[i] = componentObjects[i].toString();
			}
		}
		return ret;
	}

	public final String getDefaultValue() {
		return DEFAULT_VALUE;
	}

	/**
	 * Null parts are replaced with "" in the passed array itself.
	 */
	public final String[] makeQualifiedNameArray(String prefix, String... parts) {
		for (int i = 0; i < parts.length; i++) {
			if (parts[i] == null) {
				parts[i] = getDefaultValue();
			}
		}
		return ArrayUtils.addAll(new String[]{prefix}, ArrayUtils.addAll(getIdentifierComponents(), parts));
	}
}
