package com.brameto.mongodb.schemaeditor.SampleTab;

import com.brameto.mongodb.liveconnection.api.Pair;
import com.brameto.mongodb.liveconnection.api.TableInfo;
import com.brameto.mongodb.schemaeditor.CommonUtils;
import com.brameto.mongodb.schemaeditor.Loggers;
import com.brameto.mongodb.schemaeditor.SharedContents;
import com.brameto.mongodb.schemaeditor.UIUtils;
import com.brameto.mongodb.schemaeditor.samplingwizard.AdvancedProperty;
import com.brameto.mongodb.schemaeditor.samplingwizard.WizardControl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.ReadOnlyObjectWrapper;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.collections.ListChangeListener;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.Accordion;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.SelectionMode;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.control.TitledPane;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Priority;
import javafx.util.Callback;

import org.apache.log4j.Logger;

/**
 * This class is used to store the form elements to be used in the Sampling Tab
 * and to represent the whole Sampling Tab pane.
 * 
 * The class is initialized as a singleton.
 */
public class SampleTabContents {
    // The Singleton instance of the class.
    private static SampleTabContents s_instance = null;

    /** Main Class Methods **/
    // Return the instance
    public static SampleTabContents getInstance() {
        // The instance is created lazily on first call, with no synchronization. The constructor
        // reads SharedContents.conn, so conn must be set before this first call.
        if (s_instance == null) {
            s_instance = new SampleTabContents();
        }

        return s_instance;
    }

    // Return the sample tab GridPane object
    public GridPane getSampleTabContents() {
        return m_sampleTabGridPane;
    }

    /** Styling Methods **/
    // Sets the boolean to show wizard mode.
    // This method changes the way some elements will be shown
    public void setStyleForWizard(boolean styleForWizard) {
        this.m_styleForWizard.set(styleForWizard);
    }

    /** Sampling Method Options **/
    private ObservableList<String> m_samplingOptions = FXCollections.observableArrayList();

    /** Static Child GridPanes **/
    // Layout the grid's in the sample tab:
    // m_sampleTabGridPane.
    // --> m_settingsAndPropsGridPane --> Adv Props is job of Accordion
    // ----> m_settingsGridPane
    // --> m_tablesToSampleGridPane
    // --> m_sampleButton
    private final GridPane m_sampleTabGridPane = new GridPane();
    private final GridPane m_settingsAndPropsGridPane = new GridPane();
    private final GridPane m_tablesToSampleGridPane = new GridPane();

    /** Settings GridPane Elements **/
    private final GridPane m_settingsGridPane = new GridPane();
    // Label for the settings grid pane
    private final Label m_settingsLabel = new Label("Settings: ");
    // Label for the schema version
    private final Label m_settingsVersionLabel = new Label("Schema Map Version: ");
    // Used by the Sample Tab and the Wizard to set the version of the schema.
    // If no schema map was deserialized, the version is N/A
    private final Label m_settingsVersionValueLabel = new Label(
            SharedContents.schemaMap == null ? "N/A" : SharedContents.schemaMap.getVersion());
    // This label is for the sampling method
    private final Label m_settingsSamplingMethodLabel = new Label("Sampling Method: ");
    // This is a drop down menu of sampling option, if there are any
    private final ComboBox<String> m_samplingMethodComboBox = new ComboBox<String>();
    // Label for sampling count
    private final Label m_settingsSamplingRowCountLabel = new Label("Sampling Count: ");
    // This is a textfield for the sampling count
    private final TextField m_settingsRowCountTextField = new TextField();
    // Label for sampling step count
    private final Label m_settingsSamplingStepCountLabel = new Label("Sampling Interval: ");
    // This is a textfield for the sampling interval
    private final TextField m_settingsStepCountTextField = new TextField();

    /** Advanced Properties GridPane Elements **/
    // For the advanced properties tab, all of the UI components are dynamically
    // generated.
    private final GridPane m_advPropsGridPane = new GridPane();
    // displays the contents in a scrollable pane
    private final ScrollPane m_advPropsScrollPane = new ScrollPane();
    // Generates the contents in a titled accordion panel
    private final TitledPane m_advPropsTitledPane = new TitledPane(
            "Driver-Specific Properties (* Indicates requirement of property)", m_advPropsScrollPane);
    // accordian pane that contains the titled pane to display the data
    private final Accordion m_advPropsAccordian = new Accordion();

    /** Tables To Sample GridPane Elements **/
    // Labels for the collections list.
    // The text varies based on type of connection and is set later
    private Label m_tablesToSampleLabel = new Label();
    // Main Table view for the list of collections
    // This table view is modified based on the number of post connection
    // properties
    // that require a per-table value.
    private final TableView m_tablesToSampleTableView = new TableView();
    // The view data for the table view
    private final ObservableList<ObservableList> m_tablesToSampleViewData = FXCollections.observableArrayList();
    // The view headers (column ids) for the table view
    // The headers are such that the fixed columns are first: CHECK Selected,
    // CHECK Sampled, Catalog Name, Schema Name, Table Name
    // Following the fixed columns are the post connection per-table properties
    // (e.g. Del Field Table)
    private final List<String> m_tablesToSampleViewColumns = new ArrayList<String>();

    /** Main GridPane Elements **/
    // If this property is true we are styling for a wizard mode
    // otherwise we are styling for main application mode
    private BooleanProperty m_styleForWizard = new SimpleBooleanProperty(false);

    // Button that performs the sample
    private final Button m_sampleButton = new Button("Sample");

    /** Private Constructor **/
    private SampleTabContents() {
        // Setup main grid pane for sample tab
        m_sampleTabGridPane.add(m_settingsAndPropsGridPane, 0, 0);
        m_sampleTabGridPane.add(m_tablesToSampleGridPane, 0, 1);

        // Add the settings and props grid panes
        m_settingsAndPropsGridPane.add(m_settingsGridPane, 0, 0);

        // Add all of the child elements to the settings grid pane
        m_settingsGridPane.add(m_settingsLabel, 0, 0);
        m_settingsGridPane.add(m_settingsVersionLabel, 0, 1);
        // The value controls share cells with their labels. A left margin of 150, set in
        // initStyleCommon, places them beside the label text.
        m_settingsGridPane.add(m_settingsVersionValueLabel, 0, 1);
        m_settingsGridPane.add(m_settingsSamplingMethodLabel, 0, 2);
        m_settingsGridPane.add(m_samplingMethodComboBox, 0, 2);
        m_settingsGridPane.add(m_settingsSamplingRowCountLabel, 0, 3);
        m_settingsGridPane.add(m_settingsRowCountTextField, 0, 3);
        m_settingsGridPane.add(m_settingsSamplingStepCountLabel, 0, 4);
        m_settingsGridPane.add(m_settingsStepCountTextField, 0, 4);

        // For an ODBC connection the combo box, row count and label are filled later. A listener
        // set up in initEvents fills them once a DSN is selected.
        if (!SharedContents.conn.isODBCConnection()) {
            populateElementDataBasedOnConn();
        }

        // Add the advanced properties panel
        m_settingsAndPropsGridPane.add(m_advPropsAccordian, 1, 0);
        m_advPropsAccordian.getPanes().add(m_advPropsTitledPane);

        // Move on to the table to sample
        m_tablesToSampleGridPane.add(m_tablesToSampleLabel, 0, 0);
        m_tablesToSampleGridPane.add(m_tablesToSampleTableView, 0, 1);

        // Setup scroll pane for adv props grid pane
        m_advPropsScrollPane.setContent(m_advPropsGridPane);
        initStyleCommon();
        initStyleForMainApp();
        initEvents();
    }

    private void populateElementDataBasedOnConn() {
        /** Populate the supported sampling methods **/
        assert !SharedContents.conn.getSupportedSamplingMethods().isEmpty() : "List of supported sampling methods cannot be empty";
        for (Pair<String, Integer> pair : SharedContents.conn.getSupportedSamplingMethods()) {
            if (!m_samplingOptions.contains(pair.key())) {
                m_samplingOptions.add(pair.key());
            }
        }
        m_samplingMethodComboBox.setItems(m_samplingOptions);
        m_samplingMethodComboBox.getSelectionModel().selectFirst();
        // The sampling method value is looked up by the combo box's selected index in the full
        // list of supported methods. Duplicate keys are skipped when the combo box items are
        // filled, so the two indexes only match when no key repeats.
        SharedContents.s_samplingMethod = SharedContents.conn.getSupportedSamplingMethods()
                .get(m_samplingMethodComboBox.getSelectionModel().getSelectedIndex()).value();

        m_settingsRowCountTextField.setText(String.valueOf(SharedContents.conn.getDefaultSampleCount()));

        /** Populate the label for the tables to sample **/
        m_tablesToSampleLabel.setText(SharedContents.conn.getTerminologyForTable() + " to sample:");
    }

    /** Generate Post Connection Properties Elements **/
    private void generatePostConnPropsElements() {
        Logger.getLogger(getClass()).trace(Loggers.logMethodEntry(new Object() {
        }.getClass().getEnclosingMethod().getName()));
        m_advPropsAccordian.setVisible(true);
        // Old nodes are removed from the grid, and s_postConnPropertyNodes is cleared so it only
        // holds the nodes put by the calls below.
        m_advPropsGridPane.getChildren().clear();
        SharedContents.s_postConnPropertyNodes.clear();

        // The row number of each by 1 each new addition
        int currNumRows = 0;
        // Records whether any non-per-table property is required, so the panel can be expanded for
        // it.
        boolean hasReqField = false;

        // For each property, generate the appropriate UI element
        // Use a text field to enter any information required from the user.
        for (AdvancedProperty prop : SharedContents.s_postConnProperties) {
            // Add all properties that are not per-table
            if (!prop.isPerCollection()) {
                if (prop.isRequired()) {
                    hasReqField = true;
                }

                // If the property is an enum, use a combo box
                if (prop.getType().getTypeName().equalsIgnoreCase("enum")) {
                    ComboBox<String> cb = new ComboBox<String>();
                    List<String> keys = new ArrayList<>();
                    for (Pair<String, Integer> pair : prop.getType().getEnums()) {
                        keys.add(pair.key());
                    }
                    cb.setItems(FXCollections.observableArrayList(keys));
                    cb.setPrefWidth(240);
                    cb.setPromptText("Please select a value");
                    // Selecting a value re-checks the sample button, because a required combo box
                    // counts as filled only once it has a selection.
                    cb.setOnAction(selectEvent);

                    // If their is a default selection, then set it
                    if (null != prop.getDefaultValue() && !prop.getDefaultValue().isEmpty()) {
                        cb.setValue(prop.getDefaultValue());
                    }
                    // Add the combobox for the property and its descriptive
                    // label
                    SharedContents.s_postConnPropertyNodes.put(prop, cb);
                    m_advPropsGridPane.addRow(currNumRows, new Label(prop.getDisplayName() + ": " + (prop.isRequired() ? "*" : "")), cb);
                } else {
                    // Otherwise, use a textfield
                    TextField tf = new TextField();
                    tf.setPrefWidth(240);
                    tf.setPromptText("Please enter a value");
                    // Change event for the textfield
                    tf.textProperty().addListener(new ChangeListener<String>() {
                        @Override
                        public void changed(ObservableValue<? extends String> observableValue, String oldValue, String newValue) {
                            enableSampleBtn();
                        }
                    });
                    // If their is a default selection, then set it
                    if (null != prop.getDefaultValue() && !prop.getDefaultValue().isEmpty()) {
                        tf.setText(prop.getDefaultValue());
                    }

                    // Add the textfield for the property and its descriptive
                    // label
                    SharedContents.s_postConnPropertyNodes.put(prop, tf);
                    m_advPropsGridPane.addRow(currNumRows, new Label(prop.getDisplayName() + ": " + (prop.isRequired() ? "*" : "")), tf);
                }

                // Increase the number of rows
                currNumRows++;
            }
        }

        // Make the accordion pane be hidden if there are no elements
        if (SharedContents.s_postConnPropertyNodes.isEmpty()) {
            m_advPropsAccordian.setVisible(false);
        } else if (hasReqField) {
            m_advPropsTitledPane.setExpanded(true);
            m_advPropsAccordian.setExpandedPane(m_advPropsTitledPane);
        } else {
            m_advPropsTitledPane.setExpanded(false);
            m_advPropsAccordian.setExpandedPane(null);
        }
        Logger.getLogger(getClass()).trace(Loggers.logMethodTerminate(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    ///////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////
    /// GENERATE TABLE
    ///////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////
    private void generateTable() {
        Logger.getLogger(getClass()).trace(Loggers.logMethodEntry(new Object() {
        }.getClass().getEnclosingMethod().getName()));
        // Refresh the table
        boolean hasCatalogs = supportsCatalogs(SharedContents.s_tableList);
        boolean hasSchemas = supportsSchemas(SharedContents.s_tableList);
        // The columns, header names and row data are all rebuilt from scratch, so this runs in
        // full on every change to s_tableList.
        m_tablesToSampleTableView.getColumns().clear();
        m_tablesToSampleViewColumns.clear();
        m_tablesToSampleViewData.clear();
        SharedContents.s_perTablePropertyNodes.clear();

        // This represents the column headers setup in the table
        // The order of strings must be the same as the order in createRow
        m_tablesToSampleViewColumns.add("Selected");
        m_tablesToSampleViewColumns.add("Sampled");
        if (hasCatalogs) {
            m_tablesToSampleViewColumns.add("Catalog");
        }
        if (hasSchemas) {
            m_tablesToSampleViewColumns.add("Schema");
        }
        m_tablesToSampleViewColumns.add("Collection Name");
        final int fixedColumnCount = m_tablesToSampleViewColumns.size();

        for (AdvancedProperty prop : SharedContents.s_postConnProperties) {
            if (prop.isPerCollection()) {
                // Required per-table properties get a leading asterisk in their header, while the
                // post-connection labels put the asterisk after the name.
                m_tablesToSampleViewColumns.add((prop.isRequired() ? "*" : "") + prop.getDisplayName());
            }
        }

        // initialize the table data
        for (TableInfo table : SharedContents.s_tableList) {
            // Each row is built by createRow in the same column order as the headers above. A row
            // only carries catalog or schema cells when that table's name is non-null, while the
            // headers add those columns when any table has one, so missing cells are filled with
            // empty strings here. The cell factories index rows by the header position j.
            ObservableList<Object> row = createRow(table);
            if (hasCatalogs && table.getCatalogName() == null) {
                row.add(2, "");
            }
            if (hasSchemas && table.getSchemaName() == null) {
                row.add(hasCatalogs ? 3 : 2, "");
            }
            m_tablesToSampleViewData.add(row);
        }

        ////////////////////////////////////
        /// COLUMN HEADINGS AND FORMATTING
        ////////////////////////////////////
        for (int i = 0; i < m_tablesToSampleViewColumns.size(); i++) {
            // The index must be final inside the for loop
            final int j = i;
            TableColumn col = new TableColumn(m_tablesToSampleViewColumns.get(i));

            // Every column gets the same minimum width, 100.
            col.setMinWidth(100);

            // set the Selected column to be a checkbox column
            if (j == 0) {
                CheckBox cb = new CheckBox();

                // The header checkbox sets every row's selected checkbox to its own state. Each
                // row checkbox listener then adds or removes its table in s_tablesSelected.
                cb.selectedProperty().addListener(new ChangeListener<Boolean>() {
                    // Change event for master check box
                    @Override
                    public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                        // For each active row in the table
                        for (int i = 0; i < m_tablesToSampleViewData.size(); i++) {
                            // mark the selected field as the user selection
                            ObservableList row = m_tablesToSampleViewData.get(i);
                            // The selected checkbox is always at index 0 of a row, because
                            // createRow adds it first.
                            CheckBox chkBox = (CheckBox) row.get(0);
                            chkBox.setSelected(newValue);
                        }
                    }
                });

                // assign the checkbox generation to it.
                col.setGraphic(cb);
            }

            // Set each column's cell factory appropriately
            // The string fields which will read the values of the string
            // CHECK selected column will provide checkbox
            // sample column will provide readable field
            // per table property columns will provide a textbox
            if (j > 1 && j < fixedColumnCount) {
                col.setCellValueFactory(new Callback<TableColumn.CellDataFeatures<ObservableList, String>, ObservableValue<String>>() {
                    public ObservableValue<String> call(TableColumn.CellDataFeatures<ObservableList, String> param) {
                        return new SimpleStringProperty(param.getValue().get(j).toString());
                    }
                });
            }
            // Otherwise the checkboxes and the comboxes or textfields
            else {
                // assign appropriate checkbox functionality
                col.setCellValueFactory(new Callback<TableColumn.CellDataFeatures<ObservableList, Object>, ObservableValue<Object>>() {
                    public ObservableValue<Object> call(TableColumn.CellDataFeatures<ObservableList, Object> param) {
                        return new ReadOnlyObjectWrapper((param.getValue().get(j)));
                    }
                });
            }
            m_tablesToSampleTableView.getColumns().addAll(col);
        }

        m_tablesToSampleTableView.setItems(m_tablesToSampleViewData);
        // make sure the sample button is disabled until conditions for enabling
        // are met
        m_sampleButton.setDisable(true);
        SharedContents.s_sampleDisabled.set(true);
        Logger.getLogger(getClass()).trace(Loggers.logMethodTerminate(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    ///////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////
    /// STYLE METHODS
    ///////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////
    private void initStyleCommon() {
        // Set contraints for main grid panes (main tab)
        m_sampleTabGridPane.getColumnConstraints().clear();

        // add a style horizontal gap for the whole grid
        m_sampleTabGridPane.getStyleClass().add("grid_Hgap");

        // Set the constraints for the main app grid pane
        m_sampleTabGridPane.getRowConstraints().clear();
        // There are three rows: settings, the table (which grows), and the sample button. The
        // button row stays in place in wizard mode even after the button is removed.
        m_sampleTabGridPane.getRowConstraints().add(0, UIUtils.neverVGrow());
        m_sampleTabGridPane.getRowConstraints().add(1, UIUtils.alwaysVGrow());
        m_sampleTabGridPane.getRowConstraints().add(2, UIUtils.neverVGrow());
        m_sampleTabGridPane.getColumnConstraints().add(0, UIUtils.alwaysHGrow());

        // Setup the common style elements across all modes for settings props
        // grid pane
        m_settingsAndPropsGridPane.setHgap(20);
        m_settingsAndPropsGridPane.setMaxWidth(760);
        m_settingsAndPropsGridPane.setMinWidth(760);
        m_settingsAndPropsGridPane.getColumnConstraints().clear();
        m_settingsAndPropsGridPane.getColumnConstraints().add(UIUtils.neverHGrow());

        // Add the css class to the settings pane a minimum size
        m_settingsGridPane.getStyleClass().add("grid_sampleTab_subview");
        m_settingsGridPane.setMinWidth(375);
        m_settingsGridPane.setMaxWidth(375);

        // setup all the values of the fields in the settings grid pane
        GridPane.setMargin(m_settingsVersionValueLabel, new Insets(0, 10, 0, 150));
        GridPane.setMargin(m_samplingMethodComboBox, new Insets(0, 10, 0, 150));
        GridPane.setMargin(m_settingsRowCountTextField, new Insets(0, 10, 0, 150));
        GridPane.setMargin(m_settingsStepCountTextField, new Insets(0, 10, 0, 150));
        m_samplingMethodComboBox.setMinWidth(200);
        m_samplingMethodComboBox.setMaxWidth(200);

        m_settingsRowCountTextField.setMinWidth(200);
        m_settingsRowCountTextField.setMinWidth(200);
        m_settingsRowCountTextField.setPrefWidth(200);

        // The sampling interval starts at 1. The step count listener is not attached yet, so this
        // value does not reach s_stepCount.
        m_settingsStepCountTextField.setText("1");
        m_settingsStepCountTextField.setMinWidth(200);
        m_settingsStepCountTextField.setMinWidth(200);
        m_settingsStepCountTextField.setPrefWidth(200);

        // Set ID for the sample tab accordian
        m_advPropsAccordian.getStyleClass().add("grid_sampleTab_advProps_subview");
        m_advPropsAccordian.setVisible(false);

        // add the syle for the h grow to the table to sample grid pane
        m_tablesToSampleGridPane.getStyleClass().add("grid_Hgap");

        // Allow the user to select multiple collections at once
        m_tablesToSampleTableView.getSelectionModel().setSelectionMode(SelectionMode.MULTIPLE);

        // Since we always want the table to expand
        GridPane.setHgrow(m_tablesToSampleTableView, Priority.ALWAYS);
        GridPane.setVgrow(m_tablesToSampleTableView, Priority.ALWAYS);
        GridPane.setHalignment(m_sampleButton, HPos.RIGHT);

        // Init style for accordian grid pane
        m_advPropsGridPane.setHgap(20);
        m_advPropsGridPane.setVgap(20);
        m_advPropsGridPane.setPadding(new Insets(10, 10, 10, 10));

        // NEGATIVE_INFINITY is the JavaFX value that tells the layout to use the table's minimum
        // height as its preferred height.
        m_tablesToSampleTableView.setPrefHeight(Double.NEGATIVE_INFINITY);
        m_sampleButton.setMinWidth(100);
    }

    // Restyle the content appropriately for the main application
    private void initStyleForMainApp() {
        // Add the sample button
        m_sampleTabGridPane.add(m_sampleButton, 0, 2);
        // add padding for regular mode
        m_sampleTabGridPane.setPadding(new Insets(15));
        // Add a buffer surround the sample button on all sides
        GridPane.setMargin(m_sampleButton, new Insets(15, 0, 5, 0));

        // Preferred width of the Table View is the needed width
        m_tablesToSampleTableView.setPrefWidth(-1);
    }

    private void initStyleForWizard() {
        // No padding in the wizard
        m_sampleTabGridPane.setPadding(Insets.EMPTY);

        // Remove the sample button for the wizard
        m_sampleTabGridPane.getChildren().remove(m_sampleButton);
    }

    ///////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////
    /// EVENT AND RUNTIME PROPERTY LISTENER CLASSES
    ///////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////

    // --------------------------------------------------------
    // init methods
    // --------------------------------------------------------
    private void initEvents() {
        // Event for the sample count text field
        m_settingsRowCountTextField.textProperty().addListener(new ChangeListener<String>() {
            @Override
            public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
                Logger.getLogger(this.getClass()).trace("m_settingsRowCountTextField.textProperty listener activated.");
                // Any non-numeric text other than empty is rejected by restoring the previous
                // value. Setting the text fires this listener again with the old value. Empty text
                // is allowed but leaves s_samplingCount unchanged.
                if (!CommonUtils.isNumeric(newValue) && !newValue.equals("")) {
                    m_settingsRowCountTextField.setText(oldValue);
                } else {
                    if (!newValue.isEmpty()) {
                        // Integer.parseInt throws for values beyond int range, even when isNumeric
                        // accepts them.
                        SharedContents.s_samplingCount.set(Integer.parseInt(newValue));
                    }
                }
                enableSampleBtn();
            }
        });

        // Event for sample step count text field
        m_settingsStepCountTextField.textProperty().addListener(new ChangeListener<String>() {
            @Override
            public void changed(javafx.beans.value.ObservableValue<? extends String> observable, String oldValue, String newValue) {
                Logger.getLogger(this.getClass()).trace("m_settingsStepCountTextField.textProperty listener activated.");
                // This uses the same rule as the sample count: non-numeric text is reverted, and
                // empty text keeps the last stored s_stepCount.
                if (!CommonUtils.isNumeric(newValue) && !newValue.equals("")) {
                    m_settingsStepCountTextField.setText(oldValue);
                } else {
                    if (!newValue.isEmpty()) {
                        SharedContents.s_stepCount.set(Integer.parseInt(newValue));
                    }
                }
                enableSampleBtn();
            }
        });

        // Event for when user presses sample button
        // The event is the same in the wizard and main app
        // This opens up the wizard and then initiates the sample event in the
        // wizard
        m_sampleButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent e) {
                try {
                    Logger.getLogger(this.getClass()).info(Loggers.logUserAction("Clicked 'Sample Tables' button"));
                    // The value checked is the last stored count, not the current text. Zero is
                    // accepted for both the count and the interval.
                    if (SharedContents.s_samplingCount.get() < 0) {
                        Logger.getLogger(this.getClass()).info("Sampling count is invalid: " + SharedContents.s_samplingCount.get());
                        UIUtils.createPopup("Error", "The sampling count must be greater than or equal to 0.", 350, 200).show();
                    } else if (SharedContents.s_stepCount.get() < 0) {
                        Logger.getLogger(this.getClass()).info("Sampling interval is invalid: " + SharedContents.s_stepCount.get());
                        UIUtils.createPopup("Error", "The sampling interval must be greater than or equal to 0.", 500, 150).show();
                    } else {
                        Logger.getLogger(this.getClass()).info("Sampling tables...");
                        // The progress screen is shown before performSample runs. Any exception
                        // thrown here is reported in an error popup rather than propagated.
                        SharedContents.wizard.open("ProgressScreen").show();
                        WizardControl.getInstance().performSample(false);
                    }
                } catch (Exception e1) {
                    Logger.getLogger(this.getClass()).info("An error occurred while sampling", e1);
                    UIUtils.createErrorPopup("Error", e1.getMessage(), 500, 150).show();
                }
            }
        });

        // Wizard styling listener
        m_styleForWizard.addListener(new ChangeListener<Boolean>() {
            @Override
            public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                Logger.getLogger(this.getClass()).trace("m_styleForWizard.change listener activated.");
                // The layout switches between wizard and main app each time this value changes.
                // Setting it to its current value does nothing.
                if (newValue) {
                    initStyleForWizard();
                } else {
                    initStyleForMainApp();
                }
            }
        });

        // Regenerate the table whenever the list of tables changes
        SharedContents.s_tableList.addListener(new ListChangeListener<TableInfo>() {
            @Override
            public void onChanged(javafx.collections.ListChangeListener.Change<? extends TableInfo> change) {
                Logger.getLogger(this.getClass()).trace("s_tableList.ListChange listener activated.");
                generateTable();
            }
        });

        m_samplingMethodComboBox.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                Logger.getLogger(this.getClass()).trace("m_samplingMethodComboBox.setOnAction listener activated.");
                // The same index lookup is used here as at startup, so the selected index must
                // line up with getSupportedSamplingMethods. If nothing is selected, the index is
                // -1.
                SharedContents.s_samplingMethod = SharedContents.conn.getSupportedSamplingMethods()
                        .get(m_samplingMethodComboBox.getSelectionModel().getSelectedIndex()).value();
            }
        });

        SharedContents.s_postConnProperties.addListener(new ListChangeListener<AdvancedProperty>() {
            @Override
            public void onChanged(javafx.collections.ListChangeListener.Change<? extends AdvancedProperty> change) {
                Logger.getLogger(this.getClass()).trace("s_postConnProperties.ListChange listener activated.");
                generatePostConnPropsElements();
            }
        });

        // This runs only for ODBC connections and fills in the connection-dependent elements each
        // time s_dsnSelected becomes true.
        if (SharedContents.conn.isODBCConnection()) {
            SharedContents.s_dsnSelected.addListener(new ChangeListener<Boolean>() {
                @Override
                public void changed(javafx.beans.value.ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                    if (newValue) {
                        populateElementDataBasedOnConn();
                    }
                }
            });
        }

        // Refresh the table to provide resizing capabilities
        m_tablesToSampleTableView.setOnMouseClicked(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent e) {
                // Hiding and then showing the first column on a double click makes the table lay
                // out its columns again.
                if (e.getClickCount() == 2) {
                    ObservableList<TableColumn<ObservableList<Object>, ?>> columns = m_tablesToSampleTableView.getColumns();
                    if (!columns.isEmpty()) {
                        columns.get(0).setVisible(false);
                        columns.get(0).setVisible(true);
                    }
                }
            }
        });
    }

    // --------------------------------------------------------
    // Other methods to generate the UI
    // --------------------------------------------------------

    ////////////////////////////////////////////////////////////
    /// CREATE ROW OF TABLE TO SAMPLE
    ////////////////////////////////////////////////////////////
    private ObservableList<Object> createRow(TableInfo table) {
        Logger.getLogger(getClass()).trace(Loggers.logMethodEntry(new Object() {
        }.getClass().getEnclosingMethod().getName()));
        // The list here is in the same order as the column headers
        ObservableList<Object> row = FXCollections.observableArrayList();

        ///////////////////////////////////////////////////
        /// STATIC COLUMNS
        ///////////////////////////////////////////////////
        // Create the selected checkbox
        final CheckBox selectChkBox = new CheckBox();
        // Create listener for the checkbox that updates on selection
        selectChkBox.selectedProperty().addListener(new ChangeListener<Boolean>() {
            @Override
            public void changed(javafx.beans.value.ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                Logger.getLogger(this.getClass()).trace("selectChkBox.selectedProperty listener activated.");
                // Add the table to selected tables
                if (newValue && !SharedContents.s_tablesSelected.contains(table)) {
                    SharedContents.s_tablesSelected.add(table);
                }
                // Remove from selected tables
                if ((!newValue) && SharedContents.s_tablesSelected.contains(table)) {
                    SharedContents.s_tablesSelected.remove(table);
                }
                // Check to see if we can enable the sample button
                enableSampleBtn();
                Logger.getLogger(this.getClass()).info(Loggers.logUserAction("Selected table '" + table.getTableName() + "'"));
            }
        });
        row.add(selectChkBox);

        // create the sampled checkbox, which the user cannot change
        final CheckBox sampledChkBox = new CheckBox();
        sampledChkBox.setDisable(true);

        // add listener so that when the list of sampled collections is updated
        // the change is sent to the table
        SharedContents.s_tablesSampled.addListener(new ListChangeListener<TableInfo>() {
            @Override
            public void onChanged(javafx.collections.ListChangeListener.Change<? extends TableInfo> change) {
                Logger.getLogger(this.getClass()).trace("s_tablesSampled.ListChange listener activated.");
                if (SharedContents.s_tablesSampled.contains(table)) {
                    sampledChkBox.setSelected(true);
                } else {
                    sampledChkBox.setSelected(false);
                }
            }
        });
        row.add(sampledChkBox);

        // Add the catalog name if it exists
        if (table.getCatalogName() != null) {
            row.add(table.getCatalogName());
        }

        // Add the schema name if it exists
        if (table.getSchemaName() != null) {
            row.add(table.getSchemaName());
        }

        // Add the collection name
        row.add(table.getTableName());

        ///////////////////////////////////////////////////
        /// ADD DYNAMIC PER-TABLE PROPERTIES
        ///////////////////////////////////////////////////

        // Generate each of the dynamic UI components for this row
        for (AdvancedProperty prop : SharedContents.s_postConnProperties) {
            // Add all properties that are per-table
            if (prop.isPerCollection()) {
                // If the property is an enum, use a choice box (drop down)
                if (prop.getType().getTypeName().equalsIgnoreCase("enum")) {
                    ChoiceBox<String> cb = new ChoiceBox<String>();

                    List<String> keys = new ArrayList<>();
                    for (Pair<String, Integer> pair : prop.getType().getEnums()) {
                        keys.add(pair.key());
                    }
                    cb.setItems(FXCollections.observableArrayList(keys));
                    cb.setPrefWidth(100);

                    // Listener for the choice box which enables or disables the
                    // sample button
                    cb.valueProperty().addListener(new ChangeListener<String>() {
                        // The listener fires on any value change, including when the default value
                        // is set just below.
                        public void changed(ObservableValue ov, String oldValue, String newValue) {
                            enableSampleBtn();
                        }
                    });

                    // If their is a default selection, then set it
                    if (null != prop.getDefaultValue() && !prop.getDefaultValue().isEmpty()) {
                        cb.setValue(prop.getDefaultValue());
                    }

                    // add the choice box as a field in the table
                    cb.getStyleClass().add("SampleTabChoiceBox");
                    addToPerTableProperties(table, prop, cb);
                    row.add(cb);
                } else {
                    // Default enter user values here
                    TextField tf = new TextField();
                    tf.setPrefWidth(100);
                    tf.setPromptText("Please enter a value");

                    // Event for enable sample button
                    tf.textProperty().addListener(new ChangeListener<String>() {
                        @Override
                        public void changed(ObservableValue<? extends String> observableValue, String oldValue, String newValue) {
                            enableSampleBtn();
                        }
                    });

                    // If their is a default selection, then set it
                    if (null != prop.getDefaultValue() && !prop.getDefaultValue().isEmpty()) {
                        tf.setText(prop.getDefaultValue());
                    }

                    // add the textbox as a field in the table
                    addToPerTableProperties(table, prop, tf);
                    row.add(tf);
                }
            }
        }

        return row;
    }

    // Add the per-table property to a centralized location
    private void addToPerTableProperties(TableInfo table, AdvancedProperty prop, Node node) {
        Logger.getLogger(getClass()).trace(Loggers.logMethodEntry(new Object() {
        }.getClass().getEnclosingMethod().getName()));
        Pair<AdvancedProperty, Node> pair = new Pair<AdvancedProperty, Node>(prop, node);

        // If the table already is found, then add the value
        if (SharedContents.s_perTablePropertyNodes.containsKey(table)) {
            SharedContents.s_perTablePropertyNodes.get(table).add(pair);
        }
        // Otherwise, create a new entry
        else {
            List<Pair<AdvancedProperty, Node>> list = new ArrayList<Pair<AdvancedProperty, Node>>();
            list.add(pair);

            SharedContents.s_perTablePropertyNodes.put(table, list);
        }

    }

    // Check to see if there is a catalog field in the given TableInfo list
    private static boolean supportsCatalogs(List<TableInfo> tables) {
        Logger.getLogger(SampleTabContents.class).trace(Loggers.logMethodEntry(new Object() {
        }.getClass().getEnclosingMethod().getName()));
        for (TableInfo table : tables) {
            if (table.getCatalogName() != null) {
                return true;
            }
        }
        return false;
    }

    // Check to see if there is a schema field in the given TableInfo list
    private static boolean supportsSchemas(List<TableInfo> tables) {
        Logger.getLogger(SampleTabContents.class).trace(Loggers.logMethodEntry(new Object() {
        }.getClass().getEnclosingMethod().getName()));
        for (TableInfo table : tables) {
            if (table.getSchemaName() != null) {
                return true;
            }
        }
        return false;
    }

    // This event is fired by selection of a combobox choice
    EventHandler<ActionEvent> selectEvent = new EventHandler<ActionEvent>() {
        @Override
        public void handle(ActionEvent event) {
            enableSampleBtn();
        }

    };

    // Enables or disables the sample button.
    // All of the following things must be true (this is checked whenever a
    // buttons is checked or removed or an adv prop is changed):
    // 1) At least one collection is marked selected
    // 2) The sampling count must have a value
    // 3) The sampling interval must have a value
    // 4) Required ADVANCED PROPERTIES and required PER TABLE PROPERTIES of
    // selected tables must have a value
    protected void enableSampleBtn() {
        Logger.getLogger(getClass()).trace(Loggers.logMethodEntry(new Object() {
        }.getClass().getEnclosingMethod().getName()));
        // If all of the conditions 1-3 are met
        if (!SharedContents.s_tablesSelected.isEmpty() && !m_settingsRowCountTextField.getText().isEmpty()
                && !m_settingsStepCountTextField.getText().isEmpty()) {
            // If there are no advanced properties (post or per table)
            if (SharedContents.s_postConnPropertyNodes.isEmpty() && SharedContents.s_perTablePropertyNodes.isEmpty()) {
                m_sampleButton.setDisable(false);
                SharedContents.s_sampleDisabled.set(false);
            } else {
                boolean buttonEnabled = true;

                // Go through post connection properties and ensure that any
                // required ones have a value
                for (Map.Entry<AdvancedProperty, Node> entry : SharedContents.s_postConnPropertyNodes.entrySet()) {
                    // Post-connection enum properties use a ComboBox and all others use a
                    // TextField, so the cast in the else branch relies on this split.
                    if (entry.getValue() instanceof ComboBox) {
                        // If the Node is required but no element has been
                        // selected, then don't enable the button
                        if (entry.getKey().isRequired() && ((ComboBox) entry.getValue()).getSelectionModel().getSelectedItem() == null) {
                            buttonEnabled = false;
                        }
                    } else {
                        // If the Node is required but no value for the textfield
                        // is provided, then don't enable the button
                        if (entry.getKey().isRequired() && ((TextField) entry.getValue()).getText().isEmpty()) {
                            buttonEnabled = false;
                        }
                    }
                }

                // If any tables selected also are missing values in their
                // required per-table properties,
                // we do not enable the button.
                for (TableInfo table : SharedContents.s_perTablePropertyNodes.keySet()) {
                    for (Pair<AdvancedProperty, Node> pair : SharedContents.s_perTablePropertyNodes.get(table)) {
                        // Per-table enum properties use a ChoiceBox, not a ComboBox, because
                        // createRow builds them that way.
                        if ((pair.value() instanceof ChoiceBox)) {
                            // If the Node is required but no element has been
                            // selected, then don't enable the button
                            if (SharedContents.s_tablesSelected.contains(table) && pair.key().isRequired()
                                    && ((ChoiceBox) pair.value()).getSelectionModel().getSelectedItem() == null) {
                                buttonEnabled = false;
                            }
                        } else {
                            // If the Node is required but no value for the
                            // textfield is provided, then don't enable the
                            // button for any rows that are selected.
                            if (SharedContents.s_tablesSelected.contains(table) && pair.key().isRequired()
                                    && ((TextField) pair.value()).getText().isEmpty()) {
                                buttonEnabled = false;
                            }
                        }
                    }
                }

                // The button and the shared s_sampleDisabled flag are always set together, so the
                // wizard sees the same state.
                m_sampleButton.setDisable(!buttonEnabled);
                SharedContents.s_sampleDisabled.set(!buttonEnabled);
            }
        } else {
            m_sampleButton.setDisable(true);
            SharedContents.s_sampleDisabled.set(true);
        }
    }
}
