/*
 * Converts identifier component objects from subclasses into strings, replacing nulls with a
 * shared default, and builds qualified name arrays ordered prefix, components, then extra parts.
 */
package org.garvora;

import org.apache.commons.lang3.ArrayUtils;

public abstract class IdentifiableAsset {
	private static final String DEFAULT_VALUE="";
	protected abstract Object[] getIdentifierComponentObjects();
	 public final String[] getIdentifierComponents() {
		 Object[] componentObjects = getIdentifierComponentObjects();
		 final String[] ret = new String[componentObjects.length];
		 for (int i=0; i<ret.length; i++) {
			 if (componentObjects[i]==null) {
				 ret[i] = DEFAULT_VALUE;
			 } else {
				 ret[i]=componentObjects[i].toString();
			 }
		 }
		 return ret;
	 }
	 public final String getDefaultValue() {
		 return IdentifiableAsset.DEFAULT_VALUE;
	 }
	/**
	 * Null entries in parts are overwritten in the caller's own array. Example: prefix "p",
	 * components {"a","b"}, parts {"x"} gives {"p","a","b","x"}.
	 */
	public final String[] makeQualifiedNameArray(final String prefix, final String... parts) {
		for (int i=0;i<parts.length;i++) {
			if (parts[i]==null) {
				parts[i]=this.getDefaultValue();
			}
		}
		return ArrayUtils.addAll(new String[] {prefix}, ArrayUtils.addAll(this.getIdentifierComponents(), parts));
	}
}
