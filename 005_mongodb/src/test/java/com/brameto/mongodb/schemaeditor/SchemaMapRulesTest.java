/*
 * Samples a two-document JSON folder once, keeps the serialized map, and starts the editor with
 * true before any test runs. The tests run in the order their Order values give, and that order is
 * needed: the third loads a map into SharedContents.schemaMap through the start screen, and the
 * fourth validates that same map and edits it. The temp folder is shared too, so the data file and
 * the stored schema map written there outlive each test.
 */
package com.brameto.mongodb.schemaeditor;

import static com.brameto.mongodb.schemaeditor.Gui.fx;
import static com.brameto.mongodb.schemaeditor.Gui.labeled;
import static com.brameto.mongodb.schemaeditor.Gui.window;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brameto.mongodb.liveconnection.api.TableInfo;
import com.brameto.mongodb.schema.map.nodes.SMColumn;
import com.brameto.mongodb.schema.map.nodes.SMSchemaMap;
import com.brameto.mongodb.schema.map.nodes.SMTable;
import com.brameto.mongodb.schemamap.helper.SchemaMapDeserializer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.stage.Stage;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;
import standin.mongodb.LocalJsonConnection;

/** The rules under the jobs: the map's JSON round trip, version checks and upgrade, and required attributes. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SchemaMapRulesTest {
    /**
     * One folder for the whole class, since it is static; it holds people.json and, from the third
     * test on, _schema_map.json.
     */
    @TempDir
    static Path data;
    /**
     * The sampled map as JSON; the first test round-trips it, and the third stores edited copies
     * of it.
     */
    static String sampled;

    @BeforeAll
    static void start() throws Exception {
        // Ann's pets array is what yields a second table; the first test finds it at index 1 with
        // parent "people", and finds that people itself keeps only _id and name.
        Files.writeString(data.resolve("people.json"),
                "[{\"_id\": 1, \"name\": \"ann\", \"pets\": [\"cat\", \"dog\"]}, {\"_id\": 2, \"name\": \"bob\", \"pets\": []}]");
        LocalJsonConnection source = new LocalJsonConnection();
        source.connect("dir=" + data);
        // The folder's own name is passed with the table, and it becomes the catalog name that the
        // fourth test's error messages include.
        sampled = source.sample(List.of(new TableInfo("people", data.getFileName().toString())), 0, 1, 0)
                .getSchemaMap().serialize();
        Gui.startEditor(true);
    }

    @AfterAll
    static void stop() {
        Gui.stop();
    }

    @Test
    @Order(1)
    void serializeThenDeserializeKeepsTheMap() throws Exception {
        // Serializing the deserialized map must give back the very same string, so nothing is
        // dropped, added or reordered on the way.
        SMSchemaMap sm = SchemaMapDeserializer.deserializeSchemaMap(sampled.getBytes(StandardCharsets.UTF_8));
        assertEquals(sampled, sm.serialize());
        SMTable pets = sm.getTables().get(1);
        assertEquals("people", pets.getAttributes().get("parent"));
        // Both links go to the same objects, so deserializing sets up the parent references of
        // tables and catalogs and does not just read names.
        assertSame(sm.getCatalogs().get(0), pets.getParent());
        assertSame(sm, sm.getCatalogs().get(0).getParent());
        assertEquals(List.of("_id", "name"), sm.getTables().get(0).getColumns().stream().map(SMColumn::getName).toList());
        assertNotNull(sm.getMappableSQLTypes(16));
        assertEquals("Int32", sm.getDefinition().getColumnDefinition().get("sourceType").getEnums().get("16"));
        // A document holding only a version is rejected rather than read as an empty map.
        assertThrows(Exception.class, () -> SchemaMapDeserializer.deserializeSchemaMap("{\"version\": \"1\"}".getBytes()));
    }

    @Test
    @Order(2)
    void versionCompare() throws Exception {
        assertEquals(0, SharedContents.versionCompare("1.0.0", "1.0.0"));
        // The parts compare as numbers: 10 > 9 in the second part decides, although "1.10.0" sorts
        // before "1.9.5" as plain text.
        assertEquals(1, SharedContents.versionCompare("1.10.0", "1.9.5"));
        assertEquals(-1, SharedContents.versionCompare("1.2.0", "1.10.0"));
        // Versions with different numbers of parts are not compared; the call throws.
        assertThrows(Exception.class, () -> SharedContents.versionCompare("1.2", "1.2.0"));
    }

    /** Modify Database Schema Definition: a newer stored map is refused, an older one is upgraded. */
    @Test
    @Order(3)
    void databaseMapIsRefusedWhenNewerAndUpgradedWhenOlder() throws Exception {
        // Every quoted "1.0.0" in the sampled JSON becomes "2.0.0", which includes the map's
        // version, so the stored map is newer than the editor supports.
        Files.writeString(data.resolve("_schema_map.json"), sampled.replace("\"1.0.0\"", "\"2.0.0\""));
        Stage dialog = connectFromStartScreen();
        Stage error = window("Error");
        assertNotNull(fx(() -> labeled(error.getScene().getRoot(), Label.class, "SchemaMap version is not supported: 2.0.0")));
        // Both windows are closed so that the second round's lookups by title cannot find these
        // ones again.
        fx(() -> { error.close(); dialog.close(); });

        Files.writeString(data.resolve("_schema_map.json"), sampled.replace("\"1.0.0\"", "\"0.9.0\""));
        connectFromStartScreen();
        // The load ends on its own after the connect click, so the test waits for the map to show
        // up.
        Gui.waitFor(() -> SharedContents.schemaMap != null);
        // After the upgrade, the map from the 0.9.0 file reports 1.0.0 and still has both tables.
        assertEquals("1.0.0", fx(() -> SharedContents.schemaMap.getDataSourceVersioning()));
        assertEquals(2, fx(() -> SharedContents.schemaMap.getTables().size()));
    }

    /**
     * Fires the start-screen button, waits for the connect dialog, then sets the connection text
     * and clicks Connect in one fx call; it returns the dialog without waiting for the result.
     */
    static Stage connectFromStartScreen() throws Exception {
        fx(() -> labeled(SchemaEditor.primaryStage.getScene().getRoot(), Button.class,
                "Modify Database Schema Definition").fire());
        Stage dialog = window("Connect to a Data Source");
        fx(() -> {
            ((TextField) dialog.getScene().lookup("#jdbcConnTextField")).setText("dir=" + data);
            ((Button) dialog.getScene().lookup("#connectButton")).fire();
        });
        return dialog;
    }

    @Test
    @Order(4)
    void validateSchemaMapNeedsTheRequiredAttributes() throws Exception {
        // This is the map that the upgrade test loaded, so this test fails if it runs alone or
        // earlier.
        SMSchemaMap sm = fx(() -> SharedContents.schemaMap);
        assertTrue(fx(() -> CommonUtils.validateSchemaMap(sm)));

        // Index 1 of people's columns is "name"; the message calls it Column 2, so columns are
        // counted from 1 there.
        SMColumn name = sm.getTables().get(0).getColumns().get(1);
        name.setAttribute("dsiiName", "");
        // Missing attributes come back as an exception that passes through fx, not as a false
        // result.
        Exception e = assertThrows(Exception.class, () -> fx(() -> CommonUtils.validateSchemaMap(sm)));
        assertTrue(e.getMessage().contains("SQL Name attribute for Column 2 in " + data.getFileName() + ".people cannot be empty."),
                e.getMessage());
        // Restored so that the next check fails on the catalog alone.
        name.setAttribute("dsiiName", "name");

        sm.getCatalogs().get(0).setAttribute("dsiiName", "");
        e = assertThrows(Exception.class, () -> fx(() -> CommonUtils.validateSchemaMap(sm)));
        assertTrue(e.getMessage().contains("Name in the catalog " + data.getFileName() + " cannot be empty."), e.getMessage());
    }
}
