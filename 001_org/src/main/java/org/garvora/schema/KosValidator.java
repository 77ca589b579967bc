/*
 * Validates RDF models against a bundled SHACL shape set, with a bundled ontology merged in first.
 * The constructor parses two Turtle classpath resources once per instance. validate merges the
 * caller's data with that ontology in a fresh RDFS-inferencing model and returns the SHACL report
 * resource. The static valid method goes through a per-thread instance and turns a non-conforming
 * report into a KosValidationException.
 */
package org.garvora.schema;

import org.apache.jena.ontology.OntModel;
import org.apache.jena.ontology.OntModelSpec;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFParser;
import org.apache.jena.riot.RDFParserBuilder;
import org.apache.jena.shacl.ShaclValidator;
import org.apache.jena.shacl.Shapes;
import org.apache.jena.shacl.vocabulary.SHACL;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KosValidator {

    private static final Logger log = LoggerFactory.getLogger(KosValidator.class);

    private final Model kos;
    private final Shapes kosShapes;

    /**
     * Each thread builds its own validator on its first INSTANCE.get(), so the parsed models are
     * never shared between threads.
     */
    private static final ThreadLocal<KosValidator> INSTANCE = ThreadLocal.withInitial(KosValidator::new);

    public KosValidator() {
        RDFParserBuilder.create()
            .lang(Lang.TURTLE)
            .source(KosValidator.class.getResourceAsStream("/org/garvora/kos.ttl"))
            .build()
            .parse(kos = ModelFactory.createOntologyModel());
        
        Model shapesModel; 
        RDFParser
            .create()
            .source(KosValidator.class.getResourceAsStream("/org/garvora/shacl-kos.ttl"))
            .lang(Lang.TURTLE)
            .parse(shapesModel = ModelFactory.createDefaultModel());
        // The shape triples are compiled once here, and every validate call on this instance
        // reuses them.
        kosShapes = Shapes.parse(shapesModel);
    }

    public Resource validate(Model data) {
        // A new model per call keeps data from separate calls apart. RDFS inference adds entailed
        // types, e.g. a subject typed with a class whose rdfs:subClassOf chain reaches another
        // class also carries that class.
        OntModel ontologyModel = ModelFactory.createOntologyModel(OntModelSpec.RDFS_MEM_RDFS_INF);
        ontologyModel.add(data);
        ontologyModel.add(kos);
        // The report covers the data, the ontology and their entailments together.
        return ShaclValidator.get().validate(kosShapes, ontologyModel.getGraph()).getResource();
    }

    /**
     * Validates the given model and returns it unchanged when it conforms.
     *
     * @throws KosValidationException if the SHACL report does not conform
     */
    public static Model valid(Model data) throws KosValidationException {
        Resource report = INSTANCE.get().validate(data);
        if (!report.getProperty(report.getModel().getProperty(SHACL.conforms.getURI())).getBoolean()) {
            throw new KosValidationException(report);
        }
        // The same model object is returned on success, so callers can wrap a model in valid(...)
        // inline.
        return data;
    }

}
