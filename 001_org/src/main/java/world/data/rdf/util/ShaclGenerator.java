/*
 * Derives SHACL shapes from RDF data by running a SPARQL CONSTRUCT query, which is loaded from the
 * classpath resource constructShacl.sparql next to this class. The command line mirrors the
 * ontology tool: one file or a directory tree, with outputs named with a "shacl-" prefix and
 * written as Turtle. processFile parses each input, hands it to the shared generator, and writes a
 * file only when the query produced triples.
 */
package world.data.rdf.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import org.apache.commons.io.IOUtils;
import org.apache.jena.query.QueryExecutionFactory;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.riot.RDFFormat;
import org.apache.jena.riot.RDFParser;
import org.apache.jena.sys.JenaSystem;

public class ShaclGenerator {
    static {
        JenaSystem.init();
    }

    /**
     * A single shared instance is enough because the generator holds no per-instance state.
     */
    public static final ShaclGenerator SHACL_GENERATOR = new ShaclGenerator();
    public static final String CONSTRUCT_QUERY;

    static {
        try {
            // A missing resource becomes a NullPointerException here, which is rethrown as
            // IllegalStateException, so the class fails to initialise rather than running without
            // a query.
            URL url = Objects.requireNonNull(ShaclGenerator.class.getResource("constructShacl.sparql"));
            CONSTRUCT_QUERY = IOUtils.toString(url, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The constructed triples are added to shapes, so anything already in it is kept. The data
     * model is only queried.
     */
    public void generate(Model data, Model shapes) throws IOException {
        shapes.add(QueryExecutionFactory.create(CONSTRUCT_QUERY, data)
                .execConstruct());
    }

    public static void main(String[] args) {
        if (args.length != 2) {
            System.out.println("this command takes two arguments, the input file (or directory) and the output file (or directory).");
            System.exit(2);
        }
        File source = new File(args[0]);
        File target = new File(args[1]);
        if (source.isDirectory()) {
            if (target.isFile()) {
                System.out.printf("source %s is a directory, target %s must be too%n", source, target);
                System.exit(1);
            }
            processDir(source, target);
        } else {
            // Single-file mode parses Turtle, and the target name has no "shacl-" prefix.
            processFile(source, target.isDirectory() ? new File(target, source.getName()) : target, Lang.TURTLE);
        }
    }

    private static void processDir(File source, File target) {
        if (!target.mkdirs() && !target.isDirectory()) {
            System.out.printf("failed to create target directory %s%n", target);
            System.exit(1);
        }
        // Unlike the ontology tool, an unlistable directory makes listFiles return null, and
        // requireNonNull turns that into an exception.
        for (File file : Objects.requireNonNull(source.listFiles(file -> file.isFile() && file.getName().endsWith(".ttl")))) {
            processFile(file, new File(target, "shacl-" + file.getName()), Lang.TURTLE);
        }
        for (File file : Objects.requireNonNull(source.listFiles(file -> file.isFile() && file.getName().endsWith(".rdf")))) {
            // For example, x.rdf is read as RDF/XML and written as shacl-x.ttl.
            processFile(file, new File(target, "shacl-" + file.getName().replaceAll(".rdf$", ".ttl")), Lang.RDFXML);
        }
        for (File dir : Objects.requireNonNull(source.listFiles(File::isDirectory))) {
            processDir(dir, new File(target, dir.getName()));
        }
    }

    private static void processFile(File source, File target, Lang lang) {
        try (InputStream in = new FileInputStream(source)) {
            Model model = ModelFactory.createDefaultModel();
            RDFParser.source(in)
                    .lang(lang)
                    .parse(model);
            Model shapes = ModelFactory.createDefaultModel();
            SHACL_GENERATOR.generate(model, shapes);
            // Inputs whose query yields no triples produce no file, though processDir has already
            // created the directory.
            if (!shapes.isEmpty()) {
                try (OutputStream out = new FileOutputStream(target)) {
                    RDFDataMgr.write(out, shapes.getGraph(), RDFFormat.TURTLE);
                } catch (IOException e) {
                    System.out.printf("error writing to %s%n", target);
                    System.exit(1);
                }
            }
        } catch (IOException e) {
            System.out.printf("error reading from %s%n", source);
            System.exit(1);
        }
    }

}
