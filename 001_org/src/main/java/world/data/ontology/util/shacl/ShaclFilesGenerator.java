/*
 * Turns ontology files into SHACL shape files, one output per input, for a single file or a whole
 * directory tree. The constructor checks the source/target pairing, and generate picks the
 * single-file or directory path. Both paths meet in processFile, which parses the RDF, asks
 * ShaclGenerator for shapes and writes them as Turtle. Directories are walked recursively, and the
 * source layout is mirrored under the target.
 */
package world.data.ontology.util.shacl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFParser;
import org.apache.jena.riot.RDFWriter;
import org.apache.jena.sparql.util.Context;

public class ShaclFilesGenerator {
	private final File source;
	private final File target;

	public ShaclFilesGenerator(File source, File target) {
		// A target that does not exist yet is not a file, so it passes here and is created as a
		// directory in processDir.
		if (source.isDirectory() && target.isFile()) {
			throw new IllegalArgumentException(String.format("source %s is a directory, target %s must be too", source, target));
		}
		this.source = source;
		this.target = target;
	}

	public void generate() {
		if (source.isDirectory()) {
			processDir(source, target);
		} else {
			// An existing target directory gets an output named after the source; otherwise target
			// is the output path itself. A single file is always parsed as Turtle, whatever its
			// extension.
			processFile(source, target.isDirectory() ? new File(target, source.getName()) : target, Lang.TURTLE);
		}
	}

	private void processDir(File source, File target) {
		// mkdirs returns false when the directory already exists, so the isDirectory check
		// separates that case from a real failure.
		if (!target.mkdirs() && !target.isDirectory()) {
			throw new RuntimeException(String.format("failed to create target directory %s", target));
		}
		// For example, a.ttl becomes shacl-a.ttl, and b.rdf is parsed as RDF/XML and written as
		// shacl-b.ttl.
		Arrays.stream(source.listFiles(file -> file.isFile() && file.getName().endsWith(".ttl")))
				.forEach(file -> processFile(file, new File(target, "shacl-" + file.getName()), Lang.TURTLE));
		Arrays.stream(source.listFiles(file -> file.isFile() && file.getName().endsWith(".rdf")))
				.forEach(file -> processFile(file, new File(target, "shacl-" + file.getName().replaceAll(".rdf$", ".ttl")), Lang.RDFXML));
		// Each subdirectory maps to a target subdirectory of the same name.
		Arrays.stream(source.listFiles(File::isDirectory))
				.forEach(dir -> processDir(dir, new File(target, dir.getName())));
	}

	private void processFile(File source, File target, Lang lang) {
		try (InputStream in = new FileInputStream(source)) {
			Model model = ModelFactory.createDefaultModel();
			RDFParser.source(in)
					.lang(lang)
					.parse(model);

			Model shapes = new ShaclGenerator().generate(model);

			// No output file is written when the shapes model is empty.
			if (!shapes.isEmpty()) {
				try (OutputStream out = new FileOutputStream(target)) {
					RDFWriter.create()
							.context(new Context())
							.source(shapes.getGraph())
							.lang(Lang.TTL)
							.output(out);
				} catch (IOException e) {
					throw new RuntimeException(String.format("error writing to %s", target), e);
				}
			}
		} catch (IOException e) {
			// Read and parse failures surface as unchecked exceptions, which the command turns
			// into exit status 1.
			throw new RuntimeException(e);
		}
	}
}
