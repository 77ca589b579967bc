package com.nortevik.client.hivecommon.core;

import com.nortevik.client.dsi.core.impl.DSILogger;
import com.nortevik.client.dsi.core.utilities.Variant;
import com.nortevik.client.hivecommon.HiveJDBCSettings;
import com.nortevik.client.hivecommon.api.HiveServer2BaseBuffer;
import com.nortevik.client.hivecommon.api.IHiveClientFactory;
import com.nortevik.client.hivecommon.exceptions.HiveJDBCMessageKey;
import com.nortevik.client.hivecommon.model.TypeCoercionMap;
import com.nortevik.client.hivecommon.querytranslation.IQueryGenerator;
import com.nortevik.client.hivecommon.querytranslation.IQueryTranslator;
import com.nortevik.client.jdbc.core.DSDriver;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TColumnDesc;
import com.nortevik.client.sqlengine.SQLEngineGenericContext;
import com.nortevik.client.support.ILogger;
import com.nortevik.client.support.exceptions.ErrorException;
import com.nortevik.client.support.exceptions.ExceptionBuilder;
import com.nortevik.client.support.exceptions.ExceptionUtilities;

import java.text.MessageFormat;
import java.util.List;

/**
 * This is the base class for all Databricks JDBC drivers. All driver classes
 * should extend from this class.
 */
public abstract class HiveJDBCCommonDriver extends DSDriver {
  // ///////////////////////////////////////////////////////////////////////////////////
  // Static members
  // ///////////////////////////////////////////////////////////////////////////////////
  /** Databricks driver name. */
  static final public String DRIVER_NAME = "DatabricksJDBC";

  /** Databricks driver major version. */
  static final public int DRIVER_MAJOR_VERSION = 2;

  /** Databricks driver minor version. */
  static final public int DRIVER_MINOR_VERSION = 6;

  /** Databricks driver hot fix version */
  static final public int DRIVER_HOT_FIX_VERSION = 36;

  /** Databricks driver build number. */
  static final public int DRIVER_BUILD_NUMBER = 1062;

  /**
   * Message key for the resource file which contains static messages used by
   * this DSI driver.
   */
  public static final String RESOURCE_NAME = "messages";

  /** Exception builder for the Hive driver messages. */
  public static ExceptionBuilder s_HiveMessages = new ExceptionBuilder(101);

  /**
   * Mappings used to coerce the data types received from the server to other
   * types. Null when no custom coercion is applied.
   */
  static public TypeCoercionMap[] s_typeCoercionMapping;

  // ///////////////////////////////////////////////////////////////////////////////////
  // Member Fields
  // ///////////////////////////////////////////////////////////////////////////////////
  /** The Driver's log writer */
  private DSILogger m_log;

  /** Component name. */
  private String m_componentName;

  /** The name of the Hive catalog this driver belongs to. */
  private String m_catalogName;

  // ///////////////////////////////////////////////////////////////////////////////////
  // Methods
  // ///////////////////////////////////////////////////////////////////////////////////
  protected HiveJDBCCommonDriver(String componentName, String catalogName,
      String logPath) throws ErrorException {
    // The DSDriver constructor runs first, as Java requires; m_msgSrc used below is a field
    // inherited from it.
    super(componentName);
    m_componentName = componentName;
    m_catalogName = catalogName;
    m_log = new DSILogger(logPath);

    // Name, version and the other fixed driver properties are set before the message resource is
    // registered; any failure there surfaces as a general ErrorException.
    setDefaultProperties();

    // Register the error message resource.
    StringBuilder buf = new StringBuilder(ExceptionUtilities.getPackageName(getHiveCommonDriverClass()));
    // The bundle name is what ExceptionUtilities.getPackageName returns for
    // getHiveCommonDriverClass(), then a dot and RESOURCE_NAME. Overriding
    // getHiveCommonDriverClass moves where the "messages" resource is looked for.
    buf.append('.');
    buf.append(RESOURCE_NAME);
    // 101 is the same id that s_HiveMessages was built with; keep the two in step so that
    // builder's message keys are found in this resource.
    m_msgSrc.registerMessages(buf.toString(), 101, m_componentName);

    m_msgSrc.setVendorName("Databricks");
    // This is a static default, so the SQL engine context uses whichever driver's message source
    // was set last.
    SQLEngineGenericContext.setDefaultMsgSource(m_msgSrc);

    // This runs last, after the message source is in place. It writes a static field, so every
    // driver instance shares the mapping chosen by the most recently constructed one. Overrides
    // run before the subclass constructor body, so they must not read subclass instance fields.
    setCustomTypeCoercion();
  }

  public HiveServer2BaseBuffer createArrowBuffer(ILogger logger, List<TColumnDesc> schema, boolean useMsecFormat,
      HiveJDBCSettings settings) throws ErrorException {
    // This always throws ARROW_NOT_SUPPORTED here. Override it together with
    // supportsArrowSerialization so the two agree.
    throw s_HiveMessages.createGeneralException(HiveJDBCMessageKey.ARROW_NOT_SUPPORTED.name());
  }

  /**
   * This method returns the name of the Hive catalog this driver belongs to.
   * 
   * @return The catalog name.
   */
  public String getCatalogName() {
    return m_catalogName;
  }

  /**
   * This getter method is needed to fetch the client factory used by this
   * driver instance.
   * 
   * @return the ClientFactory this driver instance should use to generate HS2
   *         and SPG Clients.
   */
  public abstract IHiveClientFactory getClientFactory();

  /**
   * Get the component name for this driver.
   * 
   * @return The component name.
   */
  public String getComponentName() {
    return m_componentName;
  }

  /**
   * This method gets the logger for the driver.
   *
   * @return DSILogger, the configured logger for the driver.
   */
  @Override
  public DSILogger getDriverLog() {
    return m_log;
  }

  /**
   * This getter method is needed to fetch the query generator used by this
   * driver instance.
   * 
   * @return the IQueryGenerator this driver instance should use to update the
   *         query.
   */
  public abstract IQueryGenerator getQueryGenerator();

  /**
   * This getter method is needed to fetch the query translator used by this
   * driver instance.
   * 
   * @return the IQueryTranslator this driver instance should use to update the
   *         query.
   */
  public abstract IQueryTranslator getQueryTranslator();

  /**
   * This method can be overriden to implement product specific data type coercion.
   * By default no coercion mapping is used.
   */
  public void setCustomTypeCoercion() {
    // The field is static, so resetting it to null affects every instance of every driver class
    // built on this base.
    s_typeCoercionMapping = null;
  }

  /**
   * Subclasses that support Arrow should override this and return true.
   * 
   * @return Whether Arrow serialization is supported.
   */
  public boolean supportsArrowSerialization() {
    return false;
  }

  public void unload() {
    // After unload, getDriverLog returns null, so nothing may log through the driver afterwards.
    m_log = null;
  }

  /**
   * This is a convenience method so subclasses do not all have to populate their
   * misc maps based on their class location. By default it returns the superclass
   * of the runtime class of this driver.
   * 
   * @return The class for this driver version.
   */
  protected Class<?> getHiveCommonDriverClass() {
    // For a class extending HiveJDBCCommonDriver directly, this is HiveJDBCCommonDriver itself;
    // one level deeper, it is the intermediate parent. It is called from the constructor, so
    // overrides see subclass fields unset.
    return this.getClass().getSuperclass();
  }

  // //////////////////////////////////////////////////////////////////////
  // Private Utilities
  // //////////////////////////////////////////////////////////////////////

  private void setDefaultProperties() throws ErrorException {
    try {
      // Setup driver's name.
      setProperty(3, new Variant(0, DRIVER_NAME));

      // Setup driver's version.
      String version = MessageFormat.format("{0,number,00}.{1,number,00}.{2,number,00}.{3,number,0000}",
          DRIVER_MAJOR_VERSION, DRIVER_MINOR_VERSION, DRIVER_HOT_FIX_VERSION, DRIVER_BUILD_NUMBER);
      // Each part is zero-padded: 2, 6, 36, 1062 give "02.06.36.1062", and a hot fix of 5 would
      // show as "05".
      setProperty(5, new Variant(0, version));

      // Setup remaining default driver properties.
      setProperty(10, new Variant(6, Integer.valueOf(1)));

      // The cast makes the Variant hold a Short rather than an Integer.
      setProperty(1000, new Variant(5, (short) 1));
    } catch (Throwable e) {
      // Any Throwable, Errors included, is reported as DRIVER_DEFAULT_PROP_ERR, so the constructor
      // fails with one uniform message.
      throw s_HiveMessages.createGeneralException(HiveJDBCMessageKey.DRIVER_DEFAULT_PROP_ERR.name());
    }
  }
}
