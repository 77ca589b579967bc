/*
 * Checks a save and open round trip through the native file chooser, which Gui.chooseFile drives
 * with real keys. Before the editor starts, the data folder gets one orders document and a schema
 * map published through a separate LocalJsonConnection. The test connects the editor, saves the
 * map to a file, and opens that file again. It then reconnects and compares the table list.
 */
package com.brameto.mongodb.schemaeditor;

import static com.brameto.mongodb.schemaeditor.Gui.fx;
import static com.brameto.mongodb.schemaeditor.Gui.labeled;
import static com.brameto.mongodb.schemaeditor.Gui.later;
import static com.brameto.mongodb.schemaeditor.Gui.window;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brameto.mongodb.liveconnection.api.TableInfo;
import com.brameto.mongodb.schema.map.nodes.SMSchemaMap;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import javafx.scene.control.Button;
import javafx.scene.control.TextField;
import javafx.stage.Stage;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.mongodb.LocalJsonConnection;

/** File > Save and File > Open through the native file chooser (in a JVM of their own, as they drive it by keys). */
class FileJobsTest {
    /**
     * One folder for the class: source data, published map and saved file.
     */
    @TempDir
    static Path data;

    @BeforeAll
    static void start() throws Exception {
        Files.writeString(data.resolve("orders.json"), "{\"_id\": 1, \"items\": [{\"sku\": \"a1\"}]}");
        LocalJsonConnection source = new LocalJsonConnection();
        source.connect("dir=" + data);
        source.publishSchemaMap(source.sample(List.of(new TableInfo("orders", "db")), 0, 1, 0).getSchemaMap());
        Gui.startEditor(true);
    }

    @AfterAll
    static void stop() {
        Gui.stop();
    }

    static void connect() throws Exception {
        // Modify and Open both end in this connect dialog, so the steps are shared.
        Stage dialog = window("Connect to a Data Source");
        fx(() -> {
            ((TextField) dialog.getScene().lookup("#jdbcConnTextField")).setText("dir=" + data);
            ((Button) dialog.getScene().lookup("#connectButton")).fire();
        });
    }

    @Test
    void saveWritesTheMapAndOpenReadsItBack() throws Exception {
        fx(() -> labeled(SchemaEditor.primaryStage.getScene().getRoot(), Button.class,
                "Modify Database Schema Definition").fire());
        connect();
        Gui.waitFor(() -> SharedContents.schemaMap != null);
        Path saved = data.resolve("saved.json");
        // Fired through later, because the save chooser holds the FX thread until a path is
        // entered; chooseFile waits for that moment.
        later(() -> EditorJobsTest.menuItem("Save").fire());
        Gui.chooseFile(saved);
        // The file is written after the chooser returns, so the test polls until it exists.
        Gui.waitFor(() -> Files.exists(saved));
        assertTrue(Files.readString(saved).contains("\"orders_items\""));

        // Opening the same content gives an equal map, so the switch is detected by identity.
        SMSchemaMap before = SharedContents.schemaMap;
        later(() -> EditorJobsTest.menuItem("Open ..").fire());
        Gui.chooseFile(saved);
        // After the chosen file is read, the editor asks for a connection again.
        connect();
        Gui.waitFor(() -> SharedContents.schemaMap != before);
        assertEquals(List.of("orders", "orders_items"),
                fx(() -> SharedContents.schemaMap.getTables().stream().map(Object::toString).toList()));
    }
}
