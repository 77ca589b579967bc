package org.garvora.collectors;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.garvora.cli.KosCli;

import picocli.CommandLine;

/**
 * Runs a collector command as the command line builds it (KosCli's scan of the commands), in this
 * JVM or in a new one that takes JVM settings such as a hosts file or a trust store.
 */
public final class ServiceJobs {

    @CommandLine.Command(name = "dwcc")
    static final class Cli extends KosCli {
    }

    private ServiceJobs() {
    }

    public static int run(String... args) {
        return KosCli.buildCommandLine(new Cli()).execute(args);
    }

    public static void main(String[] args) {
        System.exit(run(args));
    }

    /** Runs the command in a new JVM; its output goes to the log file. */
    public static int runInNewJvm(List<String> jvmSettings, Path log, String... args) throws Exception {
        List<String> command = new ArrayList<>();
        command.add(Path.of(System.getProperty("java.home"), "bin", "java").toString());
        command.addAll(jvmSettings);
        command.add("-cp");
        command.add(System.getProperty("java.class.path"));
        command.add(ServiceJobs.class.getName());
        command.addAll(List.of(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log.toFile()).start();
        return process.waitFor();
    }

    /** A PKCS12 key store for "localhost" and the given host names, and a trust store holding its certificate. */
    public static void makeCertificate(Path keyStore, Path trustStore, String... hosts) throws Exception {
        String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        StringBuilder san = new StringBuilder("SAN=dns:localhost");
        for (String host : hosts) {
            san.append(",dns:").append(host);
        }
        Path cert = keyStore.resolveSibling("stub.crt");
        exec(keytool, "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=localhost", "-ext", san.toString(), "-storetype", "PKCS12",
                "-keystore", keyStore.toString(), "-storepass", "changeit", "-keypass", "changeit");
        exec(keytool, "-exportcert", "-alias", "stub", "-keystore", keyStore.toString(), "-storepass", "changeit",
                "-file", cert.toString());
        exec(keytool, "-importcert", "-noprompt", "-alias", "stub", "-file", cert.toString(), "-storetype", "PKCS12",
                "-keystore", trustStore.toString(), "-storepass", "changeit");
    }

    private static void exec(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        if (process.waitFor() != 0) {
            throw new IllegalStateException("failed: " + String.join(" ", command));
        }
    }

    public static String read(Path file) throws Exception {
        return Files.readString(file);
    }

    public static File file(Path dir, String name) {
        return dir.resolve(name).toFile();
    }
}
