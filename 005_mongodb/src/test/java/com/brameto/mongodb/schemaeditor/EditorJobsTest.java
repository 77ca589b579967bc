/*
 * Drives the schema editor end to end through its real windows, against a LocalJsonConnection that
 * reads a temporary folder of JSON files. All tests share the static editor state and the one data
 * folder. Because of @Order, later tests rely on earlier ones: the first builds the map with
 * tables orders and orders_items, and the second renames orders to sales. The rest edit, preview,
 * publish and extend that map before the last one closes the editor. Helpers find nodes, menu
 * items and map objects by their visible text, and anything that reads FX objects runs inside
 * Gui.fx.
 */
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
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.ContextMenu;
import javafx.scene.control.Label;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuBar;
import javafx.scene.control.MenuItem;
import javafx.scene.control.TreeItem;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.stage.Stage;
import javafx.stage.Window;
import org.apache.log4j.FileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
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
    /**
     * Static, so one folder serves the whole class; the published map and the log file of later
     * tests land here too.
     */
    @TempDir
    static Path data;

    @BeforeAll
    static void start() throws Exception {
        // Two documents, one per line: ann has an address and two items (a1 then b2), and bob has
        // one item. The items arrays give the orders_items table, and the order of ann's items is
        // what the preview test checks after flattening.
        Files.writeString(data.resolve("orders.json"),
                "{\"_id\": {\"$oid\": \"65a1\"}, \"customer\": \"ann\", \"total\": 12.5, \"address\": {\"city\": \"Oslo\"},"
                        + " \"items\": [{\"sku\": \"a1\", \"qty\": 2}, {\"sku\": \"b2\", \"qty\": 1}]}\n"
                        + "{\"_id\": {\"$oid\": \"65a2\"}, \"customer\": \"bob\", \"total\": 3.5, \"items\": [{\"sku\": \"c3\", \"qty\": 5}]}\n");
        // Truncated JSON, so sampling it records a table error for the wizard's error screen.
        Files.writeString(data.resolve("broken.json"), "{\"a\": ");
        // Only the Sample tab test samples this file; its since field holds an extended-JSON $date
        // object.
        Files.writeString(data.resolve("customers.json"), "{\"name\": \"ann\", \"since\": {\"$date\": \"2020-01-02\"}}");
        // With true, the editor works through a LocalJsonConnection, which is what accepts the
        // dir= connection strings used below.
        Gui.startEditor(true);
    }

    @AfterAll
    static void stop() {
        // Application.launch may run only once per JVM, so the editor is started once here and
        // ended once after all tests.
        Gui.stop();
    }

    /** The main window's root; call on the FX thread. */
    static Node main() {
        return SchemaEditor.primaryStage.getScene().getRoot();
    }

    @SuppressWarnings("unchecked")
    static TableView<ObservableList<Object>> tableWithColumn(Node root, String header) {
        // Matching on a column header tells the collection lists (Selected, Sampled) apart from
        // the column grid (Column #) and the preview table.
        return find(root, TableView.class, t -> ((TableView<?>) t).getColumns().stream().anyMatch(c -> header.equals(c.getText())));
    }

    static void tick(TableView<ObservableList<Object>> view, String text, boolean on) {
        // Every row with a cell whose text equals the argument is changed, so a text found in
        // several rows ticks them all. The row's first cell must be its CheckBox, or the cast
        // fails.
        for (ObservableList<Object> row : view.getItems()) {
            if (row.stream().anyMatch(cell -> text.equals(String.valueOf(cell)))) {
                ((CheckBox) row.get(0)).setSelected(on);
            }
        }
    }

    static MenuItem menuItem(String text) {
        // Searches only the direct items of each menu in the first MenuBar, so items inside
        // submenus are not found. A missing text fails the test with an AssertionError.
        for (Menu menu : find(main(), MenuBar.class, m -> true).getMenus()) {
            for (MenuItem item : menu.getItems()) {
                if (text.equals(item.getText())) {
                    return item;
                }
            }
        }
        throw new AssertionError(text);
    }

    static SMTable table(String name) {
        // Matches by toString, so after a rename the new name must be used; an unknown name makes
        // get() throw NoSuchElementException.
        return SharedContents.schemaMap.getTables().stream().filter(t -> name.equals(t.toString())).findFirst().get();
    }

    static TreeItem<SMObject> treeItem(TreeItem<SMObject> item, String name) {
        // Depth-first; a null value, as on a bare root, is skipped, and the first node with a
        // matching name wins.
        if (item.getValue() != null && name.equals(item.getValue().toString())) {
            return item;
        }
        for (TreeItem<SMObject> child : item.getChildren()) {
            TreeItem<SMObject> found = treeItem(child, name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the table's node in the Design tree; a right click returns the context menu's item with that text. */
    static MenuItem clickTable(String name, MouseButton button, String menuText) {
        var tree = CatalogSchemaTableTreeView.getInstance().getTree();
        tree.getSelectionModel().select(treeItem(tree.getRoot(), name));
        // A single MOUSE_CLICKED with click count 1 and zero coordinates, whose button-down flags
        // follow the button, so a SECONDARY click counts as a right click.
        tree.fireEvent(new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, button, 1, false, false, false, false,
                button == MouseButton.PRIMARY, false, button == MouseButton.SECONDARY, false, false, true, null));
        if (menuText == null) {
            return null;
        }
        // The context menu is a popup window of its own, so its items are searched among all
        // showing windows; get() fails if no showing menu has that text.
        return Window.getWindows().stream().filter(w -> w instanceof ContextMenu).flatMap(w -> ((ContextMenu) w).getItems().stream())
                .filter(i -> menuText.equals(i.getText())).findFirst().get();
    }

    static List<String> columnNames(String table) {
        // The dsiiName attribute holds each column's name, e.g. total or items_0_sku.
        return table(table).getColumns().stream().map(c -> c.getAttributes().get("dsiiName")).collect(Collectors.toList());
    }

    static List<String> tableNames() {
        return SharedContents.schemaMap.getTables().stream().map(SMObject::toString).collect(Collectors.toList());
    }

    @Test
    @Order(1)
    void wizardConnectsSamplesShowsTableErrorsThenBuildsTheMap() throws Exception {
        Button createNew = fx(() -> labeled(main(), Button.class, "Create New"));
        // Create New opens the wizard, so it is fired through later, and the test waits for the
        // Sample window rather than for the click.
        later(createNew::fire);
        Stage wizard = window("Sample");
        // dir= points the connection at the data folder; orders and broken are both selected, so
        // this first sample fails for one table.
        fx(() -> {
            ((TextField) wizard.getScene().lookup("#jdbcConnTextField")).setText("dir=" + data);
            ((Button) wizard.getScene().lookup("#connectButton")).fire();
            TableView<ObservableList<Object>> collections = tableWithColumn(wizard.getScene().getRoot(), "Selected");
            tick(collections, "orders", true);
            tick(collections, "broken", true);
            ((Button) wizard.getScene().lookup("#sampleButton")).fire();
            return null;
        });
        // The wizard is now on the table errors screen, and find takes its first TextArea, the one
        // showing the error text.
        String errors = fx(() -> find(wizard.getScene().getRoot(), TextArea.class, t -> true).getText());
        assertTrue(errors.contains("Table: broken"), errors);

        // Back returns to table selection; with broken unticked, the second sample succeeds and
        // the wizard closes.
        fx(() -> {
            labeled(wizard.getScene().getRoot(), Button.class, "Back").fire();
            tick(tableWithColumn(wizard.getScene().getRoot(), "Selected"), "broken", false);
            ((Button) wizard.getScene().lookup("#sampleButton")).fire();
            return null;
        });
        // Polled from the test thread, since the wizard closes only after sampling completes.
        Gui.waitFor(() -> !wizard.isShowing());
        // The items array of orders became its own table, orders_items, listed after its parent.
        assertEquals(List.of("orders", "orders_items"), fx(EditorJobsTest::tableNames));
        // A freshly sampled map is marked as unsaved.
        assertTrue(SharedContents.promptForSave);
    }

    @Test
    @Order(2)
    void designTreeHidesUnhidesAndRenamesTables() throws Exception {
        // Hide and Unhide only flip the Hidden attribute, stored as the text true or false.
        fx(() -> clickTable("orders", MouseButton.SECONDARY, "Hide Table").fire());
        assertEquals("true", fx(() -> table("orders").getAttributes().get("Hidden")));
        fx(() -> clickTable("orders", MouseButton.SECONDARY, "Unhide Table").fire());
        assertEquals("false", fx(() -> table("orders").getAttributes().get("Hidden")));

        fx(() -> { clickTable("orders", MouseButton.SECONDARY, "Rename Table").fire(); return null; });
        Stage rename = window("Rename table");
        fx(() -> {
            // The dialog's first TextField takes the new name.
            find(rename.getScene().getRoot(), TextField.class, t -> true).setText("sales");
            labeled(rename.getScene().getRoot(), Button.class, "OK").fire();
            return null;
        });
        // The rename keeps the table's place in the list and rewrites the child's parent attribute
        // to the new name.
        assertEquals(List.of("sales", "orders_items"), fx(EditorJobsTest::tableNames));
        assertEquals("sales", fx(() -> table("orders_items").getAttributes().get("parent")));
    }

    /** The rename dialog renames the table it was opened for, though the tree's selection moved meanwhile. */
    @Test
    @Order(2)
    void renameDialogKeepsItsTableWhenTheSelectionMoves() throws Exception {
        // Opens the dialog for orders_items, then moves the selection to the root's first child
        // before confirming.
        fx(() -> { clickTable("orders_items", MouseButton.SECONDARY, "Rename Table").fire(); return null; });
        Stage rename = window("Rename table");
        fx(() -> {
            var tree = CatalogSchemaTableTreeView.getInstance().getTree();
            tree.getSelectionModel().select(tree.getRoot().getChildren().get(0));
            find(rename.getScene().getRoot(), TextField.class, t -> true).setText("lines");
            labeled(rename.getScene().getRoot(), Button.class, "OK").fire();
            return null;
        });
        assertTrue(fx(EditorJobsTest::tableNames).contains("lines"));
        // Renames the table back directly, so whichever of the two Order(2) tests runs first, the
        // map afterwards holds sales and orders_items as later tests expect.
        fx(() -> CatalogSchemaTableTreeView.getInstance().renameTable(table("lines"), "orders_items"));
    }

    @Test
    @Order(3)
    void columnGridAddsEditsAndDeletesColumns() throws Exception {
        fx(() -> {
            // A primary click selects sales, so the grid shows its columns before Add Column acts.
            clickTable("sales", MouseButton.PRIMARY, null);
            labeled(main(), Button.class, "Add Column").fire();
            return null;
        });
        // The new column is named NewColumn_ plus a counter, here 1, and is appended last with
        // isUserGenerated set to true.
        assertTrue(fx(() -> columnNames("sales")).contains("NewColumn_1"));
        assertEquals("true", fx(() -> table("sales").getColumns().get(table("sales").getColumns().size() - 1)
                .getAttributes().get("isUserGenerated")));

        // Edit: the SQL type of the total column, through its ChoiceBox in the grid.
        fx(() -> {
            // The Column # header picks out the column grid, and the row holding the cell total is
            // that column's row.
            TableView<ObservableList<Object>> grid = tableWithColumn(main(), "Column #");
            ObservableList<Object> row = grid.getItems().stream().filter(r -> r.contains("total")).findFirst().get();
            // A row may hold more than one ChoiceBox; the one offering both VARCHAR and DOUBLE is
            // the SQL type chooser.
            @SuppressWarnings("unchecked")
            ChoiceBox<Object> sqlType = (ChoiceBox<Object>) row.stream().filter(c -> c instanceof ChoiceBox
                    && ((ChoiceBox<?>) c).getItems().contains("VARCHAR") && ((ChoiceBox<?>) c).getItems().contains("DOUBLE")).findFirst().get();
            sqlType.setValue("VARCHAR");
            return null;
        });
        // 12 is the JDBC type code of VARCHAR, so the choice is stored in dsiiType as a number.
        assertEquals("12", fx(() -> table("sales").getColumns().stream()
                .filter(c -> c.getAttributes().get("dsiiName").equals("total")).findFirst().get().getAttributes().get("dsiiType")));

        // Delete: the user's column goes, a sampled one stays.
        fx(() -> {
            TableView<ObservableList<Object>> grid = tableWithColumn(main(), "Column #");
            // Both a user column and a sampled column are ticked, but only the user column is
            // removed.
            tick(grid, "NewColumn_1", true);
            tick(grid, "customer", true);
            labeled(main(), Button.class, "Delete Column").fire();
            return null;
        });
        List<String> columns = fx(() -> columnNames("sales"));
        assertTrue(columns.contains("customer") && !columns.contains("NewColumn_1"), columns.toString());
    }

    @Test
    @Order(4)
    void moveToParentFlattensArrayColumnsAndPreviewQueriesTheData() throws Exception {
        fx(() -> {
            // Selecting the child table shows its columns; items_sku is the sku field of the items
            // array.
            clickTable("orders_items", MouseButton.PRIMARY, null);
            tick(tableWithColumn(main(), "Column #"), "items_sku", true);
            labeled(main(), Button.class, "Move to Parent").fire();
            return null;
        });
        Stage flattening = window("Flattening");
        fx(() -> {
            // 2 flattens two array positions, giving items_0_sku and items_1_sku in the parent
            // table sales.
            find(flattening.getScene().getRoot(), TextField.class, t -> true).setText("2");
            labeled(flattening.getScene().getRoot(), Button.class, "OK").fire();
            return null;
        });
        List<String> columns = fx(() -> columnNames("sales"));
        assertTrue(columns.containsAll(List.of("items_0_sku", "items_1_sku")), columns.toString());

        fx(() -> {
            clickTable("sales", MouseButton.PRIMARY, null);
            labeled(main(), Button.class, "Preview").fire();
            return null;
        });
        // The preview is the table with an items_1_sku header, which only the flattened columns
        // give.
        TableView<ObservableList<Object>> preview = fx(() -> tableWithColumn(main(), "items_1_sku"));
        List<String> rows = fx(() -> preview.getItems().stream().map(Object::toString).collect(Collectors.toList()));
        // One row per orders document, in file order: ann's second item is b2, which fills
        // items_1_sku, and bob's row comes second.
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).contains("ann") && rows.get(0).contains("b2") && rows.get(1).contains("bob"), rows.toString());
    }

    @Test
    @Order(5)
    void helpMenuShowsAboutAndSettingsChangeLogging() throws Exception {
        fx(() -> { menuItem("About").fire(); return null; });
        Stage about = window("About");
        assertTrue(fx(() -> labeled(about.getScene().getRoot(), Label.class, "Version 3.0.4") != null));
        // About is closed before Settings is opened from the same menu bar.
        fx(() -> { about.close(); menuItem("Settings").fire(); return null; });
        Stage settings = window("Settings");
        Path log = data.resolve("editor.log");
        fx(() -> {
            @SuppressWarnings("unchecked")
            ComboBox<Level> level = find(settings.getScene().getRoot(), ComboBox.class, c -> true);
            // The dialog's first ComboBox sets the log level, and its first TextField sets the log
            // file path.
            level.setValue(Level.TRACE);
            find(settings.getScene().getRoot(), TextField.class, t -> true).setText(log.toString());
            labeled(settings.getScene().getRoot(), Button.class, "OK").fire();
            return null;
        });
        // OK applies both at once: the root logger's level changes, the appender named file points
        // at the new path, and the change itself is logged there.
        assertEquals(Level.TRACE, Logger.getRootLogger().getLevel());
        assertEquals(log.toString(), ((FileAppender) Logger.getRootLogger().getAppender("file")).getFile());
        assertTrue(Files.readString(log).contains("Log Level: TRACE"));
    }

    @Test
    @Order(6)
    void driverPropertiesAndPublishUseTheConnection() throws Exception {
        fx(() -> { menuItem("Driver Properties").fire(); return null; });
        Stage props = window("Driver Properties");
        // Driver Properties shows the data folder from the connection string as a label.
        assertTrue(fx(() -> labeled(props.getScene().getRoot(), Label.class, data.toString()) != null));
        // Publishing writes _schema_map.json into the data folder; the Success window is closed
        // before the file is read.
        fx(() -> { props.close(); menuItem("Publish Schema Map").fire(); return null; });
        Stage success = window("Success");
        fx(() -> success.close());
        String published = Files.readString(data.resolve("_schema_map.json"));
        // The published map carries the rename and the flattening from earlier tests.
        assertTrue(published.contains("\"items_1_sku\"") && published.contains("\"sales\""), published);
    }

    @Test
    @Order(7)
    void sampleTabSamplesMoreCollectionsIntoTheMap() throws Exception {
        fx(() -> {
            // Unticking orders and ticking customers samples only customers into the existing map.
            MainView.getInstance().selectSampleTab();
            TableView<ObservableList<Object>> collections = tableWithColumn(main(), "Sampled");
            tick(collections, "orders", false);
            tick(collections, "customers", true);
            labeled(main(), Button.class, "Sample").fire();
        });
        // Existing tables keep their names and order; customers is appended, with its two
        // top-level fields as columns.
        assertEquals(List.of("sales", "orders_items", "customers"), fx(EditorJobsTest::tableNames));
        assertEquals(List.of("name", "since"), fx(() -> columnNames("customers")));
    }

    @Test
    @Order(8)
    void exitWithUnsavedChangesPromptsThenClosesAndDisconnects() throws Exception {
        // Kept before exit, as the connection is checked after the main window has closed.
        var conn = SharedContents.conn;
        fx(() -> {
            // An added column marks the map unsaved, so Exit asks first.
            clickTable("sales", MouseButton.PRIMARY, null);
            labeled(main(), Button.class, "Add Column").fire();
        });
        assertTrue(SharedContents.promptForSave);
        fx(() -> menuItem("Exit").fire());
        Stage prompt = window("Save Schema Map");
        // Cancel aborts the exit and leaves the main window showing.
        fx(() -> labeled(prompt.getScene().getRoot(), Button.class, "Cancel").fire());
        assertTrue(fx(() -> SchemaEditor.primaryStage.isShowing()));

        fx(() -> menuItem("Exit").fire());
        Stage again = window("Save Schema Map");
        // No exits without saving; closing the editor also disconnects.
        fx(() -> labeled(again.getScene().getRoot(), Button.class, "No").fire());
        Gui.waitFor(() -> !SchemaEditor.primaryStage.isShowing());
        assertTrue(!conn.isCurrentlyConnected());
    }
}
