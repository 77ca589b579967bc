package org.garvora.collectors.cloud;

import static org.assertj.core.api.Assertions.assertThat;
import static org.garvora.collectors.cloud.CloudJobs.capture;
import static org.garvora.collectors.cloud.CloudJobs.literals;
import static org.garvora.collectors.cloud.CloudJobs.messages;
import static org.garvora.collectors.cloud.CloudJobs.read;
import static org.garvora.collectors.cloud.CloudJobs.run;
import static org.garvora.collectors.cloud.CloudJobs.titles;

import java.nio.file.Path;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.vocabulary.DCTerms;
import org.garvora.AbstractBaseKosCollector;
import org.garvora.AdfKosTerms;
import org.garvora.AzureKosTerms;
import org.garvora.KosTerms;
import org.garvora.collectors.adf.AdfCollectorCommand;
import org.garvora.collectors.azure.AdlsGen2CollectorCommand;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.azure.AzureStub;

/**
 * The ADLS Gen2 and Data Factory jobs against the Azure stand-in (its data pages every list by two).
 */
class AzureJobsTest {

    private static final String[] PRINCIPAL = {"--client-id", "client-1", "--client-secret", "s3cret",
            "--tenant-id", "tenant-1", "--subscription-id", "sub-1"};
    private static AzureStub stub;

    @TempDir
    Path dir;

    @BeforeAll
    static void startStub() throws Exception {
        stub = AzureStub.start(0, CloudJobs.data("azure.json"));
        String base = "http://127.0.0.1:" + stub.port();
        System.setProperty("azure.authorityHost", base);
        System.setProperty("azure.resourceManagerUrl", base);
        System.setProperty("azure.blobEndpoint", base + "/blob/%s");
    }

    @AfterAll
    static void stopStub() {
        stub.stop();
    }

    private static String[] with(String... args) {
        String[] ret = new String[PRINCIPAL.length + args.length];
        System.arraycopy(PRINCIPAL, 0, ret, 0, PRINCIPAL.length);
        System.arraycopy(args, 0, ret, PRINCIPAL.length, args.length);
        return ret;
    }

    @Test
    void adlsCatalogsHierarchicalAccountsWithEveryPageOfContainersAndBlobs() {
        Path out = dir.resolve("adls.ttl");
        assertThat(run(new AdlsGen2CollectorCommand(), out, with())).isZero();
        Model model = read(out);
        assertThat(titles(model)).contains("lakeone", "raw", "public", "jan.csv", "feb.csv", "mar.csv").doesNotContain("flatblobs");
        assertThat(literals(model, AzureKosTerms.filePath)).contains("raw/sales/2024/mar.csv");
        assertThat(literals(model, AzureKosTerms.userGroupName)).contains("user:4f1e", "user:$superuser", "mask", "other");
        assertThat(model.listObjectsOfProperty(AzureKosTerms.fileUrl).toList().toString())
                .contains("https://lakeone.blob.core.windows.net/raw/sales/2024/jan.csv");
    }

    @Test
    void adlsStopsBlobsAtTheResourceLimitCountingContainersFirst() {
        Path out = dir.resolve("adls-limit.ttl");
        assertThat(run(new AdlsGen2CollectorCommand(), out, with("--max-resource-limit", "3"))).isZero();
        assertThat(literals(read(out), AzureKosTerms.filePath)).containsExactly("raw/sales/2024/feb.csv");
    }

    @Test
    void adfCatalogsFactoryResourcesWithCopyLineageAndTheLatestActivityRun() {
        Path out = dir.resolve("adf.ttl");
        assertThat(run(new AdfCollectorCommand(), out, with("--exclude-data-factory", "adf-scr.*"))).isZero();
        Model model = read(out);
        assertThat(titles(model)).contains("adf-sales", "copy_orders", "Copy orders", "Wait a bit", "orders_src", "orders_csv",
                "pg", "ir-auto", "nightly", "finance").doesNotContain("adf-scratch");
        assertThat(literals(model, DCTerms.identifier)).contains("act-new").doesNotContain("act-old");
        assertThat(model.listStatements(null, KosTerms.sourcedDataFrom, (org.apache.jena.rdf.model.RDFNode) null).toList()).isNotEmpty();
        // "Check file" depends on "Copy orders" as it is cataloged, a copy activity
        assertThat(model.listObjectsOfProperty(AdfKosTerms.dependsOnActivity).toList()).isNotEmpty()
                .allMatch(activity -> model.contains(activity.asResource(), DCTerms.title, "Copy orders"));
    }

    @Test
    void adfCatalogsAnActivityWhoseDatasetIsGone() {
        Path out = dir.resolve("adf-scratch.ttl");
        assertThat(run(new AdfCollectorCommand(), out, with("--include-data-factory", "adf-scr.*"))).isZero();
        assertThat(titles(read(out))).contains("adf-scratch", "tidy_up", "List leftovers");
    }

    @Test
    void aRefusedClientSecretEndsInTheAdfCollectorsErrorAndNoFactory() {
        var log = capture(AbstractBaseKosCollector.class);
        Path out = dir.resolve("adf-refused.ttl");
        run(new AdfCollectorCommand(), out, "--client-id", "client-1", "--client-secret", "wrong",
                "--tenant-id", "tenant-1", "--subscription-id", "sub-1");
        assertThat(messages(log)).anyMatch(m -> m.contains("Failed to authenticate with Azure OAuth API"));
        assertThat(titles(read(out))).doesNotContain("adf-sales");
    }
}
