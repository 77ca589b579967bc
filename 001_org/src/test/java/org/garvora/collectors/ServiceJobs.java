package org.garvora.collectors;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import picocli.CommandLine;

/**
 * Runs a collector command through picocli with the command's own options, in this JVM or in a
 * new one that takes JVM settings such as a hosts file or a trust store.
 */
public final class ServiceJobs {

    private ServiceJobs() {
    }

    public static int run(Class<?> command, String... args) {
        return new CommandLine(command).execute(args);
    }

    /** The command's class name, then its arguments. */
    public static void main(String[] args) throws Exception {
        System.exit(run(Class.forName(args[0]), Arrays.copyOfRange(args, 1, args.length)));
    }

    /** Runs the command in a new JVM; its output goes to the log file. */
    public static int runInNewJvm(List<String> jvmSettings, Path log, Class<?> commandClass, String... args) throws Exception {
        List<String> all = new ArrayList<>(List.of(commandClass.getName()));
        all.addAll(List.of(args));
        return runMainInNewJvm(jvmSettings, log, ServiceJobs.class, all.toArray(new String[0]));
    }

    /** Runs a main class (such as the dwcc start) in a new JVM; its output goes to the log file. */
    public static int runMainInNewJvm(List<String> jvmSettings, Path log, Class<?> mainClass, String... args) throws Exception {
        List<String> command = new ArrayList<>();
        command.add(Path.of(System.getProperty("java.home"), "bin", "java").toString());
        command.addAll(jvmSettings);
        command.add("-cp");
        command.add(System.getProperty("java.class.path"));
        command.add(mainClass.getName());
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


}
