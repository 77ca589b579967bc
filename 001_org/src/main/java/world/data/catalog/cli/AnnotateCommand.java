/*
 * Records hand-written metadata for one catalog item in an annotation file that sits beside the
 * catalog in the given directory. It reads <name>.dwec.ttl only for its prefixes, loads
 * <name>.anno.dwec.ttl into a fresh model, replaces each property given on the command line for
 * the item, and writes the annotation file back. Options left unset leave that property's existing
 * values untouched.
 */
package world.data.catalog.cli;

import java.io.File;
import java.net.URI;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.GregorianCalendar;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.DCTerms;

import picocli.CommandLine;

import world.data.catalog.util.RdfUtil;
import world.data.dwec.DWEC;

@CommandLine.Command(name = "annotate")
public class AnnotateCommand implements Runnable {

  @CommandLine.Option(names = {"--catalog", "-c"}, required = true)
  String catalogName;
  
  @CommandLine.Option(names = {"--dir", "-d"}, defaultValue = ".")
  File dir;
  
  @CommandLine.Option(names = {"--item", "-i"}, required = true)
  URI item;
  
  @CommandLine.Option(names = "--description")
  String description;

  @CommandLine.Option(names = "--title")
  String title;

  @CommandLine.Option(names = "--creator")
  URI creator;
  
  @CommandLine.Option(names = "--lastModifiedBy")
  URI lastModifiedBy;
  
  @CommandLine.Option(names = "--created")
  Instant created;

  @CommandLine.Option(names = "--modified")
  Instant modified;
  
  @Override
  public void run() {
    File catFile = new File(dir, String.format("%s.dwec.ttl", catalogName));

    // The catalog model only supplies namespace prefixes and the item resource; it is not written
    // here.
    Model model = RdfUtil.parse(catFile);
    
    File annoFile = new File(dir, String.format("%s.anno.dwec.ttl", catalogName));
    Model annoModel = ModelFactory.createDefaultModel();
    // Prefixes are copied before parsing so that the rewritten annotation file uses the catalog's
    // short prefixes.
    annoModel.setNsPrefixes(model.getNsPrefixMap());
    RdfUtil.parse(annoFile, annoModel);
    
    Resource item = model.createResource(this.item.toString());
    
    if (description != null) {
      // Removing before adding makes each option replace the property's earlier values rather than
      // add to them, so repeated runs leave one value per property.
      annoModel.removeAll(item, DCTerms.description, null);
      annoModel.add(item, DCTerms.description, annoModel.createLiteral(description));
    }

    if (title != null) {
      annoModel.removeAll(item, DCTerms.title, null);
      annoModel.add(item, DCTerms.title, annoModel.createLiteral(title));
    }

    if (creator != null) {
      annoModel.removeAll(item, DCTerms.creator, null);
      annoModel.add(item, DCTerms.creator, annoModel.createResource(creator.toString()));
    }

    if (lastModifiedBy != null) {
      annoModel.removeAll(item, DWEC.lastModifiedBy, null);
      annoModel.add(item, DWEC.lastModifiedBy, annoModel.createResource(lastModifiedBy.toString()));
    }
    
    if (created != null) {
      annoModel.removeAll(item, DCTerms.created, null);
      // The instant is fixed to a zero offset before it becomes a calendar, so
      // 2020-01-02T03:04:05Z is stored as a dateTime literal at 03:04:05 UTC whatever the local
      // time zone is.
      annoModel.add(item, DCTerms.created, annoModel.createTypedLiteral(GregorianCalendar.from(ZonedDateTime.ofInstant(created, ZoneOffset.UTC))));
    }

    if (modified != null) {
      annoModel.removeAll(item, DCTerms.modified, null);
      annoModel.add(item, DCTerms.modified, annoModel.createTypedLiteral(GregorianCalendar.from(ZonedDateTime.ofInstant(modified, ZoneOffset.UTC))));
    }
    
    // Only the annotation model is saved; the catalog file stays unchanged.
    RdfUtil.write(annoFile, annoModel.getGraph());
  }
}
