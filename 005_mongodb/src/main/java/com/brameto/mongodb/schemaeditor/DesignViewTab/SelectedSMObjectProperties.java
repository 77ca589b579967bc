/*
 * Builds and keeps up to date the properties panel for the schema-map node picked in the
 * catalog/schema/table tree. The panel has a one-row table of the node's own attributes, a table
 * of its children (columns of a table, or tables/schemas of a schema or catalog), a column search
 * box, action buttons and a query preview table. One lazily created instance owns the GridPane and
 * the shared state: currentSelected, the ticked rows in selectedRows, and cached column indices.
 * update(obj) rebuilds both tables from SharedContents.schemaMap's definition, and the edit
 * handlers write into the SMObject model and then call update again, so the view is regenerated
 * from the model rather than patched. executePreview runs a SELECT over the selected table's
 * visible columns on the live connection.
 */
package com.brameto.mongodb.schemaeditor.DesignViewTab;

import com.brameto.mongodb.liveconnection.api.ISEQueryResult;
import com.brameto.mongodb.schema.map.nodes.SMAttribute;
import com.brameto.mongodb.schema.map.nodes.SMCatalog;
import com.brameto.mongodb.schema.map.nodes.SMColumn;
import com.brameto.mongodb.schema.map.nodes.SMDefinition;
import com.brameto.mongodb.schema.map.nodes.SMObject;
import com.brameto.mongodb.schema.map.nodes.SMSchema;
import com.brameto.mongodb.schema.map.nodes.SMSchemaMap;
import com.brameto.mongodb.schema.map.nodes.SMTable;
import com.brameto.mongodb.schemaeditor.CommonUtils;
import com.brameto.mongodb.schemaeditor.Loggers;
import com.brameto.mongodb.schemaeditor.SharedContents;
import com.brameto.mongodb.schemaeditor.UIUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javafx.beans.property.ReadOnlyObjectWrapper;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.Label;
import javafx.scene.control.SelectionMode;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableColumn.CellDataFeatures;
import javafx.scene.control.TableColumn.CellEditEvent;
import javafx.scene.control.TablePosition;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.control.Tooltip;
import javafx.scene.control.TreeItem;
import javafx.scene.control.cell.TextFieldTableCell;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;
import javafx.util.Callback;

import org.apache.log4j.Logger;

/**
 * Every widget is created once as a final field. update only re-places them in the grid and
 * rebuilds table columns and rows, so handlers wired in initEvents stay attached for the life of
 * the panel.
 */
public class SelectedSMObjectProperties 
{
    /**
     * Holds the one panel handed out by getInstance; it stays null until the first call.
     */
    private static SelectedSMObjectProperties instance = null;
    private final GridPane grid = new GridPane();
    private final Button hideTable_button = new Button();
    private final Button columnFilter_previous = new Button();
    private final Button columnFilter_next = new Button();
    private final Label  schemaMapTab_noSelectedElement_Lbl = new Label("Select a Catalog, Schema, or Table to show its properties");
    private final Label  schemaMapTab_selectedElement_Lbl = new Label();
    private final Label  schemaMapTab_selectedElementChildren_Lbl = new Label();
    private final Label  schemaMapTab_preview_Lbl = new Label("Preview");
    private final Label  columnFilter_Lbl = new Label();
    private final TextField columnFilter = new TextField("Search column names..");
    private final Node searchIcon = SharedContents.iconSet.getSearchIcon();
    /**
     * Rows of the children table that matched the last non-empty search, in table order. The
     * previous/next buttons step through it by index, and the label shows that index plus one
     * against its size.
     */
    private final ObservableList<ObservableList<Object>> matches = FXCollections.observableArrayList();
    /**
     * Shows the single row of the selected node's own attributes. Each cell holds either a String
     * or a ChoiceBox for an editable boolean.
     */
    private final TableView<ObservableList<Object>> selectedSMObjectTableView = new TableView<ObservableList<Object>>();
    /**
     * Lists the children of the selected node. For a table the row layout is the checkbox, the
     * display number, then one value or dropdown per column-definition attribute.
     */
    private final TableView<ObservableList<Object>> selectedSMObjectChildrenTableView = new TableView<ObservableList<Object>>();
    private final TableView<ObservableList<String>> previewTableView = new TableView<ObservableList<String>>();
    private final HBox buttonHBox = new HBox();
    private final Button SM_AddColumn = new Button("Add Column");
    private final Button SM_DeleteColumn = new Button("Delete Column");
    private final Button SM_Flatten = new Button("Move to Parent"); 
    private final Button SM_Preview = new Button("Preview");
    /**
     * Row j of a data list is drawn by the TableColumn built from element j of the matching
     * *_columns list, so labels and row values must be appended in the same order.
     */
    private final ObservableList<ObservableList<Object>> selectedSMObjectTableView_data = FXCollections.observableArrayList();
    private final List<String> selectedSMObjectTableView_columns = new ArrayList<String>();
    private final ObservableList<ObservableList<Object>> selectedSMObjectChildrenTableView_data = FXCollections.observableArrayList();
    private final List<String> selectedSMObjectChildrenTableView_columns = new ArrayList<String>(); 
    private final ObservableList<ObservableList<String>> previewTableView_data = FXCollections.observableArrayList();
    private final List<String> previewTableView_columns = new ArrayList<String>();
    /**
     * Children rows whose "Selected" checkbox is ticked, kept in tick order. They are the same
     * list objects held in selectedSMObjectChildrenTableView_data, which lets delete and
     * getselectedColumns read their dsiiName through the cached index. update clears this list.
     */
    private final ObservableList<ObservableList<Object>> selectedRows = FXCollections.observableArrayList();
    /**
     * Becomes true once update has swapped the placeholder label for the full seven-row layout,
     * and false again when update receives null, so the layout is built on the next non-null
     * selection.
     */
    private boolean initialized;
    private SMObject currentSelected;
    /**
     * Column-attribute keys that are shown as dropdowns. The column builder checks it so those
     * columns don't get a text-field editor on top of the ChoiceBox.
     */
    private List<String> enumColumns = new ArrayList<String>();
    /**
     * Cached positions of the dsiiName, dsiiType, sourceName and isUserGenerated values within a
     * children row, recomputed at the end of each update. The search box, focus listener, edit
     * commits and delete all read them.
     */
    private int selectedSMObjectChildrenTableView_dsiiNameIndex;
    private int selectedSMObjectChildrenTableView_dsiiTypeIndex;
    private int selectedSMObjectChildrenTableView_sourceNameIndex;
    private int selectedSMObjectChildrenTableView_userGenerated;
    private CatalogSchemaTableTreeView catalogSchemaTableTreeView;
    
    /**
     * Gets the singleton SelectedSMObjectProperties instance
     * @return The singleton SelectedSMObjectProperties instance
     */
    public static SelectedSMObjectProperties getInstance() {
        // Created on the first call. Later calls return the same panel, so every caller shares one
        // grid, one current selection and one set of ticked rows.
        if (instance == null) {
            instance = new SelectedSMObjectProperties();
        }
        return instance;
    }

    private SelectedSMObjectProperties() {
        // Hiding, renaming and reading the tree's selected item all go through this tree view.
        this.catalogSchemaTableTreeView = CatalogSchemaTableTreeView.getInstance();
        
        // The panel starts in its empty state: only the "Select a Catalog..." label, in one row
        // that always grows vertically and one column that always grows horizontally. update(null)
        // returns it to this same state.
        grid.getRowConstraints().clear();
        grid.getColumnConstraints().clear();
        grid.add(schemaMapTab_noSelectedElement_Lbl, 0, 0);
        grid.getRowConstraints().add(0, UIUtils.alwaysVGrow());//noSelectedElement_Lbl
        grid.getColumnConstraints().add(0, UIUtils.alwaysHGrow());
        
        // Styling and event wiring run once, here. update never repeats them, because the widgets
        // they configure are reused.
        initStyle();
        initEvents();
    }
    /** Sets the style of the UI components
     * 
     */
    private void initStyle() {
        // The anonymous Object subclass is declared inside this method, so
        // getEnclosingMethod().getName() yields this method's name at runtime for the trace
        // message.
        Logger.getLogger(getClass()).trace(Loggers.logMethodEntry(new Object(){}.getClass().getEnclosingMethod().getName()));
        
        grid.getStyleClass().add("grid_Hgap");
        
        hideTable_button.setGraphic(SharedContents.iconSet.getHiddenIcon());
        GridPane.setHalignment(hideTable_button, HPos.RIGHT);
        // This is a constraint on the grid itself, so it only takes effect when the grid is placed
        // inside a parent GridPane.
        GridPane.setHgrow(grid, Priority.ALWAYS);
        schemaMapTab_noSelectedElement_Lbl.getStyleClass().add("label_NoElementSelected");
        columnFilter.setMaxWidth(250);
        columnFilter.getStyleClass().add("filterBox");
        columnFilter_previous.setGraphic(SharedContents.iconSet.getArrowUpIcon());
        columnFilter_previous.setPrefSize(16, 16);
        columnFilter_next.setGraphic(SharedContents.iconSet.getArrowDownIcon());
        columnFilter_next.setMaxSize(16, 16);
        // Setting the same min and max height pins the attributes table at 62 pixels, so its
        // single row never pushes the layout around.
        selectedSMObjectTableView.setMinHeight(62);
        selectedSMObjectTableView.setMaxHeight(62);
        // Multiple selection lets the search navigation and the user select several rows. The
        // ticked checkboxes, not this selection, drive delete and flatten.
        selectedSMObjectChildrenTableView.getSelectionModel().setSelectionMode(SelectionMode.MULTIPLE); //allow multiple column selection
        SM_AddColumn.setMinWidth(100);
        SM_DeleteColumn.setMinWidth(100);
        SM_Flatten.setMinWidth(100);
        SM_Preview.setMinWidth(100);
        // Preview stays disabled until enableObjectSpecificControls sees a selected table that is
        // not hidden.
        SM_Preview.setDisable(true);
        hideTable_button.setTooltip(new Tooltip("Hide the currently selected table"));
        // The search arrows stay disabled until a search finds at least one match.
        columnFilter_previous.setDisable(true);
        columnFilter_next.setDisable(true);
        // All search widgets share grid cell (0,2) with the children label and are right-aligned,
        // so only their right margins separate them. The next arrow sits at the edge, previous
        // 36px in, the text field 72px in, the icon 77px in, and the match label 325px in. That
        // puts the label just left of the 250px-wide field (72 + 250 = 322).
        GridPane.setHalignment(columnFilter_previous, HPos.RIGHT);
        GridPane.setMargin(columnFilter_previous, new Insets(0, 36, 0, 0));
        GridPane.setHalignment(columnFilter_next, HPos.RIGHT);
        GridPane.setHalignment(columnFilter, HPos.RIGHT);
        GridPane.setMargin(columnFilter, new Insets(0, 72, 0, 0));
        GridPane.setHalignment(searchIcon, HPos.RIGHT);
        GridPane.setMargin(searchIcon, new Insets(0, 77, 0, 0));
        GridPane.setHalignment(columnFilter_Lbl, HPos.RIGHT);
        GridPane.setMargin(columnFilter_Lbl, new Insets(0, 325, 0, 0));
        // The 20px top and bottom margins give the button row its spacing, and the 30px right
        // margin separates the buttons.
        HBox.setMargin(SM_AddColumn, new Insets(20, 30, 20, 0));
        HBox.setMargin(SM_DeleteColumn, new Insets(20, 30, 20, 0));
        HBox.setMargin(SM_Flatten, new Insets(20, 30, 20, 0));
        HBox.setMargin(SM_Preview, new Insets(20, 30, 20, 0));
    }
    /** Initializes all window IO events
     * 
     */
    private void initEvents() {
        // A double click in the children table hides and then re-shows its first column. This
        // forces the TableView to lay out its cells again, so the controls held in them are
        // redrawn.
        this.selectedSMObjectChildrenTableView.setOnMouseClicked(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent e) {
                if (e.getClickCount() == 2) { // user double clicked on a cell
                    ObservableList<TableColumn<ObservableList<Object>,?>> columns = selectedSMObjectChildrenTableView.getColumns(); 
                    if (!columns.isEmpty()) { // there are columns in selectedSMObjectChildrenTableView
                        columns.get(0).setVisible(false); 
                        columns.get(0).setVisible(true); //force a refresh
                    }
                }
            }
        });
        // Editing the attributes table is switched per focused column. The label is mapped back to
        // an attribute key through tableLabelMapping, and only a selected SMTable can unlock
        // editing. For a schema or catalog, isReadOnly stays true even when the label maps to a
        // key.
        this.selectedSMObjectTableView.getFocusModel().focusedCellProperty().addListener(new ChangeListener<TablePosition>() {
            @Override
            public void changed(ObservableValue<? extends TablePosition> arg0, TablePosition oldPropertyValue, TablePosition newPropertyValue) {
                // The focused cell can have no column when focus is on a whole row, and then
                // editability is left unchanged.
                TableColumn<?,?> focusedColumn = selectedSMObjectTableView.getFocusModel().getFocusedCell().getTableColumn();
                if (focusedColumn != null) {
                    String focusedColumnText = focusedColumn.getText();
                    String attrName = SharedContents.getKeyFromValue(SharedContents.tableLabelMapping, focusedColumnText); //reverse dictionary lookup
                    if (attrName != null) {
                        boolean isReadOnly = true;
                        SMDefinition def = SharedContents.schemaMap.getDefinition();
                        if (currentSelected instanceof SMTable) { 
                            // The key comes from tableLabelMapping, so it must also exist in the
                            // table definition or get returns null.
                            isReadOnly = def.getTableDefinition().get(attrName).isReadOnly();
                        }
                        selectedSMObjectTableView.setEditable(!isReadOnly);
                    }
                    else {
                        selectedSMObjectTableView.setEditable(false);
                    }
                }
            }
        });
        // Editability of the children table follows the focused cell. The focused column's
        // attribute is looked up in the definition that matches the children's kind: column
        // definitions for a table, table definitions for a schema, and schema or table definitions
        // for a catalog depending on supportsSchemas.
        this.selectedSMObjectChildrenTableView.getFocusModel().focusedCellProperty().addListener(new ChangeListener<TablePosition>() {
            @Override
            public void changed(ObservableValue<? extends TablePosition> arg0, TablePosition oldPropertyValue, TablePosition newPropertyValue) {
                TableColumn<?,?> focusedColumn = selectedSMObjectChildrenTableView.getFocusModel().getFocusedCell().getTableColumn();
                if (focusedColumn != null) {
                    String focusedColumnText = focusedColumn.getText();
                    String columnName = SharedContents.getKeyFromValue(SharedContents.columnLabelMapping, focusedColumnText); //reverse dictionary lookup
                    // A label with no key in columnLabelMapping gives null, and the
                    // isUserGenerated column is excluded outright. Both cases make the table
                    // non-editable.
                    if (columnName != null && !columnName.equals("isUserGenerated")) {
                        boolean isReadOnly = true;
                        boolean isUserGenerated = false;
                        SMDefinition def = SharedContents.schemaMap.getDefinition();
                        if (currentSelected instanceof SMTable) {
                            isReadOnly = def.getColumnDefinition().get(columnName).isReadOnly();
                            ((SMTable) currentSelected).getColumns();
                            // The focused row index addresses
                            // selectedSMObjectChildrenTableView_data directly. The cached index
                            // picks out the row's isUserGenerated cell, which update stores as a
                            // plain string, so parseBoolean reads "true" or "false" from it.
                            int focusedRow = selectedSMObjectChildrenTableView.getFocusModel().getFocusedCell().getRow();
                            isUserGenerated = Boolean.parseBoolean(selectedSMObjectChildrenTableView_data.get(focusedRow).get(selectedSMObjectChildrenTableView_userGenerated).toString());
                        }
                        else if (currentSelected instanceof SMSchema) {
                            isReadOnly = def.getTableDefinition().get(columnName).isReadOnly();
                        }
                        else if (currentSelected instanceof SMCatalog) {
                            if (def.supportsSchemas()) {
                                isReadOnly = def.getSchemaDefinition().get(columnName).isReadOnly();
                            }
                            else  {
                                isReadOnly = def.getTableDefinition().get(columnName).isReadOnly();
                            }
                        }
                        // A user-generated row unlocks attributes the definition marks read-only.
                        // For example, a read-only attribute on a row whose isUserGenerated value
                        // is "true" becomes editable.
                        selectedSMObjectChildrenTableView.setEditable(!isReadOnly || isUserGenerated);
                    }
                    else {
                        selectedSMObjectChildrenTableView.setEditable(false);
                    }
                }
            }
        });
        // Hides the tree's current selection, then rebuilds the panel from that item so the Hidden
        // value and the Preview button reflect the change.
        this.hideTable_button.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent e) {
                Logger.getLogger(getClass()).trace("hideTable_button.setOnAction listener activated.");
                TreeItem<SMObject> item = catalogSchemaTableTreeView.getSelectedTreeItem();
                if (item != null) {
                    catalogSchemaTableTreeView.hideTable(item);
                    update(item.getValue());
                }
            }
        });
        // Emulates placeholder text. When the field loses focus (old value true) while empty, the
        // prompt comes back in italics. When it gains focus while showing the prompt, the prompt
        // is cleared so typing starts from empty text.
        this.columnFilter.focusedProperty().addListener(new ChangeListener<Boolean>() {
            @Override
            public void changed(ObservableValue<? extends Boolean> arg0, Boolean oldPropertyValue, Boolean newPropertyValue) {
                Logger.getLogger(getClass()).trace("columnFilter.focusedProperty listener activated.");
                if (oldPropertyValue) {
                    if (columnFilter.getText().equals("")) {
                        columnFilter.setText("Search column names..");
                        columnFilter.setStyle("-fx-font-style: italic;");
                    }
                }
                else {
                    if (columnFilter.getText().equals("Search column names..")) {
                        columnFilter.setText("");
                        columnFilter.setStyle("-fx-font-style: normal;");
                    }
                }
            }
        });
        // Searches after every key release with a case-insensitive substring test on each row's
        // dsiiName and sourceName cells. For example, "id" matches both "userId" and "ID". The
        // first match is selected and focused and the label reads "1 of N". Clearing the box
        // scrolls back to the top and disables the arrows.
        this.columnFilter.setOnKeyReleased(new EventHandler<KeyEvent>() {
            @Override
            public void handle(KeyEvent e) {
                Logger.getLogger(getClass()).trace("columnFilter.setOnKeyReleased listener activated.");
                if (columnFilter.getText().equals("")) { //search box was just cleard, reset table
                    selectedSMObjectChildrenTableView.scrollTo(0);
                    columnFilter_Lbl.setText("");
                    columnFilter_previous.setDisable(true);
                    columnFilter_next.setDisable(true);
                }
                else {
                    matches.clear();
                    String filterText = columnFilter.getText().toLowerCase();
                    for (ObservableList<Object> ol : selectedSMObjectChildrenTableView_data)
                    {
                        // Both cells are read through the indices cached by update, and they hold
                        // plain strings in table rows, so toString returns the displayed text.
                        if (ol.get(selectedSMObjectChildrenTableView_dsiiNameIndex).toString().toLowerCase().contains(filterText) ||
                            ol.get(selectedSMObjectChildrenTableView_sourceNameIndex).toString().toLowerCase().contains(filterText)) { //found a match
                            matches.add(ol);
                        }
                    }
                    if (!matches.isEmpty()) {
                        columnFilter_previous.setDisable(false);
                        columnFilter_next.setDisable(false);
                        selectedSMObjectChildrenTableView.scrollTo(0);
                        columnFilter_Lbl.setText("1 of " + matches.size());
                        selectedSMObjectChildrenTableView.getSelectionModel().select(matches.get(0));
                        // indexOf compares rows by list equality, but each row holds its own
                        // CheckBox instance, so it finds the exact row that was matched.
                        selectedSMObjectChildrenTableView.getFocusModel().focus(selectedSMObjectChildrenTableView_data.indexOf(matches.get(0)));
                    }
                    else {
                        columnFilter_Lbl.setText("No results found");
                        columnFilter_previous.setDisable(true);
                        columnFilter_next.setDisable(true);
                    }
                }
            }
        });
        // Steps back through matches with wrap-around. With 3 matches and the first one selected,
        // the new index is 2 and the label reads "3 of 3". If the current selection is not a
        // match, indexOf gives -1, -2 is at most -1, and the last match is chosen.
        this.columnFilter_previous.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent e) {
                Logger.getLogger(getClass()).trace("columnFilter_previous.setOnAction listener activated.");
                int indexOfCurrentSelected = matches.indexOf(selectedSMObjectChildrenTableView.getSelectionModel().getSelectedItem());
                int nextSearchResult = (((indexOfCurrentSelected - 1) <= -1) ? matches.size() - 1 : indexOfCurrentSelected - 1);
                ObservableList<Object> nextRow = matches.get(nextSearchResult);
                selectedSMObjectChildrenTableView.scrollTo(selectedSMObjectChildrenTableView_data.indexOf(nextRow));
                columnFilter_Lbl.setText((nextSearchResult + 1) + " of " + matches.size());
                selectedSMObjectChildrenTableView.requestFocus(); //put focus back into table to update look of focused cell (on a lost focus, selected cell is highlighted lighter blue to indicate it)
                // Clearing first matters in MULTIPLE selection mode, so that only the match is
                // left selected instead of being added to earlier selections.
                selectedSMObjectChildrenTableView.getSelectionModel().clearSelection();
                selectedSMObjectChildrenTableView.getSelectionModel().select(nextRow);
                selectedSMObjectChildrenTableView.getFocusModel().focus(selectedSMObjectChildrenTableView_data.indexOf(nextRow));
            }
        });
        // Steps forward with wrap-around: from the last match it returns to index 0. If the
        // selection is not a match, -1 + 1 gives 0, so the first match is chosen.
        this.columnFilter_next.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent e) {
                Logger.getLogger(getClass()).trace("columnFilter_next.setOnAction listener activated.");
                int indexOfCurrentSelected = matches.indexOf(selectedSMObjectChildrenTableView.getSelectionModel().getSelectedItem());
                int nextSearchResult = (((indexOfCurrentSelected + 1) >= matches.size()) ? 0 : indexOfCurrentSelected + 1);
                ObservableList<Object> nextRow = matches.get(nextSearchResult);
                selectedSMObjectChildrenTableView.scrollTo(selectedSMObjectChildrenTableView_data.indexOf(nextRow));
                columnFilter_Lbl.setText((nextSearchResult + 1) + " of " + matches.size() );
                selectedSMObjectChildrenTableView.requestFocus(); //put focus back into table to update look of focused cell (on a lost focus, selected cell is highlighted lighter blue to indicate it)
                selectedSMObjectChildrenTableView.getSelectionModel().clearSelection();
                selectedSMObjectChildrenTableView.getSelectionModel().select(nextRow);
                selectedSMObjectChildrenTableView.getFocusModel().focus(selectedSMObjectChildrenTableView_data.indexOf(nextRow));
            }
        });
        // Flattening needs a live connection. When there isn't one, only the connection dialog
        // opens and the flattening dialog has to be requested again afterwards. Unsaved changes
        // are flagged as soon as the flattening dialog opens.
        this.SM_Flatten.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent e)  {
                Logger.getLogger(getClass()).info(Loggers.logUserAction("Clicked 'Move To Parent' button"));
                if (!SharedContents.conn.isCurrentlyConnected()) {
                    Stage connDialog = UIUtils.createConnectionDialog();
                    connDialog.show();
                    Logger.getLogger(getClass()).info("Connection dialog opened.");
                }
                else {
                    Stage flatteningDialog = UIUtils.createPopup("Flattening", FlatteningDialog.getInstance().getFlatteningDialogContents(), FlatteningDialog.getInstance().getWidth(), FlatteningDialog.getInstance().getHeight());
                    flatteningDialog.show();
                    SharedContents.promptForSave = true;
                }
            }
        });
        // Preview also needs a connection. If the connection dialog is shown, closing it runs
        // executePreview, which checks the connection again, so closing without connecting does
        // nothing.
        this.SM_Preview.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent e)  {
                Logger.getLogger(getClass()).info(Loggers.logUserAction("Clicked 'Preview' button"));
                if (!SharedContents.conn.isCurrentlyConnected()) {
                    Stage connDialog = UIUtils.createConnectionDialog();
                    connDialog.setOnCloseRequest(new EventHandler<WindowEvent>() { //upon a successful connection, re-run the preview
                        @Override
                        public void handle(WindowEvent we) {
                            executePreview();
                        }
                    });
                    connDialog.show();
                    Logger.getLogger(getClass()).info("Connection dialog opened.");
                }
                else {
                    executePreview();
                }
            }
        });
        // The cast relies on the button being enabled only while a table is selected (see
        // enableObjectSpecificControls). The new column gets one attribute per column-definition
        // entry: a unique dsiiName, Read-Only "false", isUserGenerated "true", sourceType "2",
        // primaryKey "false", and an empty string for everything else.
        this.SM_AddColumn.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent e)  {
                Logger.getLogger(getClass()).info(Loggers.logUserAction("Clicked 'Add Column' button"));
                SMTable parent = (SMTable) currentSelected;
                SMColumn newColumn = new SMColumn(currentSelected.getName(), currentSelected.getDefinition(), currentSelected);
                for (Entry<String, SMAttribute> attribute : SharedContents.schemaMap.getDefinition().getColumnDefinition().entrySet()) {
                    String attrName = attribute.getKey();
                    if (attrName.equals("dsiiName")) {
                        // Finds the smallest free "NewColumn_<i>" by repeating full passes,
                        // raising i on each clash, until a pass raises nothing. With existing
                        // columns NewColumn_2 then NewColumn_1, the first pass moves i from 1 to
                        // 2, the second from 2 to 3, and the third changes nothing, giving
                        // NewColumn_3.
                        boolean hasNameConflict = true;
                        int i = 1;
                        String columnName = "NewColumn_";
                        while (hasNameConflict) {
                            int temp = i;
                            for (SMColumn column : parent.getColumns()) {
                                if (column.getAttributes().get("dsiiName").equals(columnName + i)) {
                                    i++;
                                }
                            }
                            if (temp == i) { //we didn't have to increment i anymore...no more name conflicts
                                hasNameConflict = false;
                            }
                        }
                        newColumn.addAttribute(attrName, columnName + i);
                    }
                    else if (attrName.equals("Read-Only")) {
                        newColumn.addAttribute(attribute.getKey(), "false");
                    }
                    else if (attrName.equals("isUserGenerated")) {
                        newColumn.addAttribute(attribute.getKey(), "true");
                    }
                    else if (attrName.equals("sourceType")) {
                        newColumn.addAttribute(attribute.getKey(), "2");
                    }
                    else if (attrName.equals("primaryKey")) {
                       newColumn.addAttribute(attribute.getKey(), "false");
                   }
                    else {
                        newColumn.addAttribute(attribute.getKey(), "");
                    }
                }
                // The column goes into the model first, then update rebuilds the tables from the
                // model, so the new row appears with its controls and the save prompt is armed.
                parent.addColumn(newColumn);
                update(currentSelected);
                SharedContents.promptForSave = true;
                Logger.getLogger(getClass()).info("'" + newColumn.getAttributes().get("dsiiName") + "' added to " + parent.getAttributes().get("dsiiName"));
            }
        });
        // Checks each model column against every ticked row by dsiiName. Only columns whose
        // isUserGenerated is "true" are removed; others are just logged.
        this.SM_DeleteColumn.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent e)  {
                Logger.getLogger(getClass()).info(Loggers.logUserAction("Clicked 'Delete Column' button"));
                SMTable parent = (SMTable) currentSelected;
                for (Iterator<SMColumn> columns = parent.getColumns().iterator(); columns.hasNext();) {
                    SMColumn column = columns.next();
                    Map<String, String> columnAttr = column.getAttributes();
                    for (ObservableList<Object> selectedRow : selectedRows) {
                        if (columnAttr.get("dsiiName").equals(selectedRow.get(selectedSMObjectChildrenTableView_dsiiNameIndex).toString())) {
							if (columnAttr.get("isUserGenerated").equals("true")) {
								Logger.getLogger(getClass()).info("Removed column '" + columnAttr.get("dsiiName") + "'.");
								// Removing through the iterator keeps the outer loop valid. The
								// break skips the remaining ticked rows because this column is
								// already gone.
								columns.remove();
								break;
							} else {
								Logger.getLogger(getClass()).info("'" + columnAttr.get("dsiiName") + "' is not a user generated column. It will not be deleted.");
							}
						}
                    }
                }
                // Rebuilding clears selectedRows, so the ticked rows that were just handled do not
                // survive into the next delete.
                update(currentSelected);
                SharedContents.promptForSave = true;
            }
        });
    }
    
    /**
     * Returns the same grid for the life of the panel. Callers embed it once, and update changes
     * its children in place.
     */
    public GridPane getSelectedSMObjectProperties() {
       Logger.getLogger(getClass()).trace(Loggers.logMethodEntry(new Object(){}.getClass().getEnclosingMethod().getName()));
       return grid;
    }
    /**
     * Gets the selected rows in the SelectedSMObjectProperties table
     * @return The selected rows in the SelectedSMObjectProperties table
     */
    public ObservableList<ObservableList<Object>> getSelectedRows(){
        Logger.getLogger(getClass()).trace(Loggers.logMethodEntry(new Object(){}.getClass().getEnclosingMethod().getName()));
        return selectedRows;
    }
    /**
     * Gets the columns selected in the SelectedSMObjectProperties table view
     * @return The columns selected in the SelectedSMObjectProperties table view
     */
    public List<SMColumn> getselectedColumns() {
        Logger.getLogger(getClass()).trace(Loggers.logMethodEntry(new Object(){}.getClass().getEnclosingMethod().getName()));
        List<SMColumn> selectedColumns = new ArrayList<>();
        TreeItem<SMObject> selectedItem = catalogSchemaTableTreeView.getSelectedTreeItem();
        SMTable selectedTable = ((SMTable)selectedItem.getValue());
        for (ObservableList<?> column : selectedRows) {
            for (SMColumn col : selectedTable.getColumns()) {
                if (col.getAttributes().get("dsiiName").equals(column.get(selectedSMObjectChildrenTableView_dsiiNameIndex))) {
                    selectedColumns.add(col);
                    break;
                }
            }
        } 
        return selectedColumns;
    }
    /** Updates the data within the selectedSMObjectTableView and selectedSMObjectChildrenTableView
     * @param obj The most recently selected object
     */
    public void update(SMObject obj) {
        Logger.getLogger(getClass()).trace(Loggers.logMethodEntry(new Object(){}.getClass().getEnclosingMethod().getName()));
        
        // A null object switches the panel back to its empty state (the else branch at the end).
        if (obj != null) {
            Logger.getLogger(getClass()).trace(Loggers.logMethodParams("SMObject obj", obj.getAttributes().get("dsiiName")));
            currentSelected = obj;
            // Lays out seven rows the first time: 0 has the title and hide button; 1 the
            // attributes table; 2 the children label and search widgets; 3 the children table, the
            // only row that grows; 4 the buttons; 5 the preview label; and 6 the preview table,
            // fixed at 267px.
            if (!this.initialized) {
                this.initialized = true;
                grid.getChildren().clear();
                grid.getRowConstraints().clear();
                grid.getColumnConstraints().clear();
                grid.add(schemaMapTab_selectedElement_Lbl, 0, 0);
                grid.add(hideTable_button, 0, 0);
                grid.getRowConstraints().add(0, UIUtils.neverVGrow());//selectedElement_Lbl
                grid.add(selectedSMObjectTableView, 0, 1);
                grid.getRowConstraints().add(1, UIUtils.neverVGrow()); //selectedTable table view
                grid.add(schemaMapTab_selectedElementChildren_Lbl, 0, 2); 
                grid.add(columnFilter_Lbl, 0, 2);
                grid.add(columnFilter, 0, 2);
                grid.add(searchIcon, 0, 2);
                grid.add(columnFilter_previous, 0, 2);
                grid.add(columnFilter_next, 0, 2);
                grid.getRowConstraints().add(2, UIUtils.neverVGrow()); //selectedElementChildren Lable
                grid.add(selectedSMObjectChildrenTableView, 0, 3);
                GridPane.setVgrow(selectedSMObjectChildrenTableView, Priority.ALWAYS);
                grid.getRowConstraints().add(3, UIUtils.alwaysVGrow()); //selectedTableChildren table view
                // Clearing before addAll matters when the layout is rebuilt after update(null).
                // Adding buttons the box already holds would make JavaFX reject them as duplicate
                // children.
                buttonHBox.getChildren().clear();
                buttonHBox.getChildren().addAll(SM_AddColumn, SM_DeleteColumn, SM_Flatten, SM_Preview);
                grid.add(buttonHBox, 0, 4);
                grid.getRowConstraints().add(4, UIUtils.neverVGrow()); //table buttons
                grid.add(schemaMapTab_preview_Lbl, 0, 5);
                grid.getRowConstraints().add(5, UIUtils.neverVGrow()); //preview Lbl
                previewTableView.setMaxHeight(267);
                previewTableView.setMinHeight(267);
                grid.add(previewTableView, 0, 6);
                grid.getRowConstraints().add(6, UIUtils.neverVGrow()); //Preview table
                grid.getColumnConstraints().add(0, UIUtils.alwaysHGrow());
            }
            //purge old column and data, add new columns
            selectedSMObjectTableView.getColumns().clear();
            selectedSMObjectChildrenTableView.getColumns().clear();
            selectedSMObjectTableView_data.clear();
            selectedSMObjectTableView_columns.clear();
            selectedSMObjectChildrenTableView_data.clear();
            selectedSMObjectChildrenTableView_columns.clear();
            selectedRows.clear();
            if (obj instanceof SMTable) {
                Logger.getLogger(getClass()).trace("Selected TreeItem is a Table");
                SMTable table = (SMTable) obj;
                schemaMapTab_selectedElement_Lbl.setText("Table: " + obj.getName());
                schemaMapTab_selectedElementChildren_Lbl.setText("Columns in " + obj.getName());
                
                // Builds the single attributes row. Hidden attributes are skipped for both the
                // label list and the row, keeping the two aligned.
                ObservableList<Object> selectedSMObjectTableView_row = FXCollections.observableArrayList();
                
                for (Entry<String, SMAttribute> entry : SharedContents.schemaMap.getDefinition().getTableDefinition().entrySet()) {
                    String attrName = entry.getKey();
                    SMAttribute attr = entry.getValue();
                                        
                    if (!attr.isHidden()) {
                        String label = SharedContents.tableLabelMapping.get(attrName);
                        selectedSMObjectTableView_columns.add(label);
                        // An editable boolean attribute becomes a true/false dropdown. Choosing a
                        // value for "Hidden" hides the tree's selected item through the tree view
                        // instead of setting the attribute here. Any other boolean is written to
                        // the table. Either way update then rebuilds the panel, replacing this
                        // dropdown.
                        if (attr.getField("Type").equals("boolean") && !attr.isReadOnly()) { // create a boolean drop down if attribute is of data-type boolean
                            ObservableList<String> booleanValues = FXCollections.observableArrayList("true", "false");
                            ChoiceBox<String> boolean_dropdown = new ChoiceBox<String>(booleanValues);
                            boolean_dropdown.setValue(table.getAttributes().get(attrName));
                            boolean_dropdown.valueProperty().addListener(new ChangeListener<String>() {
                                @Override
                                public void changed(ObservableValue ov, String oldValue, String newValue) {
                                    if (attrName.equals("Hidden")) {
                                        TreeItem<SMObject> selected = catalogSchemaTableTreeView.getSelectedTreeItem();
                                        if (selected != null) {
                                            catalogSchemaTableTreeView.hideTable(selected);
                                        }
                                    }
                                    else {
                                        table.setAttribute(attrName, boolean_dropdown.getValue());
                                    }
                                    update(currentSelected);
                                    SharedContents.promptForSave = true;
                                }
                            });
                            selectedSMObjectTableView_row.add(boolean_dropdown);
                        }
                        else {
                            selectedSMObjectTableView_row.add(table.getAttributes().get(attrName));
                        }
                    }
                }
                selectedSMObjectTableView_data.add(selectedSMObjectTableView_row);
                
                // The two fixed leading columns put the column-definition values at index 2 and
                // later, and the cached indices account for that.
                selectedSMObjectChildrenTableView_columns.add("Selected");
                selectedSMObjectChildrenTableView_columns.add("Column #");
                
                // Unlike the attributes table, every column-definition entry gets a header here,
                // including hidden ones, to match the one value each row adds per entry.
                for (Entry<String, SMAttribute> entry : SharedContents.schemaMap.getDefinition().getColumnDefinition().entrySet()) {
                    String label = SharedContents.columnLabelMapping.get(entry.getKey());
                    selectedSMObjectChildrenTableView_columns.add(label);
                }
                // Columns whose sourceType has no mappable SQL types are left out, and columnNum
                // counts only the rows shown. If the second model column is skipped, the third
                // model column is shown as number 2. sourceType must parse as an integer.
                int columnNum = 0; //Column number to display to user
                for (int i = 0; i < table.getColumns().size(); i++) {
                    SMColumn column = table.getColumns().get(i);
                    Map<String, String> columnAttr = column.getAttributes();
                    String columnSourceType = columnAttr.get("sourceType");
                    if (SharedContents.schemaMap.getMappableSQLTypes(Integer.parseInt(columnSourceType)) != null) { //only show columns whose sourceType maps to SQL types
                        columnNum++;
                        int rowNum = columnNum; //row number for final modification in the change listener
                        ObservableList<Object> selectedSMObjectChildrenTableView_row = FXCollections.observableArrayList();
                        
                        CheckBox selected = new CheckBox();
                        // Ticking adds this row object to selectedRows and unticking removes it.
                        // Delete is enabled while anything is ticked, and Move to Parent only when
                        // SharedContents.isVirtualTable says the current table is virtual.
                        selected.selectedProperty().addListener(new ChangeListener<Boolean>() {
                            @Override
                            public void changed(javafx.beans.value.ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                                if (newValue) {
                                    selectedRows.add(selectedSMObjectChildrenTableView_row);
                                    Logger.getLogger(getClass()).info(Loggers.logUserAction("Selected column " + String.valueOf(rowNum) + " - " + column.getAttributes().get("dsiiName")));
                                }
                                else {
                                   selectedRows.remove(selectedSMObjectChildrenTableView_row);
                                   Logger.getLogger(getClass()).info(Loggers.logUserAction("Deselected column " + String.valueOf(rowNum) + " - " + column.getAttributes().get("dsiiName")));
                                }
                                if (selectedRows.isEmpty()) {
                                    SM_DeleteColumn.setDisable(true);
                                    SM_Flatten.setDisable(true);
                                }
                                else {
                                    SM_DeleteColumn.setDisable(false);
                                    if (!SharedContents.isVirtualTable((SMTable) currentSelected)) {
                                        SM_Flatten.setDisable(true);
                                    }
                                    else {
                                        SM_Flatten.setDisable(false);
                                    }
                                }
                            }
                        });
                        selectedSMObjectChildrenTableView_row.add(selected);
                        selectedSMObjectChildrenTableView_row.add(String.valueOf(rowNum));

                        for (Entry<String, SMAttribute> entry : SharedContents.schemaMap.getDefinition().getColumnDefinition().entrySet()) {
                            String attrName = entry.getKey();
                            SMAttribute attr = entry.getValue();
                            
                            // The dsiiType dropdown offers the enum labels of every SQL type
                            // mappable from this column's sourceType. Its listener maps the chosen
                            // label back to its key through a reverse lookup on dsiiTypeEnumValues
                            // before storing it.
                            if (attrName.equals("dsiiType")) { // create the dsiiTypes dropdown based on the value of the sourceType field
                                ChoiceBox<String> dsiiTypes_dropdown = new ChoiceBox<String>();
                                ObservableList<String> mappableSQLTypes = FXCollections.observableArrayList();
                                Set<Integer> sqlTypes = SharedContents.schemaMap.getMappableSQLTypes(Integer.parseInt(columnAttr.get("sourceType")));
                                if (sqlTypes != null) {
                                    for (Integer sqlType : sqlTypes) {
                                        mappableSQLTypes.addAll(SharedContents.dsiiTypeEnumValues.get(String.valueOf(sqlType)));
                                    }
                                }
                                dsiiTypes_dropdown.setItems(mappableSQLTypes);
                                dsiiTypes_dropdown.valueProperty().addListener(new ChangeListener<String>() {
                                    @Override public void changed(ObservableValue ov, String oldValue, String newValue) {
                                        if (dsiiTypes_dropdown.getValue() != null) {
                                            column.setAttribute("dsiiType", SharedContents.getKeyFromValue(SharedContents.dsiiTypeEnumValues, dsiiTypes_dropdown.getValue().toString()));
                                            SharedContents.promptForSave = true;
                                        }
                                    }
                                });
                                dsiiTypes_dropdown.setValue(SharedContents.dsiiTypeEnumValues.get(columnAttr.get(attrName)));
                                selectedSMObjectChildrenTableView_row.add(dsiiTypes_dropdown);
                                enumColumns.add(attrName);
                            }
                            else if (attrName.equals("sourceType")) { // can only select sourceTypes that are mappable to dsiiTypes
                                ChoiceBox<String> srcTypes_dropdown = new ChoiceBox<String>();
                                ObservableList<String> sourceTypes = FXCollections.observableArrayList();
                                for (Entry<String, String> srcType : SharedContents.srcTypeEnumValues.entrySet()) {
                                    if (SharedContents.schemaMap.getMappableSQLTypes(Integer.parseInt(srcType.getKey())) != null) {
                                        sourceTypes.add(srcType.getValue());
                                    }
                                }
                                srcTypes_dropdown.setItems(sourceTypes);
                                srcTypes_dropdown.setValue(SharedContents.srcTypeEnumValues.get(columnAttr.get(attrName)));
                                srcTypes_dropdown.valueProperty().addListener(new ChangeListener<String>() {
                                    @Override public void changed(ObservableValue ov, String oldValue, String newValue) {
                                        // After storing the new sourceType key, the same row's
                                        // dsiiType dropdown is refilled with the types mappable
                                        // from it and set to the first one. The dropdown is
                                        // located through the cached dsiiType index, which update
                                        // has set by the time a user can change this value.
                                        column.setAttribute("sourceType", SharedContents.getKeyFromValue(SharedContents.srcTypeEnumValues, srcTypes_dropdown.getValue().toString()));
                                        // refresh the dsiiType dropdown options of this row for the new sourceType
                                        ObservableList<String> mappableSQLTypes = FXCollections.observableArrayList();
                                        Set<Integer> sqlTypes = SharedContents.schemaMap.getMappableSQLTypes(Integer.parseInt(columnAttr.get("sourceType")));
                                        for (Integer sqlType : sqlTypes) {
                                            mappableSQLTypes.addAll(SharedContents.dsiiTypeEnumValues.get(String.valueOf(sqlType)));
                                        }
                                        ChoiceBox<String> dsiiTypes_dropdown = (ChoiceBox<String>) selectedSMObjectChildrenTableView_row.get(selectedSMObjectChildrenTableView_dsiiTypeIndex);
                                        dsiiTypes_dropdown.getItems().removeAll(dsiiTypes_dropdown.getItems());
                                        dsiiTypes_dropdown.getItems().addAll(mappableSQLTypes);
                                        dsiiTypes_dropdown.setValue(mappableSQLTypes.get(0));
                                        SharedContents.promptForSave = true;
                                    }
                                });
                                selectedSMObjectChildrenTableView_row.add(srcTypes_dropdown);
                                enumColumns.add(attrName);
                            }
                            else if (attr.getField("Type").equals("boolean") 
									&& !attrName.equals("isUserGenerated") 
									&& !attrName.equals("primaryKey")
									&& !((attrName.equals("Hidden") || attrName.equals("nullable")) && Boolean.parseBoolean(columnAttr.get("primaryKey")))
									&& (!attr.isReadOnly()|| Boolean.parseBoolean(columnAttr.get("isUserGenerated")))) { // create a boolean drop down if attribute is of data-type boolean
                                ObservableList<String> booleanValues = FXCollections.observableArrayList("true", "false");
                                ChoiceBox<String> boolean_dropdown = new ChoiceBox<String>(booleanValues);
                                boolean_dropdown.setValue(columnAttr.get(attrName));
                                boolean_dropdown.valueProperty().addListener(new ChangeListener<String>() {
                                    @Override
                                    public void changed(ObservableValue ov, String oldValue, String newValue) {
                                        column.setAttribute(attrName, boolean_dropdown.getValue());
                                        SharedContents.promptForSave = true;
                                    }
                                });
                                selectedSMObjectChildrenTableView_row.add(boolean_dropdown);
                            }
                            else if (attr.getEnums() != null && (!attr.isReadOnly() || Boolean.parseBoolean(columnAttr.get("isUserGenerated")))) {
                                Map<String, String> enumValues = attr.getEnums();
                                ObservableList<String> enumList = FXCollections.observableArrayList(enumValues.values());
                                ChoiceBox<String> enums_dropdown = new ChoiceBox<String>(enumList);
                                enums_dropdown.setValue(enumValues.get(column.getAttributes().get(attrName)));
                                enums_dropdown.valueProperty().addListener(new ChangeListener<String>() {
                                    @Override public void changed(ObservableValue ov, String oldValue, String newValue) {
                                        column.setAttribute(attrName, SharedContents.getKeyFromValue(enumValues, enums_dropdown.getValue()));
                                        SharedContents.promptForSave = true;
                                    }
                                });
                                selectedSMObjectChildrenTableView_row.add(enums_dropdown);
                                enumColumns.add(attrName);
                            }
                            else if (entry.getValue().getEnums() == null) { //plain value
                                selectedSMObjectChildrenTableView_row.add(columnAttr.get(attrName));
                            }
                            else { //use a human readable enum
                                selectedSMObjectChildrenTableView_row.add(attr.getEnums().get(columnAttr.get(attrName)));
                            }
                        }
                        selectedSMObjectChildrenTableView_data.add(selectedSMObjectChildrenTableView_row);
                    }
                }
                enableObjectSpecificControls();
            }
            else if (obj instanceof SMSchema) {
                Logger.getLogger(getClass()).trace("Selected TreeItem is a Schema");
                SMSchema schema = (SMSchema) obj;
                schemaMapTab_selectedElement_Lbl.setText("Schema: " + obj.getName());
                schemaMapTab_selectedElementChildren_Lbl.setText("Tables in " + obj.getName());
                
                ObservableList<Object> selectedSMObjectTableView_row = FXCollections.observableArrayList();
                for (Entry<String, SMAttribute> attrPair : SharedContents.schemaMap.getDefinition().getSchemaDefinition().entrySet()) {
                    String attrName = attrPair.getKey();
                    SMAttribute attr = attrPair.getValue();
                    if (!attr.isHidden()) {
                        String label = SharedContents.schemaLabelMapping.get(attrName);
                        selectedSMObjectTableView_columns.add(label);
                        selectedSMObjectTableView_row.add(schema.getAttributes().get(attrName));
                    }
                }
                selectedSMObjectTableView_data.add(selectedSMObjectTableView_row);
                
                for (Entry<String, SMAttribute> entry : SharedContents.schemaMap.getDefinition().getTableDefinition().entrySet()) {
                    String attrName = entry.getKey();
                    SMAttribute attr = entry.getValue();
                    if (!attr.isHidden()) {
                        String label = SharedContents.tableLabelMapping.get(attrName);
                        selectedSMObjectChildrenTableView_columns.add(label);
                    }
                }
                for (SMTable table : schema.getTables()) {
                    ObservableList<Object> selectedSMObjectChildrenTableView_row = FXCollections.observableArrayList();
                    for (Entry<String, SMAttribute> entry : SharedContents.schemaMap.getDefinition().getTableDefinition().entrySet()) {
                        String attrName = entry.getKey();
                        SMAttribute attr = entry.getValue();
                        if (!attr.isHidden()) {
                            selectedSMObjectChildrenTableView_row.add(table.getAttributes().get(attrName));
                        }
                        
                    }
                    selectedSMObjectChildrenTableView_data.add(selectedSMObjectChildrenTableView_row);
                }
                enableObjectSpecificControls();
            }
            else if (obj instanceof SMCatalog) {
                Logger.getLogger(getClass()).trace("Selected TreeItem is a Catalog");
                SMCatalog catalog = (SMCatalog) obj;
                schemaMapTab_selectedElement_Lbl.setText("Catalog: " + obj.getName());
                
                ObservableList<Object> selectedSMObjectTableView_row = FXCollections.observableArrayList();
                for (Entry<String, SMAttribute> attrPair : SharedContents.schemaMap.getDefinition().getCatalogDefinition().entrySet()) {
                    String attrName = attrPair.getKey();
                    SMAttribute attr = attrPair.getValue();
                    if (!attr.isHidden()) {
                        String label = SharedContents.catalogLabelMapping.get(attrName);
                        selectedSMObjectTableView_columns.add(label);
                        selectedSMObjectTableView_row.add(catalog.getAttributes().get(attrName));
                    }
                }
                selectedSMObjectTableView_data.add(selectedSMObjectTableView_row);
                
                if (SharedContents.schemaMap.getDefinition().supportsSchemas()) {
                    schemaMapTab_selectedElementChildren_Lbl.setText("Schemas in " + obj.getName());
                    for (Entry<String, SMAttribute> entry : SharedContents.schemaMap.getDefinition().getSchemaDefinition().entrySet()) {
                        String attrName = entry.getKey();
                        SMAttribute attr = entry.getValue();
                        if (!attr.isHidden()) {
                            String label = SharedContents.schemaLabelMapping.get(attrName);
                            selectedSMObjectChildrenTableView_columns.add(label);
                        }
                    }
                    for (SMSchema schema : catalog.getSchemas()) {
                        ObservableList<Object> selectedSMObjectChildrenTableView_row = FXCollections.observableArrayList();
                        for (Entry<String, SMAttribute> entry : SharedContents.schemaMap.getDefinition().getSchemaDefinition().entrySet()) {
                            String attrName = entry.getKey();
                            SMAttribute attr = entry.getValue();
                            if (!attr.isHidden()) {
                                selectedSMObjectChildrenTableView_row.add(schema.getAttributes().get(attrName));
                            }
                        }
                        selectedSMObjectChildrenTableView_data.add(selectedSMObjectChildrenTableView_row);
                    }
                }
                else {
                    schemaMapTab_selectedElementChildren_Lbl.setText("Tables in " + obj.getName());
                    for (Entry<String, SMAttribute> entry : SharedContents.schemaMap.getDefinition().getTableDefinition().entrySet()) {
                        String attrName = entry.getKey();
                        SMAttribute attr = entry.getValue();
                        if (!attr.isHidden()) {
                            String label = SharedContents.tableLabelMapping.get(attrName);
                            selectedSMObjectChildrenTableView_columns.add(label);
                        }
                    }
                    for (SMTable table : catalog.getTables()) {
                        ObservableList<Object> selectedSMObjectChildrenTableView_row = FXCollections.observableArrayList();
                        for (Entry<String, SMAttribute> entry : SharedContents.schemaMap.getDefinition().getTableDefinition().entrySet()) {
                            String attrName = entry.getKey();
                            SMAttribute attr = entry.getValue();
                            if (!attr.isHidden()) {
                                selectedSMObjectChildrenTableView_row.add(table.getAttributes().get(attrName));
                            }
                            
                        }
                        selectedSMObjectChildrenTableView_data.add(selectedSMObjectChildrenTableView_row);
                    }
                }
                enableObjectSpecificControls();
            }
           
            // Builds one TableColumn per attribute label. Column j reads element j of the row, and
            // j is copied to a final variable so each cell factory keeps its own index.
            for (int i = 0; i < selectedSMObjectTableView_columns.size(); i++) {
                final int j = i;
                TableColumn col = new TableColumn(selectedSMObjectTableView_columns.get(i));
                String colName = col.getText();
                if (currentSelected instanceof SMTable) {
                    SMDefinition def = SharedContents.schemaMap.getDefinition();
                    final String rawColumnName = SharedContents.getKeyFromValue(SharedContents.tableLabelMapping, colName);
                    final SMAttribute columnAttr = def.getTableDefinition().get(rawColumnName);
                    final String columnType = columnAttr.getField("Type");
                    // Boolean columns keep the default cell, which shows the ChoiceBox node as the
                    // cell's graphic. Other columns get a text-field editor that hands the typed
                    // String to the commit handler.
                    if (!columnType.equals("boolean")) { // boolean fields are not text-editable
                        col.setCellFactory(TextFieldTableCell.forTableColumn());   
                    }
                    col.setOnEditCommit(new EventHandler<CellEditEvent<ObservableList<Object>, String>>() {
                        /** This is called when a user double clicks and edits the selected SMObject table's cells
                         */
                        @Override
                        public void handle(CellEditEvent<ObservableList<Object>, String> t) {
                            
                            SMTable table = (SMTable) currentSelected;
                            // For an attribute other than the name, the matching map entry is
                            // overwritten, after an int32 attribute passes a numeric check. A
                            // rejected value shows a popup, and update restores the old text.
                            if (!rawColumnName.equals("dsiiName")) {
                                
                                Map<String, String> attributes = table.getAttributes();
                                boolean commitChange = true;
                                for (Entry<String, String> attributePair : attributes.entrySet()) {
                                    
                                    if(attributePair.getKey().equals(rawColumnName)) {
                                        if (columnType.equals("int32") && !CommonUtils.isNumeric(t.getNewValue())) {
                                            commitChange = false;
                                            Stage invalidCellValuePopup = UIUtils.createPopup("Invalid Value", "This cell can only contain numeric values!", 300, 150);
                                            invalidCellValuePopup.show();
                                            update(currentSelected);//refresh to remove change
                                        }
                                        if (commitChange) {
                                            attributePair.setValue(t.getNewValue());
                                            update(currentSelected);
                                            SharedContents.promptForSave = true;
                                            break;
                                        }
                                    }
                                }
                                // Collapsing and re-expanding the tree root makes the tree redraw
                                // its items after an attribute change.
                                catalogSchemaTableTreeView.getTree().getRoot().setExpanded(false);
                                catalogSchemaTableTreeView.getTree().getRoot().setExpanded(true);
                            }
                            else { //rename the table
                                if (t.getNewValue().equals("")) { 
                                    Stage invalidCellValuePopup = UIUtils.createPopup("Invalid Value", "This cell cannot be empty.", 300, 150);
                                    invalidCellValuePopup.show();
                                    update(currentSelected);//refresh to remove change
                                }
                                else {
                                    catalogSchemaTableTreeView.renameTable(currentSelected, t.getNewValue());
                                }
                            }
                        }
                    });
                }
                // Cells that are not ChoiceBoxes are cast to String, so every other value put into
                // a row must be a String or null, or the cast throws.
                col.setCellValueFactory(new Callback<CellDataFeatures<ObservableList<Object>, Object>, ObservableValue<Object>>() {
                    /** Initializes the contents of the selectedSMObjectTableView
                     */
                    @Override
                    public ObservableValue<Object> call(CellDataFeatures<ObservableList<Object>, Object> param) {
                        ObservableList<Object> row = param.getValue();
                        Object cell = row.get(j);
                        if (cell instanceof ChoiceBox) {
                            return new ReadOnlyObjectWrapper<Object>((ChoiceBox<?>)cell); 
                        }
                        return new ReadOnlyObjectWrapper<Object>((String)cell); //normal cell
                    }
                });            
                col.setSortable(false);
                selectedSMObjectTableView.getColumns().addAll(col);
            }
            selectedSMObjectTableView.setItems(selectedSMObjectTableView_data);
            
            for (int i = 0; i < selectedSMObjectChildrenTableView_columns.size(); i++) {
                final int j = i;
                TableColumn col = new TableColumn(selectedSMObjectChildrenTableView_columns.get(i));
                // The "Selected" header gets a select-all checkbox that sets the checkbox at index
                // 0 of every row. Each change fires that row's own listener, which updates
                // selectedRows and the buttons.
                if (col.getText().equals("Selected")) {
                    CheckBox selectAll = new CheckBox();
                    selectAll.selectedProperty().addListener(new ChangeListener<Boolean>() {
                        @Override
                        public void changed(javafx.beans.value.ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                            for (ObservableList<Object> row : selectedSMObjectChildrenTableView_data) {
                                CheckBox chkBox = (CheckBox) row.get(0);
                                chkBox.setSelected(newValue);
                            }
                        }
                    });
                    col.setGraphic(selectAll);
                }
                
                String colName = col.getText();
                // Only table children get edit handlers, and the dsiiType, sourceType, Selected
                // and Column # columns are excluded. Boolean and enum columns still get a handler,
                // but no text editor is installed for them.
                if (currentSelected instanceof SMTable && (!colName.equals(SharedContents.columnLabelMapping.get("dsiiType")) && !colName.equals(SharedContents.columnLabelMapping.get("sourceType")) && !colName.equals("Selected") && !colName.equals("Column #"))) { //editing any column except for dsiiType and sourceType
                    final String columnName = SharedContents.getKeyFromValue(SharedContents.columnLabelMapping, col.getText());
                    SMAttribute columnAttr = null;
                    SMDefinition def = SharedContents.schemaMap.getDefinition();
                    columnAttr = def.getColumnDefinition().get(columnName);
                    final String columnType = columnAttr.getField("Type");
                    if (!columnType.equals("boolean") && !enumColumns.contains(SharedContents.getKeyFromValue(SharedContents.columnLabelMapping, col.getText()))) { // boolean and enum fields are not text-editable
                        col.setCellFactory(TextFieldTableCell.forTableColumn());   
                    }
                    col.setOnEditCommit(new EventHandler<CellEditEvent<ObservableList<Object>, String>>() {
                        /** This is called when a user double clicks and edits the selectedSMObjectChildrenTableView cells
                         */
                        @Override
                        public void  handle(CellEditEvent<ObservableList<Object>, String> t) {
                            SMTable table = (SMTable) currentSelected;
                            boolean commitChange = true;
                            // Names must be non-empty and unique in the table, compared
                            // case-insensitively: a new name "ID" clashes with an existing "id". k
                            // is the 1-based position in the table's model column list, which the
                            // popup reports.
                            if (columnName.equals("dsiiName") || columnName.equals("sourceName")) {
                                if (t.getNewValue().equals("")) {
                                    commitChange = false;
                                    Stage invalidCellValuePopup = UIUtils.createPopup("Invalid Value", "This cell cannot be empty.", 300, 150);
                                    invalidCellValuePopup.show();
                                    update(currentSelected);//refresh to remove change
                                }
                                else {
                                    Iterator<SMColumn> columns = table.getColumns().iterator();
                                    int k = 1;
                                    while (columns.hasNext()) {
                                        SMColumn column = columns.next();
                                        String cellValue = column.getAttributes().get(columnName).toLowerCase();
                                        if (cellValue.equals(t.getNewValue().toLowerCase())) { // there is a naming conflict in this table
                                            update(currentSelected); //reset the text field to its original value
                                            commitChange = false;
                                            Stage namingConflictDialog = UIUtils.createPopup("Naming conflict", "There is a naming conflict with Column " + k + "!", 500, 150);
                                            namingConflictDialog.show();                                            
                                            break;
                                        }
                                        k++;
                                    }
                                }
                            }
                            else {
                                // int32 attributes reject empty text as well as non-numeric text,
                                // and update then restores the old value.
                                if (columnType.equals("int32") && (!CommonUtils.isNumeric(t.getNewValue()) ||t.getNewValue().equals("") )) {
                                  commitChange = false;
                                  Stage invalidCellValuePopup = UIUtils.createPopup("Invalid Value", "This cell can only contain numeric values!", 300, 150);
                                  invalidCellValuePopup.show();
                                  update(currentSelected);//refresh to remove change
                                }
                            }
                            if (commitChange) {
                                // The model column to change is found by the dsiiName stored in
                                // the edited row at the cached index, so the row's displayed name
                                // identifies the column. The first match is updated, and then the
                                // panel is rebuilt.
                                Iterator<SMColumn> columns = table.getColumns().iterator();
                                while (columns.hasNext()) {
                                    SMColumn column = columns.next();
                                    String modifiedRowDSIIName = (String)selectedSMObjectChildrenTableView_data.get(t.getTablePosition().getRow()).get(selectedSMObjectChildrenTableView_dsiiNameIndex);
                                    if (column.getAttributes().get("dsiiName").equals(modifiedRowDSIIName)) {
                                        column.setAttribute(columnName, t.getNewValue());
                                        update(currentSelected);
                                        SharedContents.promptForSave = true;
                                        break;
                                    }
                                }
                            }
                        }
                    });
                }
                col.setCellValueFactory(new Callback<CellDataFeatures<ObservableList<Object>, Object>, ObservableValue<Object>>() {
                    /** Initializes the contents of the selectedSMObjectChildrenTableView
                     */
                    @Override
                    public ObservableValue<Object> call(CellDataFeatures<ObservableList<Object>, Object> param) {
                        ObservableList<Object> row = param.getValue();
                        Object cell = row.get(j);
                        // Table rows carry a CheckBox at index 0 in addition to ChoiceBoxes and
                        // strings, so all three kinds are wrapped here.
                        if (cell instanceof CheckBox) {
                            return new ReadOnlyObjectWrapper<Object>((CheckBox)cell); 
                        }
                        if (cell instanceof ChoiceBox) {
                            return new ReadOnlyObjectWrapper<Object>((ChoiceBox<?>)cell); 
                        }
                        return new ReadOnlyObjectWrapper<Object>((String)cell); //normal cell
                    }
                });            
                col.setSortable(false);
                selectedSMObjectChildrenTableView.getColumns().addAll(col);
            }
            selectedSMObjectChildrenTableView.setItems(selectedSMObjectChildrenTableView_data);
            
            // Recomputes the cached indices by matching headers against columnLabelMapping labels.
            // When no header matches, as can happen with schema or catalog children, the field
            // keeps its earlier value.
            for (int i=0; i < selectedSMObjectChildrenTableView_columns.size(); i++) { //Set the column number 'cache' for search box
                if (selectedSMObjectChildrenTableView_columns.get(i).toString().equals(SharedContents.columnLabelMapping.get("dsiiName"))) {
                    selectedSMObjectChildrenTableView_dsiiNameIndex = i;
                }
				else if (selectedSMObjectChildrenTableView_columns.get(i).toString().equals(SharedContents.columnLabelMapping.get("sourceName"))) { 
                    selectedSMObjectChildrenTableView_sourceNameIndex = i;
                }
                else if (selectedSMObjectChildrenTableView_columns.get(i).toString().equals(SharedContents.columnLabelMapping.get("dsiiType"))) { 
                    selectedSMObjectChildrenTableView_dsiiTypeIndex = i;
                }
                else if (selectedSMObjectChildrenTableView_columns.get(i).toString().equals(SharedContents.columnLabelMapping.get("isUserGenerated"))) { 
                    selectedSMObjectChildrenTableView_userGenerated = i;
                }
            }
        }
        else { //disable everything except for the 'No element selected' label
            // Restores the placeholder layout and resets initialized, so the next non-null update
            // rebuilds all seven rows.
            grid.getChildren().clear();
            grid.add(schemaMapTab_noSelectedElement_Lbl, 0, 0);
            grid.getRowConstraints().clear();
            grid.getColumnConstraints().clear();
            grid.getColumnConstraints().add(UIUtils.alwaysHGrow());
            grid.getRowConstraints().add(UIUtils.alwaysVGrow());
            this.initialized = false;
        }
        Logger.getLogger(getClass()).trace(Loggers.logMethodTerminate(new Object(){}.getClass().getEnclosingMethod().getName()));
    }
    /**
     * Enables the UI comonents specific to the SMObject that's currently selected
     */
    public void enableObjectSpecificControls() {
        if (currentSelected instanceof SMTable) {
            hideTable_button.setVisible(true);
            columnFilter_Lbl.setVisible(true);
            columnFilter.setVisible(true);
            searchIcon.setVisible(true);
            columnFilter_previous.setVisible(true);
            columnFilter_next.setVisible(true);
            SM_AddColumn.setDisable(false);
            SM_DeleteColumn.setDisable(true);
            SM_Flatten.setDisable(true);
            SM_Preview.setDisable(Boolean.parseBoolean(currentSelected.getAttributes().get("Hidden")));
        }
        else if (currentSelected instanceof SMSchema || currentSelected instanceof SMCatalog) {
            hideTable_button.setVisible(false);
            columnFilter_Lbl.setVisible(false);
            columnFilter.setVisible(false);
            searchIcon.setVisible(false);
            columnFilter_previous.setVisible(false);
            columnFilter_next.setVisible(false);
            SM_AddColumn.setDisable(true);
            SM_DeleteColumn.setDisable(true);
            SM_Flatten.setDisable(true);
            SM_Preview.setDisable(true);
            selectedSMObjectChildrenTableView.setEditable(false);
        }
    }
    /**
     * Execute a preview operation on the selected SMTable, only selecting the columns that are currently visible
     */
    private void executePreview() {
        if (SharedContents.conn.isCurrentlyConnected()) {
            ISEQueryResult qr = null;
            try {
                SharedContents.conn.setActiveSchemaMap(SharedContents.schemaMap);
                SMTable table = (SMTable) currentSelected;
                previewTableView_columns.clear();
                previewTableView_data.clear();
                previewTableView.getColumns().clear();
                StringBuilder sb = new StringBuilder();
                // Selects at most 10 rows of the visible columns. Each identifier is wrapped in
                // double quotes with embedded quotes doubled, so a column named a"b becomes
                // "a""b".
                sb.append("SELECT TOP 10 ");
                for (int i=0; i<table.getColumns().size(); i++) {
                    SMColumn column = table.getColumns().get(i);
                    String columnName = column.getAttributes().get("dsiiName");
                    // Only columns whose Hidden attribute is exactly "false" are queried. The
                    // comma check on previewTableView_columns puts a separator before the second
                    // and later names only.
                    if (column.getAttributes().get("Hidden").equals("false")) { //skip hidden columns
                        if (!previewTableView_columns.isEmpty()) {
                            sb.append(", ");
                        }
                        previewTableView_columns.add(columnName);
                        sb.append("\"");
                        sb.append(columnName.replace("\"", "\"\""));
                        sb.append("\"");
                    }
                }
                sb.append(" FROM ");
                // Qualifies the table by walking up its parents until the SMSchemaMap root,
                // prefixing each parent's quoted dsiiName. Table T in schema S in catalog C gives
                // "C"."S"."T".
                String fullyQualifiedTableName = '"'+ table.getAttributes().get("dsiiName").replace("\"", "\"\"") + '"';
                SMObject temp = table.getParent();
                while (!(temp instanceof SMSchemaMap)) {
                    fullyQualifiedTableName = '"' + temp.getAttributes().get("dsiiName").replace("\"", "\"\"") + '"' + "." + fullyQualifiedTableName;
                    temp = temp.getParent();
                }
                sb.append(fullyQualifiedTableName);
                
                //Preview and present results to user
                Logger.getLogger(getClass()).info("Preview Query: " + sb.toString());
                qr = SharedContents.conn.query(sb.toString());
                // fetchRow returns null after the last row. SQL null cells are shown as empty
                // strings.
                while (true) {
                    List<String> rowResult = qr.fetchRow();
                    if (rowResult == null) break;
                    ObservableList<String> previewTableView_row = FXCollections.observableArrayList();
                    for (String cellValue : rowResult) {
                        if (cellValue == null) {
                            cellValue = "";
                        }
                        previewTableView_row.add(cellValue);
                    }
                    previewTableView_data.add(previewTableView_row);
                }
                // The preview columns are built after the data. Column j reads element j of each
                // row, so every fetched row must have at least as many values as there are
                // selected columns.
                for (int i = 0; i < previewTableView_columns.size(); i++) {
                    final int j = i;
                    TableColumn<ObservableList<String>, String> col = new TableColumn<ObservableList<String>, String>(previewTableView_columns.get(i));
                    col.setCellValueFactory(new Callback<CellDataFeatures<ObservableList<String>, String>, ObservableValue<String>>() {
                        @Override
                        public ObservableValue<String> call(CellDataFeatures<ObservableList<String>, String> param) {
                            return new SimpleStringProperty(param.getValue().get(j).toString());
                        }
                    });
                    col.setSortable(false);
                    previewTableView.getColumns().addAll(col);
                }
                previewTableView.setItems(previewTableView_data);
            }
            catch (Exception ex) {
                Logger.getLogger(getClass()).error("An error occurred while previewing.", ex);
                Label errorMsg = new Label(ex.getMessage());
                errorMsg.setWrapText(true);        
                Stage errorDialog = UIUtils.createErrorPopup("Error", errorMsg.getText(), 500, 150);
			    errorDialog.show();
            } 
            finally {
                if (qr != null) {
                    try {
                        qr.close();
                    }
                    catch (Exception ex) {
                        Logger.getLogger(getClass()).error("An exception was thrown while closing the query result.", ex);
                    }
                }
            }
        }
    }
}
