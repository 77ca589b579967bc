/*
 * Exposes the jackson-dataformat-cbor package version as a constant parsed once when the class
 * loads, and hands back that same instance from version() as required by Versioned.
 */
package com.brameto.athena.shaded.fasterxml.jackson.dataformat.cbor;

import com.brameto.athena.shaded.fasterxml.jackson.core.Version;
import com.brameto.athena.shaded.fasterxml.jackson.core.Versioned;
import com.brameto.athena.shaded.fasterxml.jackson.core.util.VersionUtil;

/**
 * Version information of the jackson-dataformat-cbor package.
 */
public final class PackageVersion implements Versioned
{
    /**
     * Parsed from the version text with the group and artifact ids passed alongside it.
     */
    public final static Version VERSION = VersionUtil.parseVersion(
            "2.12.6", "com.brameto.athena.shaded.fasterxml.jackson.dataformat", "jackson-dataformat-cbor");

    @Override
    public Version version() {
        return VERSION;
    }
}
