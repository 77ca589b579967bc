/*
 * Exposes a fixed Version for the relocated jsr310 datatype module, built once from a version
 * string plus group and artifact ids when the class loads.
 */
package com.nortevik.client.jdbc.internal.fasterxml.jackson.datatype.jsr310;

import com.nortevik.client.jdbc.internal.fasterxml.jackson.core.Version;
import com.nortevik.client.jdbc.internal.fasterxml.jackson.core.Versioned;
import com.nortevik.client.jdbc.internal.fasterxml.jackson.core.util.VersionUtil;

public final class PackageVersion implements Versioned {
	/**
	 * Parsed once; version() returns this shared instance.
	 */
	public final static Version VERSION = VersionUtil.parseVersion(
		"2.13.2", "com.nortevik.client.jdbc.internal.fasterxml.jackson.datatype", "jackson-datatype-jsr310");

    @Override
    public Version version() {
        return VERSION;
    }
}
