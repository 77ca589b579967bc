package world.data.catalog.cli;

import lombok.Data;

import picocli.CommandLine;

/**
 * Command line options mixin for catalogs that mint version 1 dwcc URIs, for
 * compatibility with existing installations of the catalog.
 */
@Data
public class MintV1Mixin {
    /**
     * Generate version 1 dwcc URIs for catalog records and objects.
     */
    @CommandLine.Option(
            names = "--use-v1-uris",
            hidden = true,
            description = "Generate dwcc 1.x URIs for catalog records/objects (for historical compatibility)"
    )
    boolean useV1uris;

    /**
     * Generate statements associating the v1 id URIs with the now canonical v2
     * id URIs.
     */
    @CommandLine.Option(
            names = "--generate-uri-mapping",
            hidden = true,
            description = "Generate statements in the catalog to associate dwcc 1.x URIs with their dwcc 2.x equivalents"
    )
    boolean generateUriMapping;
}
