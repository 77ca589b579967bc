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
import org.garvora.AWSKosTerms;
import org.garvora.collectors.aws.athena.AthenaCollectorCommand;
import org.garvora.collectors.aws.dynamodb.DynamoDbCollector;
import org.garvora.collectors.aws.dynamodb.DynamoDbCollectorCommand;
import org.garvora.collectors.aws.quicksight.QuickSightCommand;
import org.garvora.collectors.aws.s3.S3Collector;
import org.garvora.collectors.aws.s3.S3CollectorCommand;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubs.aws.AwsStub;
import world.data.dwec.DWEC;
import world.data.dwec.DWECJdbcTypes;

/**
 * The AWS jobs against the AWS stand-in, reached as a user reaches it: aws.endpointUrl and dummy keys.
 */
class AwsJobsTest {

    private static AwsStub stub;

    @TempDir
    Path dir;

    @BeforeAll
    static void startStub() throws Exception {
        stub = AwsStub.start(0, CloudJobs.data("aws.json"));
    }

    @AfterAll
    static void stopStub() {
        stub.stop();
        System.clearProperty("aws.endpointUrl");
    }

    @BeforeEach
    void pointAtStub() {
        System.setProperty("aws.endpointUrl", "http://127.0.0.1:" + stub.port());
        System.setProperty("aws.accessKeyId", "AKIDLOCALSTAND");
        System.setProperty("aws.secretAccessKey", "dummy");
    }

    @Nested
    class Jobs {

        @Test
        void dynamoDbCatalogsTablesIndexesAndStreamsButNotExcludedTables() {
            Path out = dir.resolve("dynamodb.ttl");
            assertThat(run(new DynamoDbCollectorCommand(), out, "--aws-region", "us-east-1", "--exclude-table", "orders_t.*"))
                    .isZero();
            Model model = read(out);
            assertThat(titles(model)).contains("orders", "customers", "byCustomer").doesNotContain("orders_tmp");
            assertThat(literals(model, AWSKosTerms.amazonResourceNumber)).contains(
                    "arn:aws:dynamodb:us-east-1:111122223333:table/orders",
                    "arn:aws:dynamodb:us-east-1:111122223333:table/orders/stream/2024-01-01T00:00:00.000");
        }

        @Test
        void s3CatalogsBucketsAndObjectsWithTheirArnsRegionsAndAcls() {
            Path out = dir.resolve("s3.ttl");
            assertThat(run(new S3CollectorCommand(), out, "--aws-region", "us-east-1", "--exclude-object", "tmp/.*")).isZero();
            Model model = read(out);
            assertThat(literals(model, AWSKosTerms.amazonResourceNumber)).containsExactlyInAnyOrder(
                    "arn:aws:s3:::raw-events", "arn:aws:s3:::raw-events/2024/01/events.csv",
                    "arn:aws:s3:::raw-events/2024/02/events.csv", "arn:aws:s3:::reports", "arn:aws:s3:::reports/q1.pdf");
            assertThat(literals(model, AWSKosTerms.region)).contains("eu-west-1");
            assertThat(literals(model, AWSKosTerms.permission)).contains("FULL_CONTROL", "READ");
        }

        @Test
        void athenaCatalogsTheDataCatalogDatabasesTablesAndColumns() {
            Path out = dir.resolve("athena.ttl");
            assertThat(run(new AthenaCollectorCommand(), out, "--aws-region", "us-east-1")).isZero();
            assertThat(titles(read(out))).contains("AwsDataCatalog", "sales", "staging", "orders", "big_orders", "order_id", "amount");
        }

        @Test
        void quickSightCatalogsFoldersAnalysesDashboardsDataSetsAndSources() {
            Path out = dir.resolve("quicksight.ttl");
            assertThat(run(new QuickSightCommand(), out, "--aws-region", "us-east-1", "--aws-account-id", "111122223333"))
                    .isZero();
            assertThat(titles(read(out))).contains("Finance", "Order analysis", "Orders dashboard", "Orders", "Orders DB");
        }
    }

    @Nested
    class Rules {

        @Test
        void quickSightCatalogsADataSetWhoseDataSourceIsGoneAndTheDataSetsAfterIt() {
            Path out = dir.resolve("quicksight.ttl");
            assertThat(run(new QuickSightCommand(), out, "--aws-region", "us-east-1", "--aws-account-id", "111122223333"))
                    .isZero();
            assertThat(titles(read(out))).contains("Returns", "Orders");
        }

        @Test
        void s3SkipsABucketWithMoreObjectsThanTheLimitAndKeepsTheRest() {
            Path out = dir.resolve("s3-limit.ttl");
            assertThat(run(new S3CollectorCommand(), out, "--aws-region", "us-east-1", "--max-resources", "2")).isZero();
            assertThat(literals(read(out), AWSKosTerms.amazonResourceNumber))
                    .containsExactlyInAnyOrder("arn:aws:s3:::reports", "arn:aws:s3:::reports/q1.pdf");
        }

        @Test
        void s3IncludePatternsTakePrecedenceOverExcludePatterns() {
            Path out = dir.resolve("s3-filter.ttl");
            assertThat(run(new S3CollectorCommand(), out, "--aws-region", "us-east-1",
                    "--include-bucket", "raw-.*", "--exclude-bucket", "raw-events", "--include-object", "2024/02/.*")).isZero();
            assertThat(literals(read(out), AWSKosTerms.amazonResourceNumber))
                    .containsExactlyInAnyOrder("arn:aws:s3:::raw-events", "arn:aws:s3:::raw-events/2024/02/events.csv");
        }

        /**
         * More databases, and more tables in one database, than one page of the listings holds (50):
         * every page is read; a column's parameterized type maps by its base name.
         */
        @Test
        void athenaReadsEveryPageOfTheDatabaseAndTableListings() throws Exception {
            ObjectNode data = (ObjectNode) new ObjectMapper().readTree(CloudJobs.data("aws.json"));
            ArrayNode databases = ((ObjectNode) data.get("glue")).putArray("databases");
            for (int i = 0; i < 60; i++) {
                ArrayNode tables = databases.addObject().put("Name", "db" + i).putArray("Tables");
                for (int j = 0; i == 0 && j < 60; j++) {
                    tables.addObject().put("Name", "t" + j).putObject("StorageDescriptor").putArray("Columns")
                            .addObject().put("Name", "amount" + j).put("Type", "decimal(10,2)");
                }
            }
            Path file = dir.resolve("athena-pages.json");
            new ObjectMapper().writeValue(file.toFile(), data);
            AwsStub pages = AwsStub.start(0, file.toFile());
            try {
                System.setProperty("aws.endpointUrl", "http://127.0.0.1:" + pages.port());
                Path out = dir.resolve("athena-pages.ttl");
                assertThat(run(new AthenaCollectorCommand(), out, "--aws-region", "us-east-1")).isZero();
                Model model = read(out);
                assertThat(titles(model)).contains("db59", "t59");
                assertThat(model.listObjectsOfProperty(model.listSubjectsWithProperty(DCTerms.title, "amount59").next(), DWEC.jdbcType)
                        .toList()).containsExactly(DWECJdbcTypes.DECIMAL);
            } finally {
                pages.stop();
            }
        }

        @Test
        void aDryRunOnlyChecksTheConnectionAndWritesNoCatalog() {
            var log = capture(S3Collector.class);
            Path out = dir.resolve("s3-dry.ttl");
            assertThat(run(new S3CollectorCommand(), out, "--aws-region", "us-east-1", "--dry-run")).isZero();
            assertThat(messages(log)).anyMatch(m -> m.contains("List of buckets available for harvesting: [raw-events, reports]"));
            assertThat(out).doesNotExist();
        }
    }

    @Nested
    class Errors {

        @Test
        void aRefusedAccessKeyEndsInTheDynamoDbCollectorsErrorAndAnEmptyCatalog() {
            System.setProperty("aws.accessKeyId", "AKIDUNKNOWN");
            var log = capture(DynamoDbCollector.class);
            Path out = dir.resolve("dynamodb-refused.ttl");
            run(new DynamoDbCollectorCommand(), out, "--aws-region", "us-east-1");
            assertThat(messages(log)).anyMatch(m -> m.contains("Unable to list DynamoDB tables"));
            assertThat(literals(read(out), AWSKosTerms.amazonResourceNumber)).isEmpty();
        }

        @Test
        void anUnreachableEndpointEndsInTheS3CollectorsError() {
            System.setProperty("aws.endpointUrl", "http://127.0.0.1:1");
            var log = capture(S3Collector.class);
            Path out = dir.resolve("s3-unreachable.ttl");
            run(new S3CollectorCommand(), out, "--aws-region", "us-east-1");
            assertThat(messages(log)).anyMatch(m -> m.contains("Unable to list s3 buckets"));
            assertThat(literals(read(out), AWSKosTerms.amazonResourceNumber)).isEmpty();
        }
    }
}
