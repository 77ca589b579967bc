package world.data.catalog.model;

import com.google.common.net.UrlEscapers;

import java.util.Arrays;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;

/**
 * A tool to "mint" URIs to represent entities in a data.world catalog instance and
 * for minting URIs to help categorize and annotate those entities.
 */
public class UriMint {

    /**
     * The Jena model for creating resources and properties.
     */
    private final Model model;

    /**
     * The CATALOG_BASE_IRI used for all created resources and properties.
     */
    private final String base;

    /**
     * The object specifying the strategy for forming the local part of the URIs created by this instance,
     * based on the values passed to the coinResource() or coinProperty() methods.
     */
    private final Function<String[], String> localPartStrategy;

    /**
     * Creates a new URI minting instance with the default strategy for forming
     * the URI local parts.
     *
     * @param model The Jena model for creating resources and properties.
     * @param base  The base CATALOG_BASE_IRI for the URIs that will be created.
     */
    public UriMint(final Model model, final String base) {
        // The default strategy escapes each value and joins the values with dots, so ("a.b", "c")
        // becomes "a%2Eb.c". Escaping the dots inside a value keeps values from merging, so ("a",
        // "b.c") and ("a.b", "c") still mint different URIs.
        this(model, base, args -> Arrays.stream(args).map(UriMint::escape).collect(Collectors.joining(".")));
    }

    /**
     * Creates a new UriMint instance.
     *
     * @param model              The Jena model for creating resources and properties.
     * @param base               The base CATALOG_BASE_IRI for the URIs that will be created.
     * @param localPartStrategy The strategy used to form local parts from a sequence of strings.
     */
    UriMint(final Model model, final String base, final Function<String[], String> localPartStrategy) {
        this.model = model;
        this.base = base;
        this.localPartStrategy = localPartStrategy;
    }

    /**
     * Mints a resource URI by joining a sequence of values using the UriMint's strategy.
     *
     * @param local A sequence of values to be used in URI minting.
     * @return A Jena resource with the minted URI.
     */
    Resource coinResource(final String... local) {
        // The base is concatenated as is, so it must end with its own separator such as "/" or
        // "#".
        return model.createResource(base + localPartStrategy.apply(local));
    }

    /**
     * Mints a property URI by concatenating a string with the base CATALOG_BASE_IRI.
     *
     * @param localName The name to be used in URI minting.
     * @return A Jena property with the minted URI.
     */
    Property coinProperty(final String localName) {
        // The local name is not escaped, so it must already be valid in a URI.
        return model.createProperty(base + localName);
    }

    /**
     * Performs URL-escaping of the provided parameter.
     *
     * @param s The string to be escaped.
     * @return The URL-escaped string.
     */
    private static String escape(final String s) {
        // A null value stays null. Under the default join it appears in the URI as the text
        // "null".
        String ret = null;

        if (s != null) {
            // The path-segment escaper leaves "." unescaped, so dots are encoded here to keep them
            // free for separating the joined values.
            ret = UrlEscapers.urlPathSegmentEscaper().escape(s).replace(".", "%2E");
        }

        return ret;
    }

}
