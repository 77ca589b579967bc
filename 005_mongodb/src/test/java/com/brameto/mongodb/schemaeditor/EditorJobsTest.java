package com.brameto.mongodb.schemaeditor;

import static com.brameto.mongodb.schemaeditor.Gui.find;
import static com.brameto.mongodb.schemaeditor.Gui.fx;
import static com.brameto.mongodb.schemaeditor.Gui.labeled;
import static com.brameto.mongodb.schemaeditor.Gui.later;
import static com.brameto.mongodb.schemaeditor.Gui.window;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brameto.mongodb.schema.map.nodes.SMObject;
import com.brameto.mongodb.schema.map.nodes.SMTable;
import com.brameto.mongodb.schemaeditor.DesignViewTab.CatalogSchemaTableTreeView;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import javafx.collections.ObservableList;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.TableView;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.stage.Stage;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/**
 * The editor's jobs behind the loader: the test hands the stand-in connection in, then works through the screens
 * as a user would, on a data folder it writes. The tests build on each other (the wizard's map is then edited).
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class EditorJobsTest {
    @TempDir
    static Path data;

    @BeforeAll
    static void start() throws Exception {
        Files.writeString(data.resolve("orders.json"),
                "{\"_id\": {\"$oid\": \"65a1\"}, \"customer\": \"ann\", \"total\": 12.5, \"address\": {\"city\": \"Oslo\"},"
                        + " \"items\": [{\"sku\": \"a1\", \"qty\": 2}, {\"sku\": \"b2\", \"qty\": 1}]}\n"
                        + "{\"_id\": {\"$oid\": \"65a2\"}, \"customer\": \"bob\", \"total\": 3, \"items\": [{\"sku\": \"c3\", \"qty\": 5}]}\n");
        Files.writeString(data.resolve("broken.json"), "{\"a\": ");
        Gui.startEditor(true);
    }

    @AfterAll
    static void stop() throws Exception {
        Gui.stop();
    }

    /** The main window's root; call on the FX thread. */
    static Node main() {
        return SchemaEditor.primaryStage.getScene().getRoot();
    }

    @SuppressWarnings("unchecked")
    static TableView<ObservableList<Object>> tableWithColumn(Node root, String header) {
        return find(root, TableView.class, t -> ((TableView<?>) t).getColumns().stream().anyMatch(c -> header.equals(c.getText())));
    }

    static void tick(TableView<ObservableList<Object>> view, String text, boolean on) {
        for (ObservableList<Object> row : view.getItems()) {
            if (row.stream().anyMatch(cell -> text.equals(String.valueOf(cell)))) {
                ((CheckBox) row.get(0)).setSelected(on);
            }
        }
    }

    static List<String> tableNames() {
        return SharedContents.schemaMap.getTables().stream().map(SMObject::toString).collect(Collectors.toList());
    }

    @Test
    @Order(1)
    void wizardConnectsSamplesShowsTableErrorsThenBuildsTheMap() throws Exception {
        Button createNew = fx(() -> labeled(main(), Button.class, "Create New"));
        later(createNew::fire);
        Stage wizard = window("Sample");
        fx(() -> {
            ((TextField) wizard.getScene().lookup("#jdbcConnTextField")).setText("dir=" + data);
            ((Button) wizard.getScene().lookup("#connectButton")).fire();
            TableView<ObservableList<Object>> collections = tableWithColumn(wizard.getScene().getRoot(), "Selected");
            tick(collections, "orders", true);
            tick(collections, "broken", true);
            ((Button) wizard.getScene().lookup("#sampleButton")).fire();
            return null;
        });
        String errors = fx(() -> find(wizard.getScene().getRoot(), TextArea.class, t -> true).getText());
        assertTrue(errors.contains("Table: broken"), errors);

        fx(() -> {
            labeled(wizard.getScene().getRoot(), Button.class, "Back").fire();
            tick(tableWithColumn(wizard.getScene().getRoot(), "Selected"), "broken", false);
            ((Button) wizard.getScene().lookup("#sampleButton")).fire();
            return null;
        });
        Gui.waitFor(() -> !wizard.isShowing());
        assertEquals(List.of("orders", "orders_items"), fx(EditorJobsTest::tableNames));
        assertTrue(SharedContents.promptForSave);
    }
}
