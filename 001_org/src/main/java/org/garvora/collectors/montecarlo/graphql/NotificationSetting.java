/*
 * Holds one notification setting as a plain serializable value: its identifier, creator and
 * updater, timestamps kept as strings, recipients and display names, audience, daily incident
 * history and counts. Objects are made either with the no-argument constructor plus setters, or
 * through the nested Builder, whose build passes every gathered value to the full constructor in
 * one call. Neither the constructor, the setters nor build validates or copies anything; each
 * stores the given reference as is, so lists passed in stay shared with the caller. toString
 * renders the set fields as a brace-wrapped, comma-separated text through
 * GraphQLRequestSerializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class NotificationSetting implements Serializable {

	/**
	 * An explicit serialVersionUID keeps the stream identifier from being computed from the class
	 * shape, so it stays 1 until someone changes it here.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The javax.validation NotNull marks on uuid, namespace and type only take effect when a Bean
	 * Validation validator checks the object; the constructors and setters do not enforce them, so
	 * an instance can still hold null in these fields.
	 */
	@NotNull
	private String uuid;
	private User createdBy;
	/**
	 * Times are held as strings, not parsed date types, so whatever text is set is returned and
	 * printed unchanged.
	 */
	private String createdTime;
	private User lastUpdatedBy;
	private String lastUpdateTime;
	private String name;
	/**
	 * isTemplateManaged, notificationEnabled and incidentCount are primitives that default to
	 * false and 0 and cannot be null, so an unset value cannot be told apart from an explicit
	 * false or 0, and toString prints them in every case.
	 */
	private boolean isTemplateManaged;
	@NotNull
	private String namespace;
	@NotNull
	private AccountNotificationSettingsModelType type;
	/**
	 * Lists are kept by reference; if a caller later adds to or clears the list it passed in, this
	 * object returns and prints the changed list.
	 */
	private List<String> recipients;
	private String extra;
	private boolean notificationEnabled;
	private NotificationAudience audience;
	private List<String> recipientsDisplayNames;
	private List<String> customDisplayNames;
	private List<NotificationIncidentDailyCount> incidentCountHistory;
	private int incidentCount;
	private String integrationId;

	/**
	 * Leaves every reference field null and every primitive at its default, for code that fills
	 * the object through setters.
	 */
	public NotificationSetting() {

	}

	/**
	 * Takes all eighteen values positionally in field order, the order Builder.build relies on;
	 * many neighbouring parameters share a type, so adding or reordering a field means changing
	 * this signature and that call together, since a swap would still compile.
	 */
	public NotificationSetting(String uuid, User createdBy, String createdTime, User lastUpdatedBy,
			String lastUpdateTime, String name, boolean isTemplateManaged, String namespace,
			AccountNotificationSettingsModelType type, List<String> recipients,
			String extra, boolean notificationEnabled, NotificationAudience audience,
			List<String> recipientsDisplayNames, List<String> customDisplayNames,
			List<NotificationIncidentDailyCount> incidentCountHistory, int incidentCount, String integrationId) {
		super();
		this.uuid = uuid;
		this.createdBy = createdBy;
		this.createdTime = createdTime;
		this.lastUpdatedBy = lastUpdatedBy;
		this.lastUpdateTime = lastUpdateTime;
		this.name = name;
		this.isTemplateManaged = isTemplateManaged;
		this.namespace = namespace;
		this.type = type;
		this.recipients = recipients;
		this.extra = extra;
		this.notificationEnabled = notificationEnabled;
		this.audience = audience;
		this.recipientsDisplayNames = recipientsDisplayNames;
		this.customDisplayNames = customDisplayNames;
		this.incidentCountHistory = incidentCountHistory;
		this.incidentCount = incidentCount;
		this.integrationId = integrationId;
	}



	public String getUuid() {
		return this.uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	public User getCreatedBy() {
		return this.createdBy;
	}

	public void setCreatedBy(User createdBy) {
		this.createdBy = createdBy;
	}
	public String getCreatedTime() {
		return this.createdTime;
	}

	public void setCreatedTime(String createdTime) {
		this.createdTime = createdTime;
	}
	public User getLastUpdatedBy() {
		return this.lastUpdatedBy;
	}

	public void setLastUpdatedBy(User lastUpdatedBy) {
		this.lastUpdatedBy = lastUpdatedBy;
	}
	public String getLastUpdateTime() {
		return this.lastUpdateTime;
	}

	public void setLastUpdateTime(String lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}
	/**
	 * The boolean accessors put get before the field name, so for isTemplateManaged the getter is
	 * getIsTemplateManaged rather than an is-style name.
	 */
	public boolean getIsTemplateManaged() {
		return this.isTemplateManaged;
	}

	public void setIsTemplateManaged(boolean isTemplateManaged) {
		this.isTemplateManaged = isTemplateManaged;
	}
	public String getNamespace() {
		return this.namespace;
	}

	public void setNamespace(String namespace) {
		this.namespace = namespace;
	}
	public AccountNotificationSettingsModelType getType() {
		return this.type;
	}

	public void setType(AccountNotificationSettingsModelType type) {
		this.type = type;
	}
	public List<String> getRecipients() {
		return this.recipients;
	}

	public void setRecipients(List<String> recipients) {
		this.recipients = recipients;
	}
	public String getExtra() {
		return this.extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}
	public boolean getNotificationEnabled() {
		return this.notificationEnabled;
	}

	public void setNotificationEnabled(boolean notificationEnabled) {
		this.notificationEnabled = notificationEnabled;
	}
	public NotificationAudience getAudience() {
		return this.audience;
	}

	public void setAudience(NotificationAudience audience) {
		this.audience = audience;
	}
	public List<String> getRecipientsDisplayNames() {
		return this.recipientsDisplayNames;
	}

	public void setRecipientsDisplayNames(List<String> recipientsDisplayNames) {
		this.recipientsDisplayNames = recipientsDisplayNames;
	}
	public List<String> getCustomDisplayNames() {
		return this.customDisplayNames;
	}

	public void setCustomDisplayNames(List<String> customDisplayNames) {
		this.customDisplayNames = customDisplayNames;
	}
	public List<NotificationIncidentDailyCount> getIncidentCountHistory() {
		return this.incidentCountHistory;
	}

	public void setIncidentCountHistory(List<NotificationIncidentDailyCount> incidentCountHistory) {
		this.incidentCountHistory = incidentCountHistory;
	}
	public int getIncidentCount() {
		return this.incidentCount;
	}

	public void setIncidentCount(int incidentCount) {
		this.incidentCount = incidentCount;
	}
	public String getIntegrationId() {
		return this.integrationId;
	}

	public void setIntegrationId(String integrationId) {
		this.integrationId = integrationId;
	}

	@Override
	public String toString() {
		// Reference fields are added only when non-null, so unset parts vanish, while the three
		// primitives are always added; for an instance with only uuid set the output lists uuid,
		// isTemplateManaged, notificationEnabled and incidentCount in that order, and it never
		// collapses to empty braces.
		StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
		if (uuid != null){
			// Each value is turned into text by GraphQLRequestSerializer.getEntry rather than
			// String.valueOf, so strings, nested objects and lists come out in that library's
			// formatting.
			joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
		}
		if (createdBy != null){
			joiner.add("createdBy: " + GraphQLRequestSerializer.getEntry(createdBy));
		}
		if (createdTime != null){
			joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
		}
		if (lastUpdatedBy != null){
			joiner.add("lastUpdatedBy: " + GraphQLRequestSerializer.getEntry(lastUpdatedBy));
		}
		if (lastUpdateTime != null){
			joiner.add("lastUpdateTime: " + GraphQLRequestSerializer.getEntry(lastUpdateTime));
		}
		if (name != null){
			joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
		}
		joiner.add("isTemplateManaged: " + GraphQLRequestSerializer.getEntry(isTemplateManaged));
		if (namespace != null){
			joiner.add("namespace: " + GraphQLRequestSerializer.getEntry(namespace));
		}
		if (type != null){
			joiner.add("type: " + GraphQLRequestSerializer.getEntry(type));
		}
		if (recipients != null){
			joiner.add("recipients: " + GraphQLRequestSerializer.getEntry(recipients));
		}
		if (extra != null){
			joiner.add("extra: " + GraphQLRequestSerializer.getEntry(extra));
		}
		joiner.add("notificationEnabled: " + GraphQLRequestSerializer.getEntry(notificationEnabled));
		if (audience != null){
			joiner.add("audience: " + GraphQLRequestSerializer.getEntry(audience));
		}
		if (recipientsDisplayNames != null){
			joiner.add("recipientsDisplayNames: " + GraphQLRequestSerializer.getEntry(recipientsDisplayNames));
		}
		if (customDisplayNames != null){
			joiner.add("customDisplayNames: " + GraphQLRequestSerializer.getEntry(customDisplayNames));
		}
		if (incidentCountHistory != null){
			joiner.add("incidentCountHistory: " + GraphQLRequestSerializer.getEntry(incidentCountHistory));
		}
		joiner.add("incidentCount: " + GraphQLRequestSerializer.getEntry(incidentCount));
		if (integrationId != null){
			joiner.add("integrationId: " + GraphQLRequestSerializer.getEntry(integrationId));
		}
		return joiner.toString();
	}


	@SuppressWarnings("unused")
	public static Builder builder(){
		return new Builder();
	}

	/**
	 * Mirrors every field of the outer class so values can be gathered one at a time by name and
	 * then turned into an instance in a single constructor call; each setter returns this to allow
	 * chaining.
	 */
	public static class Builder {

		/**
		 * These start as null, false or 0; build passes them on unchanged, so any setter that is
		 * not called leaves that default in the result.
		 */
		private String uuid;
		private User createdBy;
		private String createdTime;
		private User lastUpdatedBy;
		private String lastUpdateTime;
		private String name;
		private boolean isTemplateManaged;
		private String namespace;
		private AccountNotificationSettingsModelType type;
		private List<String> recipients;
		private String extra;
		private boolean notificationEnabled;
		private NotificationAudience audience;
		private List<String> recipientsDisplayNames;
		private List<String> customDisplayNames;
		private List<NotificationIncidentDailyCount> incidentCountHistory;
		private int incidentCount;
		private String integrationId;


		public Builder setUuid(String uuid) {
			this.uuid = uuid;
			return this;
		}

		public Builder setCreatedBy(User createdBy) {
			this.createdBy = createdBy;
			return this;
		}

		public Builder setCreatedTime(String createdTime) {
			this.createdTime = createdTime;
			return this;
		}

		public Builder setLastUpdatedBy(User lastUpdatedBy) {
			this.lastUpdatedBy = lastUpdatedBy;
			return this;
		}

		public Builder setLastUpdateTime(String lastUpdateTime) {
			this.lastUpdateTime = lastUpdateTime;
			return this;
		}

		public Builder setName(String name) {
			this.name = name;
			return this;
		}

		public Builder setIsTemplateManaged(boolean isTemplateManaged) {
			this.isTemplateManaged = isTemplateManaged;
			return this;
		}

		public Builder setNamespace(String namespace) {
			this.namespace = namespace;
			return this;
		}

		public Builder setType(AccountNotificationSettingsModelType type) {
			this.type = type;
			return this;
		}

		public Builder setRecipients(List<String> recipients) {
			this.recipients = recipients;
			return this;
		}

		public Builder setExtra(String extra) {
			this.extra = extra;
			return this;
		}

		public Builder setNotificationEnabled(boolean notificationEnabled) {
			this.notificationEnabled = notificationEnabled;
			return this;
		}

		public Builder setAudience(NotificationAudience audience) {
			this.audience = audience;
			return this;
		}

		public Builder setRecipientsDisplayNames(List<String> recipientsDisplayNames) {
			this.recipientsDisplayNames = recipientsDisplayNames;
			return this;
		}

		public Builder setCustomDisplayNames(List<String> customDisplayNames) {
			this.customDisplayNames = customDisplayNames;
			return this;
		}

		public Builder setIncidentCountHistory(List<NotificationIncidentDailyCount> incidentCountHistory) {
			this.incidentCountHistory = incidentCountHistory;
			return this;
		}

		public Builder setIncidentCount(int incidentCount) {
			this.incidentCount = incidentCount;
			return this;
		}

		public Builder setIntegrationId(String integrationId) {
			this.integrationId = integrationId;
			return this;
		}


		/**
		 * Makes a new instance on each call from the values gathered so far; two calls give two
		 * objects sharing the same list references, and later setter calls on this Builder do not
		 * change objects already built.
		 */
		public NotificationSetting build() {
			return new NotificationSetting(uuid, createdBy, createdTime, lastUpdatedBy, lastUpdateTime, name, isTemplateManaged, namespace, type, recipients, extra, notificationEnabled, audience, recipientsDisplayNames, customDisplayNames, incidentCountHistory, incidentCount, integrationId);
		}

	}

}
