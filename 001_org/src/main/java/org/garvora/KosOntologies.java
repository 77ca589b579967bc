/*
 * Loads ontologies through one shared Jena document manager, whose file manager resolves ontology
 * names through the location-mapping resource. getLocationMappings also parses that same resource
 * directly on every call and turns each mapping entry into a name-to-altName pair.
 * getOntologyNames, getOntologyAltName and loadAllOntologies all read that pair map.
 */
package org.garvora;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.jena.graph.Node;
import org.apache.jena.graph.Triple;
import org.apache.jena.ontology.OntDocumentManager;
import org.apache.jena.ontology.OntModel;
import org.apache.jena.ontology.OntModelSpec;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFParser;
import org.apache.jena.util.LocationMapper;
import org.apache.jena.vocabulary.LocationMappingVocab;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KosOntologies {
  private static final Logger log = LoggerFactory.getLogger(KosOntologies.class);
  private static final String KOS_LOCATION_MAPPING = "kos-location-mapping.ttl";
  private static final OntDocumentManager DOCUMENT_MANAGER = new OntDocumentManager();

  static {
    // The static block runs before any method can use the manager, so every getOntology call
    // resolves names through this mapping file.
    DOCUMENT_MANAGER.getFileManager().setLocationMapper(new LocationMapper(KOS_LOCATION_MAPPING));
  }

  public static OntModel loadOntology(OntModelSpec ontModelSpec, String ontology) {
    return DOCUMENT_MANAGER.getOntology(ontology, ontModelSpec);
  }

  public static OntModel loadOntology(String ontology) {
    // Defaults to RDFS in-memory reasoning, so the returned model also answers queries with
    // inferred subclass and type statements.
    return DOCUMENT_MANAGER.getOntology(ontology, OntModelSpec.RDFS_MEM_RDFS_INF);
  }

  public static OntModel loadAllOntologies() {
    Map<String, String> locationMappings = getLocationMappings();
    OntModel model = ModelFactory.createOntologyModel(OntModelSpec.RDFS_MEM_RDFS_INF);
    // Fetches each ontology by its alt name as a plain OWL_MEM model and adds its statements to a
    // single RDFS inference model, so inference runs over the union. The values come from a
    // HashMap, so the load order is unspecified.
    locationMappings.values().forEach(altName -> model.add(DOCUMENT_MANAGER.getOntology(altName, OntModelSpec.OWL_MEM)));

    return model;
  }

  public static Set<String> getOntologyNames() {
    return getLocationMappings().keySet();
  }

  public static String getOntologyAltName(String name) {
    return getLocationMappings().get(name);
  }

  private static Map<String, String> getLocationMappings() {
    Model locationModel = getLocationMappingModel();
    Map<String, String> locationMappings = new HashMap<>();

    // For each mapping node, takes the first name object and the first altName object. A mapping
    // that lacks either one makes get(0) throw IndexOutOfBoundsException. When two mappings share
    // a name, the altName of whichever is visited last is kept.
    locationModel.getGraph().find(Node.ANY, LocationMappingVocab.mapping.asNode(), Node.ANY).mapWith(Triple::getObject).forEach(mapping -> {
      Node name = locationModel.getGraph().find(mapping, LocationMappingVocab.name.asNode(), Node.ANY).toList().get(0).getObject();
      Node altName = locationModel.getGraph().find(mapping, LocationMappingVocab.altName.asNode(), Node.ANY).toList().get(0).getObject();
      locationMappings.put(name.getLiteral().toString(), altName.getLiteral().toString());
    });

    return locationMappings;
  }

  private static Model getLocationMappingModel() {
    Model locationModel = ModelFactory.createDefaultModel();
    // The name is relative, so the resource is looked up next to this class, in the org/garvora
    // package.
    InputStream resourceAsStream = KosOntologies.class.getResourceAsStream(KOS_LOCATION_MAPPING);

    if (resourceAsStream == null) {
      log.error("File {} not found. This file is generated from kos schema ttl files, so you probably need to build the kos-schema module.", KOS_LOCATION_MAPPING);
      locationModel = null;
    } else {
      RDFParser.create().source(resourceAsStream).lang(Lang.TURTLE).parse(locationModel);
    }

    return locationModel;
  }
}
