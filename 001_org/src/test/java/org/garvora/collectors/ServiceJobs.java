package org.garvora.collectors;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import world.data.catalog.cli.kos.DwccJobs;

/**
 * Runs a collector command from dwcc's command tree (the framework's catalog options given to it
 * become dwcc's), in this JVM or in a new one that takes JVM settings such as a hosts file or a
 * trust store.
 */
public final class ServiceJobs {

    private ServiceJobs() {
    }

    /** Runs the command from dwcc's command tree in this JVM. */
    public static int run(Class<?> command, String... args) {
        try {
            // Only IOException and ClassNotFoundException are wrapped in IllegalStateException.
            // Any other outcome comes back as the exit code.
            return DwccJobs.run(dwccArgs(command, args));
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The arguments of DwccJobs.run for the command: the framework's catalog options in args (-c
     * CONTEXT, -b BASE, -n NAME, -o FILE) become dwcc's, the others are the command's own.
     */
    private static String[] dwccArgs(Class<?> command, String... args) {
        Map<String, String> catalog = new HashMap<>();
        List<String> own = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            // A catalog option takes the next argument as its value, so it must not come last. A
            // repeated option keeps its last value.
            if (List.of("-c", "-b", "-n", "-o").contains(args[i])) {
                catalog.put(args[i], args[++i]);
            } else {
                own.add(args[i]);
            }
        }
        // The order is fixed: command class, output, base, context, name. A missing context
        // becomes "-", and a missing -o, -b or -n becomes null. For example, "-o out -b base -n n1
        // -v" gives [Cmd, out, base, -, n1, -v].
        List<String> ret = new ArrayList<>(List.of(command.getName(), catalog.get("-o"), catalog.get("-b"),
            catalog.getOrDefault("-c", "-"), catalog.get("-n")));
        ret.addAll(own);
        return ret.toArray(String[]::new);
    }

    /** Runs the command from dwcc's command tree in a new JVM; its output goes to the log file. */
    public static int runInNewJvm(List<String> jvmSettings, Path log, Class<?> commandClass, String... args) throws Exception {
        return runMainInNewJvm(jvmSettings, log, DwccJobs.class, dwccArgs(commandClass, args));
    }

    /** Runs a main class (such as the dwcc start) in a new JVM; its output goes to the log file. */
    public static int runMainInNewJvm(List<String> jvmSettings, Path log, Class<?> mainClass, String... args) throws Exception {
        List<String> command = new ArrayList<>();
        // Uses the same java binary and class path as this JVM, so the child sees the same
        // classes.
        command.add(Path.of(System.getProperty("java.home"), "bin", "java").toString());
        // JVM settings must come before the main class. After it they would be program arguments.
        command.addAll(jvmSettings);
        command.add("-cp");
        command.add(System.getProperty("java.class.path"));
        command.add(mainClass.getName());
        command.addAll(List.of(args));
        // Output and errors go to the log file together. waitFor blocks until the child exits and
        // returns its exit code.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log.toFile()).start();
        return process.waitFor();
    }

    /** A PKCS12 key store for "localhost" and the given host names, and a trust store holding its certificate. */
    public static void makeCertificate(Path keyStore, Path trustStore, String... hosts) throws Exception {
        String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        // The certificate always covers localhost. Each given host is added as another DNS subject
        // alternative name.
        StringBuilder san = new StringBuilder("SAN=dns:localhost");
        for (String host : hosts) {
            san.append(",dns:").append(host);
        }
        // The exported certificate is written as stub.crt in the key store's folder.
        Path cert = keyStore.resolveSibling("stub.crt");
        exec(keytool, "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=localhost", "-ext", san.toString(), "-storetype", "PKCS12",
                "-keystore", keyStore.toString(), "-storepass", "changeit", "-keypass", "changeit");
        exec(keytool, "-exportcert", "-alias", "stub", "-keystore", keyStore.toString(), "-storepass", "changeit",
                "-file", cert.toString());
        // -noprompt trusts the certificate without asking, so the command never waits for input.
        exec(keytool, "-importcert", "-noprompt", "-alias", "stub", "-file", cert.toString(), "-storetype", "PKCS12",
                "-keystore", trustStore.toString(), "-storepass", "changeit");
    }

    private static void exec(String... command) throws Exception {
        // Output is discarded, and only a non-zero exit code counts as failure.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        if (process.waitFor() != 0) {
            throw new IllegalStateException("failed: " + String.join(" ", command));
        }
    }


}
