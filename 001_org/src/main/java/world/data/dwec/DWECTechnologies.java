/*
 * Defines Jena resource constants for a technologies vocabulary under NS and loads its Turtle
 * definition from the classpath. getModel parses the bundled file into a new model on each call,
 * independently of the constants.
 */
package world.data.dwec;

import java.io.InputStream;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFParser;

/**
 * Vocabulary definitions from world/data/dwec/dwec-technologies.ttl
 */
public class DWECTechnologies {

  /**
   * <p>The namespace of the vocabulary as a string</p>
   */
  public static final String NS = "https://dwec.data.world/v0/technologies/";

  /**
   * Each IRI is NS plus a local name written out in full, so editing NS alone does not change
   * these constants.
   */
  public static final Resource manta = ResourceFactory.createResource( "https://dwec.data.world/v0/technologies/manta" );

  public static final Resource talend = ResourceFactory.createResource( "https://dwec.data.world/v0/technologies/talend" );

  public static final Resource unknownETLTool = ResourceFactory.createResource( "https://dwec.data.world/v0/technologies/unknownETLTool" );

  public static final Resource ssis = ResourceFactory.createResource( "https://dwec.data.world/v0/technologies/ssis" );

  public static final Resource mantaFilesystem = ResourceFactory.createResource( "https://dwec.data.world/v0/technologies/mantaFilesystem" );

  public static final Resource infapc = ResourceFactory.createResource( "https://dwec.data.world/v0/technologies/infapc" );

  public static Model getModel() {
      Model model = ModelFactory.createDefaultModel();
      // The name is resolved relative to this class's package, so dwec-technologies.ttl must sit
      // beside the class on the classpath. Parse or close failures are wrapped unchecked below.
      try (InputStream in = DWECTechnologies.class.getResourceAsStream("dwec-technologies.ttl")) {
          RDFParser.source(in).lang(Lang.TURTLE).parse(model);
      } catch (Exception e) {
          throw new RuntimeException(e);
      }

      return model;
  }
}
