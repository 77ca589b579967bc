/*
 * Groups Jena helpers for reading and writing graphs, building typed literals, trimming namespace
 * prefixes and comparing graphs. The read and write overloads fill in defaults and delegate to one
 * full form, with Turtle (pretty for writing), an empty context and no base IRI. GraphComparison
 * works as a builder: each ignoring or replacing step swaps its two graphs for rewritten copies,
 * and compare then checks the results for isomorphism.
 */
package org.garvora.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.time.ZonedDateTime;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import org.apache.jena.datatypes.RDFDatatype;
import org.apache.jena.datatypes.xsd.XSDDatatype;
import org.apache.jena.graph.FrontsNode;
import org.apache.jena.graph.Graph;
import org.apache.jena.graph.Node;
import org.apache.jena.graph.NodeFactory;
import org.apache.jena.graph.Triple;
import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.RDFNode;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.rdf.model.Statement;
import org.apache.jena.riot.RDFFormat;
import org.apache.jena.riot.RDFParserBuilder;
import org.apache.jena.riot.RDFWriter;
import org.apache.jena.sparql.graph.GraphFactory;
import org.apache.jena.sparql.util.Context;
import org.apache.jena.vocabulary.RDF;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RdfUtil {

    private final static Logger log = LoggerFactory.getLogger(RdfUtil.class);

    public static void write(OutputStream out, Graph g, RDFFormat f, Context ctx, String baseUri) {
        RDFWriter.source(g)
                .format(f)
                .context(ctx)
                .base(baseUri)
                .output(out);
    }

    /**
     * FileOutputStream creates or truncates the file, and the stream is closed even if writing
     * fails. An IOException from opening or closing is rethrown unchecked with the file name.
     */
    public static void write(File file, Graph g, RDFFormat f, Context ctx, String baseUri) {
        try (OutputStream out = new FileOutputStream(file)) {
            write(out, g, f, ctx, baseUri);
        } catch (IOException e) {
            throw new RuntimeException(String.format("unable to write to RDF graph to file %s", file), e);
        }
    }

    public static void write(OutputStream out, Graph g, RDFFormat f, Context ctx) {
        write(out, g, f, ctx, null);
    }

    public static void write(OutputStream out, Graph g, RDFFormat f) {
        write(out, g, f, new Context());
    }

    public static void write(OutputStream out, Graph g) {
        write(out, g, RDFFormat.TURTLE_PRETTY);
    }

    public static void write(File file, Graph g, RDFFormat f, Context ctx) {
        write(file, g, f, ctx, null);
    }

    public static void write(File file, Graph g, RDFFormat f) {
        write(file, g, f, new Context());
    }

    public static void write(File file, Graph g) {
        write(file, g, RDFFormat.TURTLE_PRETTY);
    }

    /**
     * Parses into the given graph, so triples already in it stay and the new ones are added. The
     * language comes from the format, so TURTLE_PRETTY still parses as Turtle.
     */
    public static void read(InputStream in, Graph g, RDFFormat f) {
        RDFParserBuilder.create().source(in).lang(f.getLang()).parse(g);
    }

    public static void read(InputStream in, Graph g) {
        read(in, g, RDFFormat.TURTLE);
    }

    /**
     * Returns a fresh default graph that holds only the parsed triples.
     */
    public static Graph read(InputStream in) {
        Graph g = GraphFactory.createDefaultGraph();
        read(in, g, RDFFormat.TURTLE);
        return g;
    }

    public static void readFile(File file, Graph g, RDFFormat f) {
        // The path is made absolute, so a relative file resolves against the working directory.
        RDFParserBuilder.create().source(file.getAbsolutePath()).lang(f.getLang()).parse(g);
    }

    public static void readFile(File file, Graph g) {
        readFile(file, g, RDFFormat.TURTLE);
    }

    public static Graph readFile(File file) {
        Graph g = GraphFactory.createDefaultGraph();
        readFile(file, g, RDFFormat.TURTLE);
        return g;
    }

    public static Literal makeAnyUriLiteral(Model model, String urlString) throws MalformedURLException {
        // The URL constructor serves only as a check: an unknown scheme or bad syntax throws
        // MalformedURLException before any literal is made. A valid string is stored unchanged as
        // xsd:anyURI.
        new URL(urlString); //just checking for syntax
        return model.createTypedLiteral(urlString, XSDDatatype.XSDanyURI);
    }

    /**
     * Gathers every IRI used as a subject, predicate, IRI object or literal datatype, then removes
     * each prefix whose namespace is not a leading substring of any of them. For example, a prefix
     * for the xsd namespace stays as long as some literal has an xsd datatype.
     */
    public static void removeUnusedNamespacePrefixes(Model model) {
        Set<String> iriSet = new HashSet<>();
        model.getGraph().find().toList().forEach(triple -> {
            if (triple.getSubject().isURI()) {
                iriSet.add(triple.getSubject().getURI());
            }
            if (triple.getPredicate().isURI()) {
                iriSet.add(triple.getPredicate().getURI());
            }
            if (triple.getObject().isURI()) {
                iriSet.add(triple.getObject().getURI());
            } else if (triple.getObject().isLiteral()) {
                // Literals count through their datatype IRI, so a prefix used only for datatypes
                // survives.
                iriSet.add(triple.getObject().getLiteralDatatypeURI());
            }
        });

        model.getNsPrefixMap().forEach((key, entry) -> {
            boolean remove = true;
            for (String iri : iriSet) {
                if (iri.startsWith(entry)) {
                    remove = false;
                    break;
                }
            }
            if (remove) {
                model.removeNsPrefix(key);
            }
        });
    }

    /**
     * The builder steps only read a and b; they replace the builder's own references with new
     * graphs.
     */
    public static GraphComparison comparison(Graph a, Graph b) {
        return new GraphComparison(a, b);
    }

    public static class GraphComparison {

        private Graph a;
        private Graph b;

        public GraphComparison(Graph a, Graph b) {
            this.a = a;
            this.b = b;
        }

        /**
         * Drops every triple whose predicate is one of the given properties from both graphs, so
         * differences on those edges cannot make compare fail.
         */
        public GraphComparison ignoringEdges(Property... properties) {
            a = copyRemovingEdges(a, properties);
            b = copyRemovingEdges(b, properties);
            return this;
        }

        /**
         * Literals of the listed datatypes keep their type but all get the same lexical value, so
         * only their presence and position matter, not their content.
         */
        public GraphComparison ignoringLiteralsOfType(RDFDatatype... datatypes) {
            a = copyNormalizingDatatypes(a, datatypes);
            b = copyNormalizingDatatypes(b, datatypes);
            return this;
        }

        /**
         * Each call makes one blank node labelled with a random UUID and uses it in both graphs.
         * Every subject of an rdf:type triple for typeNode collapses into that node, so typed
         * nodes in a and b match whatever their original identity.
         */
        public GraphComparison replacingNodesOfTypeWithRandomIri(Node typeNode) {
            Node replacement = NodeFactory.createBlankNode(UUID.randomUUID().toString());

            // The subjects are collected separately for each graph because each graph has its own
            // typed nodes.
            List<Node> nodesOfTypeInA = a.find(Node.ANY, RDF.type.asNode(), typeNode).toList().stream()
                    .map(Triple::getSubject)
                    .toList();
            a = replaceNodesWithIri(a, replacement, nodesOfTypeInA);

            List<Node> nodesOfTypeInB = b.find(Node.ANY, RDF.type.asNode(), typeNode).toList().stream()
                    .map(Triple::getSubject)
                    .toList();
            b = replaceNodesWithIri(b, replacement, nodesOfTypeInB);

            return this;
        }

        /**
         * Every triple is copied once, with its subject and object replaced when they are among
         * the given nodes; nodes may be IRIs or blank nodes.
         */
        private Graph replaceNodesWithIri(Graph in, Node newIri, List<Node> nodes) {
            Graph g = GraphFactory.createDefaultGraph();
            in.find().forEach(t -> {
                // Predicates stay unchanged; only the subject and object positions are checked,
                // with a linear search of the node list for each triple.
                Node s = nodes.contains(t.getSubject()) ? newIri : t.getSubject();
                Node o = nodes.contains(t.getObject()) ? newIri : t.getObject();
                g.add(s, t.getPredicate(), o);
            });
            return g;
        }

        private Graph copyRemovingEdges(Graph in, Property... properties) {
            Graph g = GraphFactory.createDefaultGraph();
            in.find().filterDrop(t -> {
                return Arrays.stream(properties).map(FrontsNode::asNode)
                        .anyMatch(t.getPredicate()::equals);
            }).forEachRemaining(g::add);
            return g;
        }

        private Graph copyNormalizingDatatypes(Graph in, RDFDatatype... datatypes) {
            Graph g = GraphFactory.createDefaultGraph();
            // Non-literal objects, and literals of types that are not listed, pass through
            // unchanged.
            in.find().mapWith(t -> {
                return t.getObject().isLiteral() && Arrays.asList(datatypes).contains(t.getObject().getLiteralDatatype())
                        ? Triple.create(t.getSubject(), t.getPredicate(), ResourceFactory.createTypedLiteral("NORMALIZED", t.getObject().getLiteralDatatype()).asNode())
                        : t;
            }).forEachRemaining(g::add);
            return g;
        }

        /**
         * Isomorphism lets blank nodes match under any relabelling. On a mismatch, both rewritten
         * graphs are printed to standard output as pretty Turtle, a first and then b, before false
         * is returned.
         */
        public boolean compare() {
            boolean isomorphicWith = a.isIsomorphicWith(b);
            if (!isomorphicWith) {
                RdfUtil.write(System.out, a);
                RdfUtil.write(System.out, b);
            }
            return isomorphicWith;
        }

    }

    /**
     * Returns the lexical text of the property's value, or an empty string when the resource lacks
     * the property; a non-literal value makes asLiteral throw.
     */
    public static String getStringLiteralProperty(Resource incidentRes, Property property) {
        return Optional.ofNullable(incidentRes.getProperty(property)).map(Statement::getObject)
                .map(RDFNode::asLiteral)
                .map(Literal::getString)
                .orElse("");
    }

    /**
     * Null gives null. Otherwise the date goes into a calendar in the JVM's default time zone, and
     * Jena builds a typed date-time literal from that calendar.
     */
    public static Literal makeDateTimeLiteral(Date dateTime) {
        return Optional.ofNullable(dateTime)
                .map(date -> {
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);
                    return cal;
                })
                .map(ResourceFactory::createTypedLiteral)
                .orElse(null);
    }

    public static Literal makeDateTimeLiteral(String dateTime) {
        return Optional.ofNullable(dateTime)
                .map(date -> {
                    GregorianCalendar ret = null;
                    try {
                        // Unparseable text logs a warning and leaves ret null. The next map then
                        // yields an empty Optional, so the method returns null.
                        ZonedDateTime zonedDateTime = ZonedDateTime.parse(dateTime);
                        ret = GregorianCalendar.from(zonedDateTime);
                    } catch (DateTimeParseException e) {
                        log.warn("Unable to parse date " + dateTime + " in order to catalog this value");
                    }
                    return ret;
                })
                .map(ResourceFactory::createTypedLiteral)
                .orElse(null);
    }

    /**
     * Generate a numeric literal node for the xsd:Decimal datatype.
     *
     * @param obj value for which to generate the literal node
     */
    public static Node nodeForNumericValue(Object obj) {

        String valueString = obj.toString();

        //if we're working with an exponential number, we need to regenerate the string to prevent scientific notation
        if (valueString.contains("E") || valueString.contains("e")) {
            double val = 0;
            try {
                // BigDecimal.valueOf works from the double's shortest decimal form. For example,
                // 1.5E10 becomes 15000000000 and 1.0E-5 becomes 0.000010.
                val = Double.parseDouble(valueString);
                return NodeFactory.createLiteral(BigDecimal.valueOf(val).toPlainString(), XSDDatatype.XSDdecimal);
            } catch (NumberFormatException e) {
                // Any text that contains an e but is not a number, such as none, gives null
                // instead of a literal.
                return null;
            }
        } else {
            // Text without an exponent is used as the lexical form without any check. For example,
            // an Integer 42 gives 42 typed xsd:decimal.
            return NodeFactory.createLiteral(valueString, XSDDatatype.XSDdecimal);
        }
    }

}
