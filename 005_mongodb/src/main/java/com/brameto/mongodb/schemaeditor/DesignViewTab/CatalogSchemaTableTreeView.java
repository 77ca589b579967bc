package com.brameto.mongodb.schemaeditor.DesignViewTab;

import com.brameto.mongodb.schema.map.nodes.SMCatalog;
import com.brameto.mongodb.schema.map.nodes.SMColumn;
import com.brameto.mongodb.schema.map.nodes.SMObject;
import com.brameto.mongodb.schema.map.nodes.SMSchema;
import com.brameto.mongodb.schema.map.nodes.SMSchemaMap;
import com.brameto.mongodb.schema.map.nodes.SMTable;
import com.brameto.mongodb.schemaeditor.CommonUtils;
import com.brameto.mongodb.schemaeditor.Loggers;
import com.brameto.mongodb.schemaeditor.SharedContents;
import com.brameto.mongodb.schemaeditor.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.ContextMenu;
import javafx.scene.control.Label;
import javafx.scene.control.MenuItem;
import javafx.scene.control.TextField;
import javafx.scene.control.TreeItem;
import javafx.scene.control.TreeView;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.GridPane;
import javafx.stage.Stage;

import org.apache.log4j.Logger;

/**
 * Holds references to the tree view for the Schema Editor tool.
 */
public class CatalogSchemaTableTreeView {

    /* singleton instance of built tree and updater methods - allows retrieval of one tree by
    other parts of the program
     */
    private static CatalogSchemaTableTreeView instance = null;

    // turns on and off the setting to hide hidden tables
    private boolean showHiddenTables = true;

    // tree to display
    private final TreeView<SMObject> tree = new TreeView<>(
            generateSchemaCatalogTableTree(SharedContents.schemaMap, showHiddenTables));

    // context menu that appears when a table is right-clicked
    private final ContextMenu rightClickMenu = new ContextMenu();

    // build component configurations and default values
    private CatalogSchemaTableTreeView() {
        initStyle();
        initEvents();
    }

    // basic style set-up
    private void initStyle() {
        Logger.getLogger(this.getClass()).trace(Loggers.logMethodEntry(
                new Object() {}.getClass().getEnclosingMethod().getName()));
        // A hidden root lets catalogs and orphaned nodes appear as top-level entries under the
        // dummy root.
        tree.setPrefWidth(240);
        tree.setShowRoot(false);
    }

    // adds functionality to tree structure
    private void initEvents() {

        // user-defined action takes place when mouse clicks on the tree
        tree.setOnMouseClicked(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent mouseEvent) {
                Logger.getLogger(this.getClass()).trace("tree.setOnMouseClicked listener activated.");
                // The menu is hidden and emptied on every click, so items from an earlier
                // right-click never pile up.
                rightClickMenu.hide();
                rightClickMenu.getItems().clear();

                // if the Catalog/Schema/Table tree is not empty and a single click has been performed,
                // it updates the selected object properties and, on right-click on a table,
                // displays the tree's context menu.
                if (!tree.getRoot().getChildren().isEmpty() && mouseEvent.getClickCount() == 1) {
                    final TreeItem<SMObject> item = tree.getSelectionModel().getSelectedItem();
                    if (item != null) {
                        final SMObject obj = item.getValue();

                        Logger.getLogger(this.getClass()).info(Loggers.logUserAction("Clicked on TreeItem - " +
                                obj.getAttributes().get("dsiiName")));
                        // update the selected object properties
                        SelectedSMObjectProperties.getInstance().update(obj);
                        if (mouseEvent.getButton().equals(MouseButton.SECONDARY)) {
                            if (obj instanceof SMTable) {
                                Logger.getLogger(this.getClass()).info(Loggers.logUserAction("Right-clicked on " +
                                        "table '" + obj.getAttributes().get("dsiiName") + "'"));
                                final MenuItem renameTable = new MenuItem("Rename Table");
                                final MenuItem hideTable;

                                // The menu label follows the current "Hidden" value; hideTable()
                                // flips that value, so one item both hides and unhides.
                                if (obj.getAttributes().get("Hidden").equals("false")) {
                                    hideTable = new MenuItem("Hide Table");
                                } else {
                                    hideTable = new MenuItem("Unhide Table");
                                }

                                // add the menu items to the context menu.
                                rightClickMenu.getItems().addAll(hideTable, renameTable);

                                // show the menu near the clicked area.
                                rightClickMenu.show(tree, mouseEvent.getScreenX(), mouseEvent.getScreenY());

                                hideTable.setOnAction(new EventHandler<ActionEvent>() {
                                    @Override
                                    public void handle(ActionEvent e) {
                                        Logger.getLogger(this.getClass()).info(Loggers.logUserAction("Selected " +
                                                "'Hide Table'"));
                                        // The item captured at right-click time is passed on, so
                                        // the toggle applies to that table even if the selection
                                        // changes while the menu is open.
                                        hideTable(item);
                                        SelectedSMObjectProperties.getInstance().update(obj);
                                    }
                                });

                                renameTable.setOnAction(new EventHandler<ActionEvent>() {
                                    @Override
                                    public void handle(ActionEvent e) {
                                        Logger.getLogger(this.getClass()).info(Loggers.logUserAction("Selected " +
                                                "'Rename Table'"));
                                        Stage renameDialog = UIUtils.createPopup("Rename table", renameDialog(),
                                                500, 150);
                                        renameDialog.show();
                                        Logger.getLogger(this.getClass()).info(Loggers.logUserAction(
                                                "Opened rename table Dialog"));
                                        SelectedSMObjectProperties.getInstance().update(obj);
                                    }
                                });
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * This toggles the tableItem hidden attribute. If hidden tables are not shown, the item and any ancestors
     * whose subtrees are entirely hidden are removed from the tree.
     *
     * @param item Tree item that displays the selected tableItem node.
     */
    public void hideTable(TreeItem<SMObject> item) {
        Logger.getLogger(this.getClass()).trace(
                Loggers.logMethodEntry(new Object() {
                }.getClass().getEnclosingMethod().getName()));
        Logger.getLogger(this.getClass()).trace(Loggers.logMethodParams("TreeItem<SMObject> item",
                item.toString()));

        SMObject obj = item.getValue();

        if (obj instanceof SMTable) {
            if (obj.getAttributes().get("Hidden").equals("false")) {
                updateHiddenObject(true, item);
            } else {
                updateHiddenObject(false, item);
            }

            // Collapsing and re-expanding with the same state forces the tree to redraw this item,
            // so the new icon and name show without rebuilding the tree.
            item.setExpanded(!item.isExpanded());
            item.setExpanded(!item.isExpanded());

            if (!this.showHiddenTables) {
                TreeItem<SMObject> parent;
                // The walk stops at the dummy root, whose value is null; each step removes the
                // current node from its parent only if it and every node below it is hidden, then
                // moves up one level.
                while (item.getParent().getValue() != null) {
                    parent = item.getParent();
                    // An ancestor is removed only when its whole subtree is hidden, so a schema or
                    // catalog that still holds one visible table stays in the tree.
                    if (allChildrenHidden(item) && !this.showHiddenTables) {
                        parent.getChildren().remove(item);
                    }

                    item = parent;
                }
            }
            Logger.getLogger(this.getClass()).info("Changed table '" +
                    obj.getAttributes().get("dsiiName") + "' to " +
                    (obj.getAttributes().get("Hidden").equals("false") ? "non-hidden" : "hidden"));
            Logger.getLogger(this.getClass()).trace(
                    Loggers.logMethodTerminate(new Object() {
                    }.getClass().getEnclosingMethod().getName()));
        }
    }

    /**
     * This renames the selected table, unless a sibling table already has the new name. If renaming takes place,
     * then all of the parentToTable tableItem names that match the old table name are also changed.
     *
     * @param objToRename SMObject that is to be renamed
     * @param newName     new name entered by user
     */
    public void renameTable(SMObject objToRename, String newName) {

        Logger.getLogger(this.getClass()).trace(
                Loggers.logMethodEntry(new Object() {
                }.getClass().getEnclosingMethod().getName()));
        Logger.getLogger(this.getClass()).trace(Loggers.logMethodParams("SMObject ",
                objToRename.getAttributes().get("dsiiName")));
        Logger.getLogger(this.getClass()).trace(Loggers.logMethodParams("String newName",
                newName));
        String oldName = objToRename.getAttributes().get("dsiiName");

        boolean hasNameConflict = false;

        // check for name conflicts. I.e. if the new table name is already taken by a sibling node to the tree item.
        for (SMTable sibling : SharedContents.schemaMap.getTables()) {
            // Identity comparison skips the table being renamed, so renaming a table to its
            // current name is not reported as a conflict.
            if (sibling != objToRename) {
                if (sibling.getAttributes().get("dsiiName").equals(newName)) {
                    if (CommonUtils.getSMObjectName(sibling.getParent()).equals(
                            CommonUtils.getSMObjectName(objToRename.getParent()))) {
                        hasNameConflict = true;
                    }
                }
            }
        }

        if (!hasNameConflict) {

            SMTable obj = (SMTable) objToRename;

            // renaming parentToTable tableItem names that match the old name
            for (SMTable table : SharedContents.schemaMap.getTables()) {
                // Tables without a "parent" attribute are skipped; this guards the String cast and
                // the equals call.
                if (table.getAttributes().get("parent") != null) {
                    // Tables whose "parent" matches the old name in the same schema or catalog are
                    // re-pointed to the new name, so virtual tables stay attached to the renamed
                    // table when the tree is rebuilt.
                    if (table.getAttributes().get("parent").equals(obj.getAttributes().get("dsiiName"))) {
                        if (CommonUtils.getSMObjectName(table.getParent()).equals(
                                CommonUtils.getSMObjectName(obj.getParent()))) {
                            table.setAttribute("parent", newName);
                            SharedContents.promptForSave = true;
                        }
                    }
                }
            }

            // The name is changed only after the references above are updated, because that loop
            // compares against the current "dsiiName" of obj.
            obj.setAttribute("dsiiName", newName);
            // Collapsing and expanding the root forces the cells to redraw, so the renamed table
            // label updates without regenerating the tree.
            tree.getRoot().setExpanded(false);
            tree.getRoot().setExpanded(true);
            SelectedSMObjectProperties.getInstance().update(obj);
            Logger.getLogger(this.getClass()).info("Renamed table '" + oldName + "' to '" + newName + "'");
        } else {
            Stage conflictPopup = UIUtils.createPopup("Name conflict", "There is a table name conflict!",
                    500, 150);
            conflictPopup.show();
        }
        Logger.getLogger(this.getClass()).trace(Loggers.logMethodTerminate(new Object(){}
                .getClass().getEnclosingMethod().getName()));
    }

    // builds the rename table dialog window
    private GridPane renameDialog() {
        Logger.getLogger(this.getClass()).trace(Loggers.logMethodEntry(new Object() {}.getClass().getEnclosingMethod()
                .getName()));
        final GridPane renameDialog = new GridPane();
        final Label description = new Label("Enter a new name for the table");
        final TextField newName = new TextField();
        final Button okButton = new Button("OK");
        final SMObject tableToRename = getSelectedTreeItem().getValue();

        renameDialog.setAlignment(Pos.CENTER);
        renameDialog.add(description, 0, 0);
        renameDialog.add(newName, 0, 1);
        renameDialog.add(okButton, 0, 2);
        okButton.setMinWidth(100);
        GridPane.setHalignment(description, HPos.LEFT);
        GridPane.setHalignment(okButton, HPos.CENTER);
        GridPane.setMargin(description, new Insets(0, 0, 10, 30));
        GridPane.setMargin(newName, new Insets(0, 30, 30, 30));

        okButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent e) {
                String trimmedString = newName.getText().trim();
                // Surrounding spaces are trimmed first, so a name made only of spaces is rejected
                // as empty.
                if (trimmedString.equals("")) {
                    UIUtils.createPopup("Invalid Value", "Table name cannot be empty.", 300, 150).show();
                } else {
                    // The rename applies to the table that was selected when the dialog was opened.
                    renameTable(tableToRename, trimmedString);
                    renameDialog.getScene().getWindow().hide();
                }
            }
        });

        return renameDialog;
    }

    /* helper method to update the attributes of the hidden table*/
    private void updateHiddenObject(boolean hide, TreeItem<SMObject> item) {
        Logger.getLogger(this.getClass()).trace(Loggers.logMethodEntry(new Object() {}.getClass().getEnclosingMethod()
                .getName()));
        Logger.getLogger(this.getClass()).trace(Loggers.logMethodParams("boolean hide",
                String.valueOf(hide)));
        Logger.getLogger(this.getClass()).trace(Loggers.logMethodParams("TreeItem<SMObject> item", item.toString()));
        SMTable obj = (SMTable) item.getValue();

        if (hide) {
            obj.setAttribute("Hidden", "true");
            if (SharedContents.isVirtualTable(obj)) {
                item.setGraphic(SharedContents.iconSet.getHiddenVirtualIcon());
            } else {
                item.setGraphic(SharedContents.iconSet.getHiddenIcon());
            }
        } else {
            obj.setAttribute("Hidden", "false");
            if (SharedContents.isVirtualTable(obj)) {
                item.setGraphic(SharedContents.iconSet.getVirtualTableIcon());
            } else {
                item.setGraphic(SharedContents.iconSet.getTableIcon());
            }
        }
        SharedContents.promptForSave = true;
        Logger.getLogger(this.getClass()).trace(Loggers.logMethodTerminate(new Object() {}.getClass().getEnclosingMethod()
                .getName()));
    }

    /**
     * Determines whether hidden tables/objects should be shown in the tree view, and rebuilds the tree.
     */
    public void hideHiddenTables(boolean hideHiddenTables) {
        Logger.getLogger(this.getClass()).trace(Loggers.logMethodEntry(new Object() {}.getClass()
                .getEnclosingMethod().getName()));
        Logger.getLogger(this.getClass()).trace(Loggers.logMethodParams("boolean hideHiddenTables", String
                .valueOf(hideHiddenTables)));

        // The stored flag is the inverse of the argument, and the whole tree is rebuilt from the
        // schema map with it.
        this.showHiddenTables = !hideHiddenTables;
        this.tree.setRoot(generateSchemaCatalogTableTree(SharedContents.schemaMap, showHiddenTables));
        Logger.getLogger(this.getClass()).trace(Loggers.logMethodTerminate(
                new Object(){}.getClass().getEnclosingMethod().getName()));
    }

    /**
     * Finds all tree items which contain names that match the filter text in their paths, and shows their paths.
     *
     * @param filter Filter to apply to the target tree.
     */
    public void filter(String filter) {
        Logger.getLogger(this.getClass()).trace(Loggers.logMethodEntry(
                new Object() {
                }.getClass().getEnclosingMethod().getName()));
        Logger.getLogger(this.getClass()).trace(Loggers.logMethodParams("String filter", filter));
        // Filtering always starts from a freshly built tree, so each call replaces any earlier
        // filter instead of narrowing it further.
        TreeItem<SMObject> filteredTreeRoot = filterSchemaCatalogTableTree
                (filter, generateSchemaCatalogTableTree(SharedContents.schemaMap, showHiddenTables));

        // Check whether the node was filtered.
        if (filteredTreeRoot != null) {
            tree.setRoot(filteredTreeRoot);
        } else {
            // Setting empty new tree item is needed to remove any previously applied filter.
            tree.setRoot(new TreeItem<SMObject>());
        }
        Logger.getLogger(this.getClass()).trace(Loggers.logMethodTerminate(
                new Object() {}.getClass().getEnclosingMethod().getName()));
    }

    /**
     * Returns the singleton instance of the CatalogSchemaTableTreeView. Creates it if not already created.
     *
     * @return singleton instance of the CatalogSchemaTableTreeView.
     */
    public static CatalogSchemaTableTreeView getInstance() {
        // The instance is created lazily without synchronization, so it must only be used from the
        // JavaFX application thread.
        if (instance == null) {
            instance = new CatalogSchemaTableTreeView();
        }
        return instance;
    }

    /**
     * Returns the tree built and displayed by this singleton instance.
     *
     * @return The tree built and displayed by this singleton instance.
     */
    public TreeView<SMObject> getTree() {
        Logger.getLogger(this.getClass()).trace(Loggers.logMethodEntry(
                new Object() {}.getClass().getEnclosingMethod().getName()));
        return tree;
    }

    /**
     * Returns the selected tree item in the tree view.
     *
     * @return The selected tree item in the tree view.
     */
    public TreeItem<SMObject> getSelectedTreeItem() {
        Logger.getLogger(this.getClass()).trace(Loggers.logMethodEntry(new Object() {}.getClass()
                .getEnclosingMethod().getName()));
        return tree.getSelectionModel().getSelectedItem();
    }

    /**
     * Refreshes the displayed tree with the data in the schema map.
     */
    public void refresh() {
        Logger.getLogger(this.getClass()).trace(Loggers.logMethodEntry(new Object() {}.getClass().getEnclosingMethod()
                .getName()));
        tree.setRoot(generateSchemaCatalogTableTree(SharedContents.schemaMap, showHiddenTables));
        Logger.getLogger(this.getClass()).trace(Loggers.logMethodTerminate(new Object() {}.getClass()
                .getEnclosingMethod().getName()));
    }

    /**
     * Flattens the selected columns at the backend level, adds the resulting columns to the parent table of the
     * selected tree item and selects that parent table.
     *
     * @param selectedColumns       The columns which are to be flattened.
     * @param numOfElementsToFlatten How many elements in the column path to flatten.
     */
    public void flatten(List<SMColumn> selectedColumns, int numOfElementsToFlatten) {
        Logger.getLogger(this.getClass()).trace(Loggers.logMethodEntry(new Object() {}.getClass().getEnclosingMethod()
                .getName()));

        for (int i = 0; i < selectedColumns.size(); i++) {
            Logger.getLogger(this.getClass()).trace(Loggers.logMethodParams("SMColumn " +
                    "selectedColumns[" + i + "]", selectedColumns.get(i).toString()));
        }

        Logger.getLogger(this.getClass()).trace(Loggers.logMethodParams("int numOfElementsToFlatten",
                String.valueOf(numOfElementsToFlatten)));
        TreeItem<SMObject> item = tree.getSelectionModel().getSelectedItem();
        // The selected item is expected to be a column whose parent item holds an SMTable;
        // otherwise the cast throws a ClassCastException.
        TreeItem<SMObject> parent = item.getParent();
        SMTable parentObj = (SMTable) parent.getValue();

        List<SMColumn> columns = new ArrayList<>();

        try {
            // On failure the list stays empty, so no columns are added but the parent table is
            // still selected below.
            columns = SharedContents.conn.getFlattenedColumns(selectedColumns, numOfElementsToFlatten, parentObj);
        } catch (Exception e) {
            Logger.getLogger(this.getClass()).info("An error occurred while flattening the column", e);
            UIUtils.createErrorPopup("Error", "An error occurred while flattening the column", 500, 150).show();
        }

        for (SMColumn column : columns) {
            parentObj.getColumns().add(column);
            Logger.getLogger(this.getClass()).info("Moved column " +
                    column.getAttributes().get("dsiiName") +
                    " to parent '" + parentObj.getAttributes().get("dsiiName") + "'.");
        }

        // Selecting the parent table and then focusing its index shows the newly added columns in
        // the properties view.
        tree.getSelectionModel().select(parent);
        tree.getFocusModel().focus(tree.getSelectionModel().getSelectedIndex());
        tree.requestFocus();

        SelectedSMObjectProperties.getInstance().update(parentObj);
        Logger.getLogger(this.getClass()).trace(Loggers.logMethodTerminate(new Object() {}.getClass()
                .getEnclosingMethod().getName()));
    }

    /**
     * Converts input SMSchemaMap into a tree of Catalog, Schema, Table objects.
     *
     * @param schemaMap        schemaMap to read data from
     * @param showHiddenTables True if Hidden Tables are to be shown, false otherwise.
     */
    private TreeItem<SMObject> generateSchemaCatalogTableTree(SMSchemaMap schemaMap, boolean showHiddenTables) {
        Logger.getLogger(this.getClass()).trace(Loggers.logMethodEntry(
                new Object() {}.getClass().getEnclosingMethod().getName()));
        final TreeItem<SMObject> dummyRootItem = new TreeItem<SMObject>();
        dummyRootItem.setGraphic(SharedContents.iconSet.getRootIcon());

        // Used to look up tables by name when determining their parent table.
        Map<String, TreeItem<SMObject>> allTables = new HashMap<String, TreeItem<SMObject>>();
        List<TreeItem<SMObject>> virtualTables = new ArrayList<TreeItem<SMObject>>();

        if (schemaMap != null) {

            // map holds references to all nodes for ease of parent to child assignment
            Map<SMObject, TreeItem<SMObject>> nodes = new HashMap<SMObject, TreeItem<SMObject>>();

            // the following blocks of code assign parents to children
            for (SMCatalog c : schemaMap.getCatalogs()) {
                TreeItem<SMObject> catalog = new TreeItem<SMObject>(c);
                catalog.setGraphic(SharedContents.iconSet.getCatalogIcon());
                nodes.put(c, catalog);
            }
            for (SMSchema s : schemaMap.getSchemas()) {
                TreeItem<SMObject> schema = new TreeItem<SMObject>(s);
                schema.setGraphic(SharedContents.iconSet.getSchemaIcon());
                nodes.put(s, schema);
                if (nodes.keySet().contains(s.getParent())) {
                    nodes.get(s.getParent()).getChildren().add(schema);
                }
            }
            for (SMTable t : schemaMap.getTables()) {
                TreeItem<SMObject> table = new TreeItem<SMObject>(t);
                nodes.put(t, table);
                allTables.put(CommonUtils.getSMObjectName(t), table);

                if (!SharedContents.isVirtualTable(t)) {
                    // The "Hidden" attribute is cast to String and compared, so every table must
                    // carry it or a NullPointerException is thrown here.
                    table.setGraphic(t.getAttributes().get("Hidden").equals("true") ?
                            SharedContents.iconSet.getHiddenIcon() : SharedContents.iconSet.getTableIcon());
                    if (nodes.keySet().contains(t.getParent())) {
                        nodes.get(t.getParent()).getChildren().add(table);
                    }
                } else {
                    /* hold onto all virtual tables to make sure they have been created before attempting to add
                    them to parents */
                    table.setGraphic(t.getAttributes().get("Hidden").equals("true") ?
                            SharedContents.iconSet.getHiddenVirtualIcon() : SharedContents.iconSet.getVirtualTableIcon
                            ());
                    virtualTables.add(table);
                }
            }
            /* after all tables are created, match virtual tables with their parent tables */
            Iterator<TreeItem<SMObject>> vtIterator = virtualTables.iterator();
            while (vtIterator.hasNext()) {
                TreeItem<SMObject> vt = vtIterator.next();
                SMObject parentObj = vt.getValue().getParent();
                String parentObjName = null;
                // A virtual table whose parent is the schema map looks up its parent by the bare
                // "parent" value; otherwise the key is built as the container's name, a dot and
                // the "parent" value, to match the keys made by getSMObjectName.
                if (parentObj instanceof SMSchemaMap) {
                    parentObjName = vt.getValue().getAttributes().get("parent");
                } else {
                    parentObjName = CommonUtils.getSMObjectName(vt.getValue().getParent()) + "." +
                            vt.getValue().getAttributes().get("parent");
                }
                TreeItem<SMObject> parent = allTables.get(parentObjName);
                // A virtual table whose parent is not found stays in virtualTables and has no tree
                // parent, so it is added under the dummy root later.
                if (parent != null) {
                    parent.getChildren().add(vt);
                    // Removing matched entries leaves only the unattached virtual tables in the
                    // list.
                    vtIterator.remove();
                }
            }
            // removing hidden tables from the view.
            Iterator<Map.Entry<SMObject, TreeItem<SMObject>>> nodeIterator = nodes.entrySet().iterator();

            while (nodeIterator.hasNext()) {
                Map.Entry<SMObject, TreeItem<SMObject>> node = nodeIterator.next();
                // Only table nodes are pruned; schemas and catalogs with only hidden tables stay
                // in the rebuilt tree, unlike hideTable(), which also removes such ancestors.
                if (node.getKey() instanceof SMTable) {
                    if (allChildrenHidden(node.getValue()) && !showHiddenTables) {
                        // A hidden table is removed together with its subtree only when every
                        // descendant is also hidden, so a visible virtual table keeps its hidden
                        // parent table in view.
                        if (node.getValue().getParent() != null) {
                            node.getValue().getParent().getChildren().remove(node.getValue());
                        }
                        // Removing the entry through the iterator keeps the map traversal valid
                        // and keeps pruned tables out of the top-level pass below.
                        nodeIterator.remove();
                    }
                }
            }

            // adds top level nodes (i.e. nodes that have no parents) to the dummy root
            for (TreeItem<SMObject> node : nodes.values()) {
                // Nodes still without a parent after linking, such as catalogs or orphaned schemas
                // and tables, become top-level items under the dummy root.
                if (node.getParent() == null) {
                    dummyRootItem.getChildren().add(node);
                }
            }
        }
        return dummyRootItem;
    }

    /**
     * Checks if the node and all of its descendants have the hidden attribute set to true.
     */
    private boolean allChildrenHidden(TreeItem<SMObject> node) {
        Logger.getLogger(this.getClass()).trace(Loggers.logMethodEntry(
                new Object() {}.getClass().getEnclosingMethod().getName()));
        SMObject nodeObj = node.getValue();

        // return false if no "Hidden" key exists
        if (nodeObj.getAttributes().get("Hidden") == null) {
            // Objects without a "Hidden" attribute, such as catalogs and schemas, always count as
            // visible.
            return false;
        }

        // return false if "Hidden" is false
        if (nodeObj.getAttributes().get("Hidden").equals("false")) {
            return false;
        }

        // if current object has "Hidden" as true, now check all of its children
        for (TreeItem<SMObject> child : node.getChildren()) {
            if (!allChildrenHidden(child)) {
                return false;
            }
        }

        return true;
    }

    /**
     * This method takes in an input tree and returns a copy that keeps only the nodes whose names contain the
     * filter string (ignoring case), along with their ancestors. Returns null if no node matches.
     */
    private TreeItem<SMObject> filterSchemaCatalogTableTree(String filter, TreeItem<SMObject> node) {
        Logger.getLogger(this.getClass()).trace(Loggers.logMethodEntry(new Object() {}.getClass()
                .getEnclosingMethod().getName()));
        SMObject nodeObj = node.getValue();

        if (nodeObj  != null) {
            // The test ignores case, so "ORD" matches "orders"; an empty filter matches every
            // named node.
            if (nodeObj.getName().toLowerCase().contains(filter.toLowerCase())) {
                // A matching node is returned as is, with its whole subtree, so a matching schema
                // keeps every table under it.
                return node;
            }
        }

        // A non-matching node is copied without children, and only the child subtrees that hold a
        // match are added; for filter "ord", a schema "sales" with tables "orders" and "items"
        // keeps only "orders".
        TreeItem<SMObject> subTree = new TreeItem<>(nodeObj);
        subTree.setGraphic(node.getGraphic());

        for (TreeItem<SMObject> child : node.getChildren()) {
            TreeItem<SMObject> temp = filterSchemaCatalogTableTree(filter, child);
            if (temp != null) {
                subTree.getChildren().add(temp);
            }
        }

        // Returning null when nothing matches lets the caller drop this branch; at the top level
        // it makes filter() show an empty root.
        if (!subTree.getChildren().isEmpty()) {
            return subTree;
        } else {
            return null;
        }
    }
}
