package world.data.catalog.util;

import com.google.common.io.Resources;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.MalformedURLException;
import java.net.URL;

import lombok.extern.slf4j.Slf4j;

import org.apache.jena.datatypes.xsd.XSDDatatype;
import org.apache.jena.graph.Graph;
import org.apache.jena.ontology.OntModelSpec;
import org.apache.jena.query.Query;
import org.apache.jena.query.QueryExecution;
import org.apache.jena.query.QueryExecutionFactory;
import org.apache.jena.query.QueryFactory;
import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFFormat;
import org.apache.jena.riot.RDFParser;
import org.apache.jena.riot.RDFWriter;
import org.apache.jena.shacl.ShaclValidator;
import org.apache.jena.shacl.Shapes;
import org.apache.jena.sparql.util.Context;

import world.data.dwec.DWEC;

/**
 * Contains common resources for tasks involving the RDF model.
 */
@Slf4j
public class RdfUtil {
    /** The Apache Jena dwec shacl shapes. */
    private static Shapes dwecShaclShapes;


    /**
     * Writes the provided RDF graph to the provided output stream in the provided format with the provided configuration.
     *
     * @param out The output stream to which to write.
     * @param g The RDF graph to be written.
     * @param f The format to use to write the RDF graph.
     * @param ctx The paramaters used to affect the RDF output format.
     * @param baseUri The URI to prefix to all relative URI's, if not {@code null}.
     */
    public static void write(final OutputStream out, final Graph g, final RDFFormat f, final Context ctx,
                             final String baseUri) {
        // A null baseUri means no base is set, so URIs are written out in full.
        RDFWriter.source(g)
                .format(f)
                .context(ctx)
                .base(baseUri)
                .output(out);
    }

    /**
     * Writes the provided RDF graph to the provided output stream in the provided format with the provided configuration.
     *
     * @param out The output stream to which to write.
     * @param g The RDF graph to be written.
     * @param f The format to use to write the RDF graph.
     * @param ctx The paramaters used to affect the RDF output format.
     */
    public static void write(final OutputStream out, final Graph g, final RDFFormat f,
                             final Context ctx) {
        write(out, g, f, ctx, null);
    }

    /**
     * Writes the provided RDF graph to the provided output stream in the provided format.
     *
     * @param out The output stream to which to write.
     * @param g The RDF graph to be written.
     * @param f The format to use to write the RDF graph.
     */
    public static void write(final OutputStream out, final Graph g, final RDFFormat f) {
        write(out, g, f, new Context());
    }

    /**
     * Writes the provided RDF graph to the provided output stream in the default format (i.e. pretty-printed Turtle).
     *
     * @param out The output stream to which to write.
     * @param g The RDF graph to be written.
     */
    public static void write(final OutputStream out, final Graph g) {
        write(out, g, RDFFormat.TURTLE_PRETTY);
    }

    /**
     * Writes the provided RDF graph to the provided file path in the provided format with the provided configuration.
     *
     * @param file The file path to which to write.
     * @param g The RDF graph to be written.
     * @param f The format to use to write the RDF graph.
     * @param ctx The paramaters used to affect the RDF output format.
     * @param baseUri The URI to prefix to all relative URI's, if not {@code null}.
     */
    public static void write(final File file, final Graph g, final RDFFormat f, final Context ctx,
                             final String baseUri) {
        try (final OutputStream out = new FileOutputStream(file)) {
            write(out, g, f, ctx, baseUri);
        } catch (IOException e) {
            // An IOException, including one raised on close, is wrapped with the file path in the
            // message.
            throw new RuntimeException(String.format("unable to write to RDF graph to file %s", file), e);
        }
    }

    /**
     * Writes the provided RDF graph to the provided file path in the provided format with the provided configuration.
     *
     * @param file The file path to which to write.
     * @param g The RDF graph to be written.
     * @param f The format to use to write the RDF graph.
     * @param ctx The paramaters used to affect the RDF output format.
     */
    public static void write(final File file, final Graph g, final RDFFormat f, final Context ctx) {
        write(file, g, f, ctx, null);
    }

    /**
     * Writes the provided RDF graph to the provided file path in the provided format.
     *
     * @param file The file path to which to write.
     * @param g The RDF graph to be written.
     * @param f The format to use to write the RDF graph.
     */
    public static void write(final File file, final Graph g, final RDFFormat f) {
        write(file, g, f, new Context());
    }

    /**
     * Writes the provided RDF graph to the provided file path in the default format (i.e. pretty-printed Turtle).
     *
     * @param file The file path to which to write.
     * @param g The RDF graph to be written.
     */
    public static void write(final File file, final Graph g) {
        write(file, g, RDFFormat.TURTLE_PRETTY);
    }

    /**
     * Writes the specified RDF graph to a string.
     *
     * @param g The RDF graph to be written.
     * @return The string representation of the RDF graph.
     */
    public static String asString(final Graph g) {
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        write(outputStream, g);

        // Decodes using the platform default charset, not a fixed UTF-8.
        return outputStream.toString();
    }

    /**
     * Writes the specified RDF graph to a string in the specified format and configuration.
     *
     * @param g       The RDF graph to be written.
     * @param f       The format to which the RDF graph will be serialized.
     * @param ctx     Configuration parameters that affect how the RDF content is serialized.
     * @param baseUri The URI to prefix to all relative URI's, if not {@code null}.
     * @return The string representation of the RDF graph.
     */
    public static String asString(final Graph g, final RDFFormat f, final Context ctx, final String baseUri) {
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        write(outputStream, g, f, ctx, baseUri);

        return outputStream.toString();
    }


    /**
     * Parses into the given model, adding to any triples it already holds.
     */
    public static void parse(final InputStream in, final Model model, final Lang lang) {
        RDFParser.create()
                .source(in)
                .lang(lang)
                .parse(model);
    }

    public static void parse(final InputStream in, final Model model) {
        parse(in, model, Lang.TURTLE);
    }

    public static void parse(final File file, final Model model, final Lang lang) {
        // A path that is missing or is a directory is skipped silently, leaving the model
        // unchanged; no error is raised.
        if (file.isFile()) {
            try (final InputStream in = new FileInputStream(file)) {
                RDFParser.create()
                        .source(in)
                        .lang(lang)
                        .parse(model);
            } catch (IOException e) {
                throw new RuntimeException(String.format("unable to read RDF graph from file %s", file), e);
            }
        }
    }

    public static void parse(final File file, final Model model) {
        parse(file, model, Lang.TURTLE);
    }


    public static Model parse(final InputStream in, final Lang lang) {
        final Model model = ModelFactory.createDefaultModel();

        parse(in, model, lang);

        return model;
    }

    public static Model parse(final InputStream in) {
        return parse(in, Lang.TURTLE);
    }

    /**
     * Returns an empty model when the file does not exist.
     */
    public static Model parse(final File file, final Lang lang) {
        final Model model = ModelFactory.createDefaultModel();

        parse(file, model, lang);

        return model;
    }

    public static Model parse(final File file) {
        return parse(file, Lang.TURTLE);
    }

    /**
     * Executes a SPARQL CONSTRUCT query against a model and returns the resulting model.
     *
     * @param query The SPARQL query to be performed.
     * @param model The model against which to perform the CONSTRUCT query.
     * @return The model resulting from the CONSTRUCT query.
     */
    public static Model executeSparqlQuery(final String query, final Model model) {
        final Query q = QueryFactory.create(query);
        // The execution is never closed, and the query must be CONSTRUCT; other query forms fail
        // in execConstruct.
        final QueryExecution qe = QueryExecutionFactory.create(q, model);
        return qe.execConstruct();
    }

    /**
     * Creates a literal of type anyURI from a provided string, after checking that it is a valid URL.
     *
     * @param model     The Jena model used to create the literal.
     * @param urlString The string representing the URI, which must be a valid URL.
     * @return A literal of type anyURI.
     * @throws MalformedURLException If the string is not a valid URL.
     */
    public static Literal makeAnyUriLiteral(final Model model, final String urlString)
            throws MalformedURLException {
        return makeAnyUriLiteral(model, urlString, true);
    }

    /**
     * Creates a literal of type anyURI from the provided string.
     *
     * @param model     The Jena model used to create the literal.
     * @param urlString The string representing the URI, which must be a valid URL
     *                  if testUrl parameter is {@code true}.
     * @param testUrl   Whether to test the provided string as a valid URL.
     * @return A literal of type anyURI.
     * @throws MalformedURLException If testUrl is {@code true} and the string cannot be parsed as a valid URL.
     */
    public static Literal makeAnyUriLiteral(final Model model, final String urlString,
                                            final boolean testUrl)
            throws MalformedURLException {
        // The URL is built only to check the syntax and is then discarded; a scheme not known to
        // java.net.URL is rejected as well.
        if (testUrl) new URL(urlString);
        return model.createTypedLiteral(urlString, XSDDatatype.XSDanyURI);
    }

    /**
     * The shapes are loaded lazily and stored in a static field without synchronization, so two
     * threads starting together may both build them. That is wasteful but gives the same result.
     */
    private static void populateDwecShapes() {
        if (dwecShaclShapes == null) {
            final Model model = ModelFactory.createDefaultModel();
            // All three shape files must be on the classpath; getResource throws
            // IllegalArgumentException if one is missing.
            final String[] resourceNames = new String[] {
                    "/world/data/dwec/shacl/dwec-shacl.ttl",
                    "/world/data/dwec/shacl-dwec.ttl",
                    "/world/data/dwec/shacl-dwec-openapi.ttl"
            };

            for (final String resourceName : resourceNames) {
                try (
                        final InputStream in = Resources.getResource(DWEC.class, resourceName).openStream()
                ) {
                    RDFParser.create()
                            .source(in)
                            .lang(Lang.TURTLE)
                            .parse(model);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }

            // The ontology is added so that shapes referring to ontology classes can be resolved
            // while the shapes are parsed.
            model.add(DWEC.DWEC_ONT_MGR.getOntology("https://dwec.data.world/v0/", OntModelSpec.OWL_MEM));

            dwecShaclShapes = Shapes.parse(model);
        }
    }

    public static Model validate(final Model catalogInstance) {
        // The shapes must be loaded before validation, since dwecShaclShapes is null until then.
        populateDwecShapes();

        // An RDFS inference model is used so that instances of subclasses are checked against
        // shapes targeting their superclasses. The instance itself is copied, so the input is not
        // changed.
        final Model tempModel = ModelFactory.createOntologyModel(OntModelSpec.RDFS_MEM_RDFS_INF);
        tempModel.add(catalogInstance);

        // Every document the ontology manager holds is added, giving the inference the class
        // hierarchy it needs.
        DWEC.DWEC_ONT_MGR.listDocuments()
                .forEachRemaining(ns -> tempModel.add(DWEC.DWEC_ONT_MGR.getOntology(ns, OntModelSpec.OWL_MEM)));

        final Model ret = ShaclValidator.get().validate(dwecShaclShapes, tempModel.getGraph()).getModel();
        // Only the report gets the sh prefix, so serialized output reads clearly.
        ret.setNsPrefix("sh", "http://www.w3.org/ns/shacl#");

        return ret;
    }

    public static Model getDwecAsRdfsInferencingModel() {
        return DWEC.getDwecAsRdfsInferencingModel();
    }

}
