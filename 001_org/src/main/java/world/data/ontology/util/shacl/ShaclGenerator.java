/*
 * Builds SHACL shapes from an ontology model by running a SPARQL CONSTRUCT query loaded from the
 * classpath. The query's namespace variables are bound to the ontology's own IRI.
 */
package world.data.ontology.util.shacl;

import java.nio.charset.Charset;

import org.apache.commons.io.IOUtils;
import org.apache.jena.query.QueryExecutionFactory;
import org.apache.jena.query.QuerySolutionMap;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.OWL;
import org.apache.jena.vocabulary.RDF;

public class ShaclGenerator {
	public static final String CONSTRUCT_QUERY;

	static {
		try {
			// Read once, from a resource beside this class in the default charset; if it can't be
			// read, class initialization fails.
			CONSTRUCT_QUERY = IOUtils.toString(ShaclGenerator.class.getResourceAsStream("constructShacl.sparql"), Charset.defaultCharset());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public Model generate(Model data) {
		Model shapes = ModelFactory.createDefaultModel();

		QuerySolutionMap binding = new QuerySolutionMap();

		// Takes the first subject typed owl:Ontology. If there is none, nextResource throws, so
		// every input must declare an ontology.
		Resource ontology = data.listSubjectsWithProperty(RDF.type, OWL.Ontology).nextResource();
		shapes.add(ontology, RDF.type, OWL.Ontology);
		shapes.setNsPrefix("", ontology.getURI());

		// Both variables get the same IRI, so the shapes share the ontology's namespace, matching
		// the empty prefix set above.
		binding.add("ontologyNs", ontology);
		binding.add("shapesNs", ontology);

		shapes.add(QueryExecutionFactory.create(CONSTRUCT_QUERY, data, binding).execConstruct());

		return shapes;
	}
}
