/*
 * Loads Turtle resources from the classpath into plain or ontology models, and prunes namespace
 * prefixes a model does not use. Each loader resolves its paths with
 * TestUtils.class.getResourceAsStream and parses through hydrateModelFromStream.
 */
package world.data.ontology.util.testutil;

import java.io.InputStream;
import java.io.SequenceInputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.apache.jena.ontology.OntModel;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFParserBuilder;

public class TestUtils {
    /**
     * A call with a single path binds to this overload rather than the varargs one, following Java
     * overload resolution.
     */
    public static OntModel loadOntologyFromClasspath(String ontologyLocationPath) {
        return loadOntologyFromStream(TestUtils.class.getResourceAsStream(ontologyLocationPath));
    }

    public static Model loadModelFromClasspath(String modelLocationPath) {
        return loadModelFromStream(TestUtils.class.getResourceAsStream(modelLocationPath));
    }

    /**
     * The streams are concatenated into one, so the parser sees a single Turtle document, and
     * prefixes declared in an earlier file stay in effect for later ones.
     */
    public static OntModel loadOntologyFromClasspath(String... ontologyLocationPaths) {
        List<InputStream> inputStreams = Arrays.stream(ontologyLocationPaths)
                .map(TestUtils.class::getResourceAsStream)
                .toList();
        return loadOntologyFromStream(new SequenceInputStream(Collections.enumeration(inputStreams)));
    }

    private static Model loadModelFromStream(InputStream ontologyLocation) {
        var ontology = ModelFactory.createDefaultModel();
        hydrateModelFromStream(ontologyLocation, ontology);
        return ontology;
    }

    private static OntModel loadOntologyFromStream(InputStream ontologyLocation) {
        var ontology = ModelFactory.createOntologyModel();
        hydrateModelFromStream(ontologyLocation, ontology);
        return ontology;
    }

    /**
     * Always parses as Turtle, whatever the resource's extension, adding triples to the model
     * passed in.
     */
    private static void hydrateModelFromStream(InputStream inputStream, Model shapes) {
        RDFParserBuilder.create().lang(Lang.TURTLE).source(inputStream)
                .build()
                .parse(shapes);
    }

    /**
     * Remove namespace prefixes from a Model that aren't used by any elements in the set of triples of the model.
     *
     * @param model The jena Model for which namespace prefixes will be removed.
     */
    public static final void removeUnusedNamespacePrefixes(Model model) {
        // Collects every IRI used as subject, predicate or object, plus each literal's datatype
        // IRI, so a prefix such as xsd survives when only a typed literal uses it.
        var iriSet = new HashSet<String>();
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
                iriSet.add(triple.getObject().getLiteralDatatypeURI());
            }
        });

        // A prefix is kept when its namespace string begins any collected IRI; for example, ex
        // stays as long as ex:Thing appears. Each prefix is a linear scan over the collected IRIs.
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

}
