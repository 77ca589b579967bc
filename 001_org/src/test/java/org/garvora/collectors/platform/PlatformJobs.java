package org.garvora.collectors.platform;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FileUtils;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.riot.RDFDataMgr;

import stubs.platform.PlatformStubs;
import world.data.catalog.cli.kos.DwccJobs;

/**
 * Runs the data-platform jobs for the tests: a collector command from dwcc's command line, in this JVM
 * or, for the stand-in APIs on their fixed hosts, in a JVM started with the hosts file and the
 * stand-in's certificate, as a user runs it.
 */
public final class PlatformJobs {

    /**
     * log is empty for in-process runs, and catalog is an empty model when no output file was
     * written.
     */
    record Run(int exitCode, String log, Model catalog) {
    }

    private PlatformJobs() {
    }

    public static Path resource(String name) {
        try {
            // A resource that does not exist makes getResource return null and fails here.
            return Path.of(PlatformJobs.class.getResource("/" + name).toURI());
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A missing output file gives an empty model, so a failed run reaches the exit-code assertion
     * instead of failing while reading.
     */
    static Model read(File file) {
        Model model = ModelFactory.createDefaultModel();
        if (file.exists()) {
            RDFDataMgr.read(model, file.getPath());
        }
        return model;
    }

    static Run runHere(Object command, Path dir, String... args) throws IOException {
        File output = dir.resolve("catalog.ttl").toFile();
        int exitCode = DwccJobs.run(command.getClass(), output.toPath(), "https://example.org/catalog/", null, "test", args);
        return new Run(exitCode, "", read(output));
    }

    /** Starts the stand-ins on port 443 of a random loopback address, on a copy of the given resources. */
    static PlatformStubs startStubs(Path dataDir, String... resources) throws Exception {
        for (String resource : resources) {
            Path source = resource(resource);
            if (Files.isDirectory(source)) {
                FileUtils.copyDirectory(source.toFile(), dataDir.resolve(source.getFileName()).toFile());
            } else {
                Files.copy(source, dataDir.resolve(source.getFileName()));
            }
        }
        ThreadLocalRandom random = ThreadLocalRandom.current();
        String address = "127." + random.nextInt(1, 255) + "." + random.nextInt(1, 255) + "." + random.nextInt(2, 255);
        Files.writeString(dataDir.resolve("hosts"), address + " api.fivetran.com auth.reltio.com test.reltio.com garvora.cloud.databricks.com\n");
        return new PlatformStubs(address, 443, dataDir);
    }

    /** Runs the command in a new JVM that resolves the vendor hosts to the stand-ins and trusts them. */
    static Run runAgainstStubs(Path dataDir, Class<?> command, String... args) throws IOException, InterruptedException {
        File output = dataDir.resolve("catalog.ttl").toFile();
        File log = dataDir.resolve("run.log").toFile();
        // The hosts file and trust store properties take effect only at JVM start, which is why
        // this is a new process on the same class path.
        List<String> commandLine = new ArrayList<>(List.of(
            new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-Djdk.net.hosts.file=" + dataDir.resolve("hosts"),
            "-Djavax.net.ssl.trustStore=" + PlatformStubs.keystore(dataDir),
            "-Djavax.net.ssl.trustStorePassword=" + PlatformStubs.KEYSTORE_PASSWORD,
            "-cp", System.getProperty("java.class.path"),
            DwccJobs.class.getName(), command.getName(), output.getPath(),
            "https://example.org/catalog/", "-", "test"));
        commandLine.addAll(List.of(args));
        // stderr is merged into the log file so that assertions can match messages from either
        // stream.
        Process process = new ProcessBuilder(commandLine).redirectErrorStream(true).redirectOutput(log).start();
        // The run is capped at 10 minutes. Waiting after destroyForcibly makes sure exitValue does
        // not throw on a still-running process.
        if (!process.waitFor(10, TimeUnit.MINUTES)) {
            process.destroyForcibly().waitFor();
        }
        return new Run(process.exitValue(), Files.readString(log.toPath()), read(output));
    }

    /**
     * Concatenates the two arrays without changing first; for example, 6 elements and 2 more give
     * 8.
     */
    static String[] with(String[] first, String... more) {
        String[] ret = java.util.Arrays.copyOf(first, first.length + more.length);
        System.arraycopy(more, 0, ret, first.length, more.length);
        return ret;
    }

}
