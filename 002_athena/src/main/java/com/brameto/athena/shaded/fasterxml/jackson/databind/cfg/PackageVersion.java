/*
 * Exposes the jackson-databind package version as a constant parsed once at class load, and
 * returns that same instance through the Versioned interface.
 */
package com.brameto.athena.shaded.fasterxml.jackson.databind.cfg;

import com.brameto.athena.shaded.fasterxml.jackson.core.Version;
import com.brameto.athena.shaded.fasterxml.jackson.core.Versioned;
import com.brameto.athena.shaded.fasterxml.jackson.core.util.VersionUtil;

/**
 * Version information of the jackson-databind package.
 */
public final class PackageVersion implements Versioned {
	/**
	 * Built from the version text together with the group and artifact ids, so every version()
	 * call returns one shared object.
	 */
	public final static Version VERSION = VersionUtil.parseVersion(
			"2.16.0", "com.brameto.athena.shaded.fasterxml.jackson.core", "jackson-databind");

	@Override
	public Version version() {
		return VERSION;
	}
}
