/*
 * Mints Jena resources for Snowflake tags, tag values, policies and Streamlit apps, each in two
 * forms: the item resource and its catalog record resource. createMint returns a private Mint
 * bound to one model and IRI base, which the inherited coinResource and hashCatalogRecordParts
 * use. Every coin method builds a list of identity strings with a make*Parts helper, hashes that
 * list into one segment, and passes it to coinResource with fixed path segments. Item IRIs start
 * with a type segment such as snowflakeTag. Record IRIs start with cat, the catalog name and rec,
 * so the hashed parts alone tell records apart.
 */
package org.garvora.collectors.snowflake;

import java.util.List;
import java.util.stream.Stream;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.garvora.AbstractDefaultIriMint;
import org.garvora.collectors.jdbc.DatabaseAsset;

public class SnowflakeIriMintFactory implements SnowflakeIriMint.Factory {

    /**
     * Each call builds a new Mint, and nothing is shared between mints made for different models
     * or IRI bases.
     */
    @Override
    public SnowflakeIriMint createMint(final Model catalogModel, final String iriBase) {
        return new Mint(catalogModel, iriBase);
    }

    /**
     * Holds no state beyond what the superclass keeps. The helpers below return unmodifiable
     * lists, which are turned into String arrays for hashCatalogRecordParts.
     */
    private final static class Mint extends AbstractDefaultIriMint implements SnowflakeIriMint {

        private Mint(final Model catalogModel, final String iriBase) {
            super(catalogModel, iriBase);
        }

        @Override
        public Resource coinTagResourceIri(final DatabaseAsset databaseAsset, final String schema, final String tag) {
            // Hashes the same parts as coinTagRecordResourceIri, so a tag and its record share the
            // hashed input and differ only in the surrounding segments.
            return coinResource(
                    "snowflakeTag",
                    hashCatalogRecordParts(makeTagParts(databaseAsset, schema, tag).toArray(new String[]{}))
            );
        }

        @Override
        public Resource coinTagValueResourceIri(final DatabaseAsset tagDatabaseAsset, final String tagSchema,
                                                 final String tag,
                                                 final String tagValue) {
            // The database asset and schema here are the tag's own location. The value is the last
            // hashed part, so two values of one tag give different hashed inputs.
            return coinResource(
                    "snowflakeTagValue",
                    hashCatalogRecordParts(
                            makeTagValueParts(tagDatabaseAsset, tagSchema, tag, tagValue).toArray(new String[]{})
                    )
            );
        }

        @Override
        public Resource coinPolicyResourceIri(final DatabaseAsset databaseAsset,
                                              final String schema,
                                              final String policyType,
                                              final String policyName) {
            // The type segment is built from policyType as given: policyType Masking gives
            // snowflakeMaskingPolicy. policyType is also one of the hashed parts.
            return coinResource(
                    "snowflake" + policyType + "Policy",
                    hashCatalogRecordParts(
                            makePolicyParts(databaseAsset, schema, policyType, policyName).toArray(new String[]{})
                    )
            );
        }

        @Override
        public Resource coinStreamlitAppResourceIri(DatabaseAsset databaseAsset, String schema, String appName) {
            // The item IRI hashes only the app parts, while the record form below adds a type
            // prefix before hashing.
            return coinResource(
                    "snowflakeStreamlitApp",
                    hashCatalogRecordParts(
                            makeAppParts(databaseAsset, schema, appName).toArray(new String[]{})
                    )
            );
        }

        @Override
        public Resource coinTagRecordResourceIri(final String catalogName, final DatabaseAsset databaseAsset,
                                                 final String schema,
                                                 final String tag) {
            // Uses the same hashed parts as the tag resource, placed under the catalog's record
            // path.
            return coinResource(
                    "cat", catalogName, "rec",
                    hashCatalogRecordParts(makeTagParts(databaseAsset, schema, tag).toArray(new String[]{}))
            );
        }

        @Override
        public Resource coinTagValueRecordResourceIri(final String catalogName, final DatabaseAsset databaseAsset,
                                                      final String schema,
                                                      final String tag, final String tagValue) {
            return coinResource(
                    "cat", catalogName, "rec",
                    hashCatalogRecordParts(
                            makeTagValueParts(databaseAsset, schema, tag, tagValue).toArray(new String[]{}))
            );
        }

        @Override
        public Resource coinPolicyRecordResourceIri(final String catalogName, final DatabaseAsset databaseAsset,
                                                    final String schema,
                                                    final String policyType,
                                                    final String policyName) {
            return coinResource(
                    "cat", catalogName, "rec",
                    hashCatalogRecordParts(
                            makePolicyParts(databaseAsset, schema, policyType, policyName).toArray(new String[]{})
                    )
            );
        }

        @Override
        public Resource coinStreamlitAppRecordResourceIri(String catalogName, DatabaseAsset databaseAsset,
                                                          String schema, String appName) {
            // Prefixing snowflakeStreamlitApp makes the hashed input differ from that of a tag
            // record with the same asset, schema and name, because makeTagParts and makeAppParts
            // build lists of the same shape.
            return coinResource(
                    "cat", catalogName, "rec",
                    hashCatalogRecordParts(
                            Stream.concat(
                                    Stream.of("snowflakeStreamlitApp"),
                                    makeAppParts(databaseAsset, schema, appName).stream()
                            ).toArray(String[]::new)
                    )
            );
        }

        /**
         * Order matters: identifier components come first, then schema, policy type and name.
         * Reordering them changes the hashed input of every policy IRI.
         */
        private List<String> makePolicyParts(final DatabaseAsset databaseAsset,
                                             final String schema,
                                             final String policyType,
                                             final String policyName) {
            return Stream.concat(
                    Stream.of(databaseAsset.getIdentifierComponents()),
                    Stream.of(schema, policyType, policyName)
            ).toList();
        }

        private List<String> makeTagParts(final DatabaseAsset databaseAsset, final String schema,
                                          final String tag) {
            // For schema PUBLIC and tag PII, the list is the asset's identifier components
            // followed by PUBLIC, PII. Stream.toList makes the list unmodifiable.
            return Stream.concat(
                    Stream.of(databaseAsset.getIdentifierComponents()),
                    Stream.of(schema, tag)
            ).toList();
        }

        private List<String> makeTagValueParts(final DatabaseAsset tagDatabaseAsset, final String tagSchema,
                                               final String tag,
                                               final String tagValue) {
            return Stream.concat(
                    Stream.of(tagDatabaseAsset.getIdentifierComponents()),
                    Stream.of(tagSchema, tag, tagValue)
            ).toList();
        }

        private List<String> makeAppParts(final DatabaseAsset databaseAsset, final String schema,
                                          final String appName) {
            return Stream.concat(
                    Stream.of(databaseAsset.getIdentifierComponents()),
                    Stream.of(schema, appName)
            ).toList();
        }

    }
}
