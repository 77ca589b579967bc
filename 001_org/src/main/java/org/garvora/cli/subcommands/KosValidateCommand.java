/*
 * A picocli validate command that parses an RDF catalog from a file or standard input and checks
 * it with KosValidator. call picks the RDF syntax, parses into a fresh Jena model, then prints
 * either a success line or the validation report.
 */
package org.garvora.cli.subcommands;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.concurrent.Callable;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFLanguages;
import org.apache.jena.riot.RDFParser;
import org.apache.jena.riot.RDFWriter;
import org.garvora.schema.KosValidationException;
import org.garvora.schema.KosValidator;

import picocli.CommandLine;

@CommandLine.Command(name = "validate")
public class KosValidateCommand implements Callable<Integer> {

  @CommandLine.Option(
    names = {"--lang", "-L"},
    description = "The RDF Language of the input catalog"
  )
  private String lang;

  @CommandLine.Option(
    names = {"--input", "-I"},
    description = "The file containing input catalog to validate (standard input if not specified)"
  )
  private File inputLocation;

  @Override
  public Integer call() throws Exception {
    InputStream input = inputLocation == null
            ? System.in
            : new FileInputStream(inputLocation);

    Model kosModel = ModelFactory.createDefaultModel();
    // An explicit --lang wins, then the file's extension (catalog.ttl gives Turtle), and standard
    // input falls back to Turtle.
    Lang lang = (this.lang != null)
            ? RDFLanguages.nameToLang(this.lang)
            : (
                inputLocation != null
                        ? RDFLanguages.filenameToLang(inputLocation.getName())
                        : Lang.TURTLE
               );

    // Parse failures are thrown out of call rather than mapped to an exit code.
    RDFParser
            .create()
            .lang(lang)
            .source(input)
            .parse(kosModel);

    try {
      KosValidator.valid(kosModel);
      System.out.println("the input is valid.");
      return 0;
    } catch (KosValidationException e) {
      // The report's model is written to standard output as Turtle, and 1 becomes the exit code
      // for invalid input.
      RDFWriter.create()
        .lang(Lang.TURTLE)
        .source(e.getReport().getModel())
        .output(System.out);
      return 1;
    }
  }
}
