/*
 * Supplies default answers for the server version utilities. It caps the client protocol at V6,
 * answers false for most feature checks, and compares server versions by major, minor and patch.
 * Each IServerVersion name is split into three integers and the arrays are compared in order.
 * Subclasses supply the remaining interface methods.
 */
package com.nortevik.client.hivecommon;

import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TProtocolVersion;

public abstract class AbstractServerVersionUtils implements IServerVersionUtils{
    /**
     * Positions within the three-element array built by parseServerVersionParts.
     */
    static int MAJOR_ARR_IDX = 0;
    static int MINOR_ARR_IDX = 1;
    static int PATCH_ARR_IDX = 2;

    /**
     * Positions within the underscore-split version name; token 0, the text before the first
     * underscore, is never read.
     */
    static int MAJOR_VERSION_IDX = 1;
    static int MINOR_VERSION_IDX = 2;
    static int PATCH_VERSION_IDX = 3;
    public TProtocolVersion getHighestClientProtocol() {
        return TProtocolVersion.HIVE_CLI_SERVICE_PROTOCOL_V6;    
    }
    
    public String getDriverNamePrefix() {
        return null; 
    }
    
    /**
     * Compares major, then minor, then patch. For 2.3.1 against 2.2.9 the majors tie and minor 3
     * beats 2, so the result is true. Two equal versions reach the patch >= check and also return
     * true.
     */
    public boolean greaterThanOrEqualTo(IServerVersion version, IServerVersion otherVersion) {
        int[] versionParts = parseServerVersionParts(version);
        int[] otherVersionParts = parseServerVersionParts(otherVersion);
        
        boolean majorGreater = (versionParts[MAJOR_ARR_IDX] > otherVersionParts[MAJOR_ARR_IDX]);
        boolean majorEqualMinorGreater = (versionParts[MAJOR_ARR_IDX] == otherVersionParts[MAJOR_ARR_IDX])
                && (versionParts[MINOR_ARR_IDX] > otherVersionParts[MINOR_ARR_IDX]);
        boolean majorMinorEqualPatchGe = (versionParts[MAJOR_ARR_IDX] == otherVersionParts[MAJOR_ARR_IDX])
                && (versionParts[MINOR_ARR_IDX] == otherVersionParts[MINOR_ARR_IDX])
                && (versionParts[PATCH_ARR_IDX] >= otherVersionParts[PATCH_ARR_IDX]);
        return majorGreater || majorEqualMinorGreater || majorMinorEqualPatchGe;
    }

    public boolean isSupportedProtocol(TProtocolVersion version) {
        // Relies on enum declaration order, so any protocol declared at or before V6 counts as
        // supported.
        return version.compareTo(getHighestClientProtocol()) <= 0 ;
    }

    /**
     * Missing parts stay 0, so a name like X_2 yields [2, 0, 0] and X_2_3_1 yields [2, 3, 1]. A
     * non-numeric token throws NumberFormatException.
     */
    private int[] parseServerVersionParts(IServerVersion version) {
        int[] parts = new int[3];
        String name = version.name();

        // AUTO maps to 0.0.0, so it compares lower than any version with a nonzero part.
        if (name.equals("AUTO")) {
            return parts;
        }

        String[] tokens = name.split("_");

        if (tokens.length > MAJOR_VERSION_IDX) {
            parts[MAJOR_ARR_IDX] = new Integer(tokens[MAJOR_VERSION_IDX]);
        }

        if (tokens.length > MINOR_VERSION_IDX) {
            parts[MINOR_ARR_IDX] = new Integer(tokens[MINOR_VERSION_IDX]);
        }

        if (tokens.length > PATCH_VERSION_IDX) {
            parts[PATCH_ARR_IDX] = new Integer(tokens[PATCH_VERSION_IDX]);
        }

        return parts;
    }

    public IServerVersion parseServerVersion(String versionString) {
        // Passes a null logger to the two-argument overload.
        return this.parseServerVersion(versionString, null);
    }
    public boolean supportsDMLResults() {
        return false;
    }

    public boolean supportsGetTablesAPIComments(IServerVersion version) {
        return true;
    }

    /**
     * Each scalar-function check below reports unsupported for every version unless a subclass
     * overrides it.
     */
    @Override
    public boolean supportsLeftFunction(IServerVersion version) {
        return false;
    }

    @Override
    public boolean supportsMonthNameFunction(IServerVersion version) {
        return false;
    }

    @Override
    public boolean supportsQuarterFunction(IServerVersion version) {
        return false;
    }

    @Override
    public boolean supportsRightFunction(IServerVersion version) {
        return false;
    }

    @Override
    public boolean supportsWeekFunction(IServerVersion version) {
        return false;
    }

    @Override
    public boolean supportsUnsetClientProtocol() {
        return false;
    }
    public boolean supportsQualifiedTypeNames(IServerVersion version) {
        return false;
    }
}
