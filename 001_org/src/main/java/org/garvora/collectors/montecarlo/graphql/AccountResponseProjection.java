/*
 * Builds the selection set for an account object in a GraphQL request by appending response fields
 * to the fields collection inherited from the library's GraphQLResponseProjection. Each selector
 * wraps a schema field name in a GraphQLResponseField and can add an alias, call arguments from a
 * parametrized input, or a nested child projection; it then returns this, so selections chain and
 * are appended in the order they are called. all$ is the bulk entry point: it adds every scalar
 * field unconditionally and, for each object-valued field, builds a fresh child projection through
 * the child's own all$ with a smaller depth budget. A per-instance counter map decides whether
 * each nested field is still admitted and how much budget its child receives, so repeated all$
 * calls on one instance first shrink and then drop nested selections.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Besides the inherited fields collection, the only state is the counter map below. Every selector
 * changes the instance it is called on, so two requests built from the same instance see each
 * other's selections.
 */
public class AccountResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how many times all$ on this instance has admitted each nested field. Keys join this
     * class name, the child projection class name and the field name, so userInvites and
     * userAccountBeforeSwitch, which share a child type, still get separate counters. The map
     * starts empty, so every getOrDefault yields 0 on the first all$ call. Nothing resets it, so
     * counts build up across calls on one instance, while a new instance starts from zero again.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Uses a budget of 3. On a fresh instance every nested field passes its gate (0 <= 3), its
     * counter becomes 1, and its child projection is built with all$(2).
     */
    public AccountResponseProjection all$() {
        return all$(3);
    }
    /**
     * Scalars are added with no depth check, so even a negative maxDepth yields a scalar-only
     * selection rather than an empty one. Each object-valued field follows the same three steps:
     * admit it only if its counter is at most maxDepth, raise the counter by one, then build the
     * child with all$(maxDepth minus the raised counter). For a fresh instance, maxDepth 3 hands
     * each child 2, and maxDepth 0 still admits each nested field but hands its child -1. maxDepth
     * -1 admits none, because 0 <= -1 is false.
     */
    public AccountResponseProjection all$(int maxDepth) {
        // The plain account fields are selected first, with no alias, no arguments and no
        // sub-projection. Each call appends one GraphQLResponseField whatever the budget is.
        id();
        uuid();
        name();
        createdOn();
        config();
        allowNonSsoLogin();
        dataShare();
        isDeleted();
        // Gate for notificationSettings. Take one instance called repeatedly with maxDepth 3: the
        // counter reads 0, 1, 2 and 3 on the first four calls, so the field is admitted four times
        // with child budgets 2, 1, 0 and -1. On the fifth call the counter is 4, 4 <= 3 fails, and
        // the field is left out.
        if (projectionDepthOnFields.getOrDefault("AccountResponseProjection.AccountNotificationSettingResponseProjection.notificationSettings", 0) <= maxDepth) {
            // The counter is raised before the child budget is computed, so the budget handed down
            // is always at least one below maxDepth and each level of nesting receives a smaller
            // number than the level above. Without this put the counter would stay at 0, the gate
            // would never close for this instance, and the child would receive the full maxDepth.
            projectionDepthOnFields.put("AccountResponseProjection.AccountNotificationSettingResponseProjection.notificationSettings", projectionDepthOnFields.getOrDefault("AccountResponseProjection.AccountNotificationSettingResponseProjection.notificationSettings", 0) + 1);
            // The third lookup reads the value just stored, so the subtraction uses the raised
            // counter. The child is a new instance with its own empty counter map, so only the
            // integer budget carries down and this instance's counters do not limit the child. The
            // child is attached through the overload without arguments, so all$ sends no arguments
            // for notificationSettings.
            notificationSettings(new AccountNotificationSettingResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountResponseProjection.AccountNotificationSettingResponseProjection.notificationSettings", 0)));
        }
        // dataCollectors repeats the gate, increment and budget steps with its own counter. This
        // field has no argument-taking overload, so besides all$ a caller can only choose an alias
        // and a hand-built child projection.
        if (projectionDepthOnFields.getOrDefault("AccountResponseProjection.DataCollectorResponseProjection.dataCollectors", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountResponseProjection.DataCollectorResponseProjection.dataCollectors", projectionDepthOnFields.getOrDefault("AccountResponseProjection.DataCollectorResponseProjection.dataCollectors", 0) + 1);
            dataCollectors(new DataCollectorResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountResponseProjection.DataCollectorResponseProjection.dataCollectors", 0)));
        }
        // users is admitted through the one-projection overload, so all$ never uses the
        // AccountUsersParametrizedInput variant. A caller who needs arguments on users must call
        // users(input, subProjection), which appends its own separate entry.
        if (projectionDepthOnFields.getOrDefault("AccountResponseProjection.UserConnectionResponseProjection.users", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountResponseProjection.UserConnectionResponseProjection.users", projectionDepthOnFields.getOrDefault("AccountResponseProjection.UserConnectionResponseProjection.users", 0) + 1);
            users(new UserConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountResponseProjection.UserConnectionResponseProjection.users", 0)));
        }
        // userInvites and the next block both build UserInviteConnectionResponseProjection
        // children. Because the field name is part of each key, their counters move independently:
        // admitting userInvites neither lowers the budget nor closes the gate for
        // userAccountBeforeSwitch.
        if (projectionDepthOnFields.getOrDefault("AccountResponseProjection.UserInviteConnectionResponseProjection.userInvites", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountResponseProjection.UserInviteConnectionResponseProjection.userInvites", projectionDepthOnFields.getOrDefault("AccountResponseProjection.UserInviteConnectionResponseProjection.userInvites", 0) + 1);
            userInvites(new UserInviteConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountResponseProjection.UserInviteConnectionResponseProjection.userInvites", 0)));
        }
        // userAccountBeforeSwitch takes a UserInviteConnectionResponseProjection child, the same
        // type its selector methods accept. The child's own all$ decides which of its fields
        // appear.
        if (projectionDepthOnFields.getOrDefault("AccountResponseProjection.UserInviteConnectionResponseProjection.userAccountBeforeSwitch", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountResponseProjection.UserInviteConnectionResponseProjection.userAccountBeforeSwitch", projectionDepthOnFields.getOrDefault("AccountResponseProjection.UserInviteConnectionResponseProjection.userAccountBeforeSwitch", 0) + 1);
            userAccountBeforeSwitch(new UserInviteConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountResponseProjection.UserInviteConnectionResponseProjection.userAccountBeforeSwitch", 0)));
        }
        // Each key string appears three times in its block and nowhere else in this class. The
        // three copies must stay identical, or the gate, the increment and the budget would read
        // different counters, and a counter that is never raised never closes its gate.
        if (projectionDepthOnFields.getOrDefault("AccountResponseProjection.WarehouseResponseProjection.warehouses", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountResponseProjection.WarehouseResponseProjection.warehouses", projectionDepthOnFields.getOrDefault("AccountResponseProjection.WarehouseResponseProjection.warehouses", 0) + 1);
            warehouses(new WarehouseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountResponseProjection.WarehouseResponseProjection.warehouses", 0)));
        }
        // bi is built from a BiContainerResponseProjection, and like warehouses and etlContainers
        // it has no argument-taking selector.
        if (projectionDepthOnFields.getOrDefault("AccountResponseProjection.BiContainerResponseProjection.bi", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountResponseProjection.BiContainerResponseProjection.bi", projectionDepthOnFields.getOrDefault("AccountResponseProjection.BiContainerResponseProjection.bi", 0) + 1);
            bi(new BiContainerResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountResponseProjection.BiContainerResponseProjection.bi", 0)));
        }
        // etlContainers is admitted and budgeted exactly as the blocks above, independently of
        // them.
        if (projectionDepthOnFields.getOrDefault("AccountResponseProjection.EtlContainerResponseProjection.etlContainers", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountResponseProjection.EtlContainerResponseProjection.etlContainers", projectionDepthOnFields.getOrDefault("AccountResponseProjection.EtlContainerResponseProjection.etlContainers", 0) + 1);
            etlContainers(new EtlContainerResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountResponseProjection.EtlContainerResponseProjection.etlContainers", 0)));
        }
        // connections uses ConnectionResponseProjection, with no argument overload, so the all$
        // entry is the same one a caller would get from connections(child).
        if (projectionDepthOnFields.getOrDefault("AccountResponseProjection.ConnectionResponseProjection.connections", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountResponseProjection.ConnectionResponseProjection.connections", projectionDepthOnFields.getOrDefault("AccountResponseProjection.ConnectionResponseProjection.connections", 0) + 1);
            connections(new ConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountResponseProjection.ConnectionResponseProjection.connections", 0)));
        }
        // customSqlTemplates has an AccountCustomSqlTemplatesParametrizedInput overload, but all$
        // selects it without arguments.
        if (projectionDepthOnFields.getOrDefault("AccountResponseProjection.CustomSQLTemplateConnectionResponseProjection.customSqlTemplates", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountResponseProjection.CustomSQLTemplateConnectionResponseProjection.customSqlTemplates", projectionDepthOnFields.getOrDefault("AccountResponseProjection.CustomSQLTemplateConnectionResponseProjection.customSqlTemplates", 0) + 1);
            customSqlTemplates(new CustomSQLTemplateConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountResponseProjection.CustomSQLTemplateConnectionResponseProjection.customSqlTemplates", 0)));
        }
        // customFieldMetrics follows the same pattern. Its argument-taking variant is also left to
        // callers.
        if (projectionDepthOnFields.getOrDefault("AccountResponseProjection.CustomFieldMetricConnectionResponseProjection.customFieldMetrics", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountResponseProjection.CustomFieldMetricConnectionResponseProjection.customFieldMetrics", projectionDepthOnFields.getOrDefault("AccountResponseProjection.CustomFieldMetricConnectionResponseProjection.customFieldMetrics", 0) + 1);
            customFieldMetrics(new CustomFieldMetricConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountResponseProjection.CustomFieldMetricConnectionResponseProjection.customFieldMetrics", 0)));
        }
        // The lowercase field name tablepartitionkeysmodelSet is used verbatim in the key, in the
        // selector call and in the GraphQLResponseField string, so all three must keep that exact
        // spelling.
        if (projectionDepthOnFields.getOrDefault("AccountResponseProjection.TablePartitionKeysConnectionResponseProjection.tablepartitionkeysmodelSet", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountResponseProjection.TablePartitionKeysConnectionResponseProjection.tablepartitionkeysmodelSet", projectionDepthOnFields.getOrDefault("AccountResponseProjection.TablePartitionKeysConnectionResponseProjection.tablepartitionkeysmodelSet", 0) + 1);
            tablepartitionkeysmodelSet(new TablePartitionKeysConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountResponseProjection.TablePartitionKeysConnectionResponseProjection.tablepartitionkeysmodelSet", 0)));
        }
        // slackCredentials and slackCredentialsV2 further down are separate fields with separate
        // child types and counters, and all$ selects both.
        if (projectionDepthOnFields.getOrDefault("AccountResponseProjection.SlackCredentialsResponseProjection.slackCredentials", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountResponseProjection.SlackCredentialsResponseProjection.slackCredentials", projectionDepthOnFields.getOrDefault("AccountResponseProjection.SlackCredentialsResponseProjection.slackCredentials", 0) + 1);
            slackCredentials(new SlackCredentialsResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountResponseProjection.SlackCredentialsResponseProjection.slackCredentials", 0)));
        }
        // slackChannels takes a SlackChannelV2ConnectionResponseProjection child.
        if (projectionDepthOnFields.getOrDefault("AccountResponseProjection.SlackChannelV2ConnectionResponseProjection.slackChannels", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountResponseProjection.SlackChannelV2ConnectionResponseProjection.slackChannels", projectionDepthOnFields.getOrDefault("AccountResponseProjection.SlackChannelV2ConnectionResponseProjection.slackChannels", 0) + 1);
            slackChannels(new SlackChannelV2ConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountResponseProjection.SlackChannelV2ConnectionResponseProjection.slackChannels", 0)));
        }
        // slackMsgDetails is selected without the AccountSlackMsgDetailsParametrizedInput
        // arguments that its other overload accepts.
        if (projectionDepthOnFields.getOrDefault("AccountResponseProjection.SlackMessageDetailsConnectionResponseProjection.slackMsgDetails", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountResponseProjection.SlackMessageDetailsConnectionResponseProjection.slackMsgDetails", projectionDepthOnFields.getOrDefault("AccountResponseProjection.SlackMessageDetailsConnectionResponseProjection.slackMsgDetails", 0) + 1);
            slackMsgDetails(new SlackMessageDetailsConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountResponseProjection.SlackMessageDetailsConnectionResponseProjection.slackMsgDetails", 0)));
        }
        // resources is admitted here with the child budget computed from its own counter.
        if (projectionDepthOnFields.getOrDefault("AccountResponseProjection.ResourceConnectionResponseProjection.resources", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountResponseProjection.ResourceConnectionResponseProjection.resources", projectionDepthOnFields.getOrDefault("AccountResponseProjection.ResourceConnectionResponseProjection.resources", 0) + 1);
            resources(new ResourceConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountResponseProjection.ResourceConnectionResponseProjection.resources", 0)));
        }
        // accountDomains takes a DomainRestrictionConnectionResponseProjection child, and its
        // argument form is unused by all$.
        if (projectionDepthOnFields.getOrDefault("AccountResponseProjection.DomainRestrictionConnectionResponseProjection.accountDomains", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountResponseProjection.DomainRestrictionConnectionResponseProjection.accountDomains", projectionDepthOnFields.getOrDefault("AccountResponseProjection.DomainRestrictionConnectionResponseProjection.accountDomains", 0) + 1);
            accountDomains(new DomainRestrictionConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountResponseProjection.DomainRestrictionConnectionResponseProjection.accountDomains", 0)));
        }
        // alationIntegrations follows the same gate and budget steps.
        if (projectionDepthOnFields.getOrDefault("AccountResponseProjection.AlationIntegrationConnectionResponseProjection.alationIntegrations", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountResponseProjection.AlationIntegrationConnectionResponseProjection.alationIntegrations", projectionDepthOnFields.getOrDefault("AccountResponseProjection.AlationIntegrationConnectionResponseProjection.alationIntegrations", 0) + 1);
            alationIntegrations(new AlationIntegrationConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountResponseProjection.AlationIntegrationConnectionResponseProjection.alationIntegrations", 0)));
        }
        // slackCredentialsV2 has its own key, so selecting slackCredentials above does not affect
        // its budget.
        if (projectionDepthOnFields.getOrDefault("AccountResponseProjection.SlackCredentialsV2ResponseProjection.slackCredentialsV2", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountResponseProjection.SlackCredentialsV2ResponseProjection.slackCredentialsV2", projectionDepthOnFields.getOrDefault("AccountResponseProjection.SlackCredentialsV2ResponseProjection.slackCredentialsV2", 0) + 1);
            slackCredentialsV2(new SlackCredentialsV2ResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountResponseProjection.SlackCredentialsV2ResponseProjection.slackCredentialsV2", 0)));
        }
        // collectionPreferences takes a CollectionBlockConnectionResponseProjection child.
        if (projectionDepthOnFields.getOrDefault("AccountResponseProjection.CollectionBlockConnectionResponseProjection.collectionPreferences", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountResponseProjection.CollectionBlockConnectionResponseProjection.collectionPreferences", projectionDepthOnFields.getOrDefault("AccountResponseProjection.CollectionBlockConnectionResponseProjection.collectionPreferences", 0) + 1);
            collectionPreferences(new CollectionBlockConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountResponseProjection.CollectionBlockConnectionResponseProjection.collectionPreferences", 0)));
        }
        // dataProducts is the last nested block before the entitlements scalar.
        if (projectionDepthOnFields.getOrDefault("AccountResponseProjection.DataProductConnectionResponseProjection.dataProducts", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountResponseProjection.DataProductConnectionResponseProjection.dataProducts", projectionDepthOnFields.getOrDefault("AccountResponseProjection.DataProductConnectionResponseProjection.dataProducts", 0) + 1);
            dataProducts(new DataProductConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountResponseProjection.DataProductConnectionResponseProjection.dataProducts", 0)));
        }
        // entitlements is a scalar placed between nested blocks. It is appended on every all$ call
        // with no gate, so it stays in this position in the appended order whatever the budget.
        entitlements();
        // dashboards, comparisonDashboards and widgets each take a different data-explorer child
        // type and keep separate counters.
        if (projectionDepthOnFields.getOrDefault("AccountResponseProjection.DataExplorerDashboardTypeConnectionResponseProjection.dashboards", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountResponseProjection.DataExplorerDashboardTypeConnectionResponseProjection.dashboards", projectionDepthOnFields.getOrDefault("AccountResponseProjection.DataExplorerDashboardTypeConnectionResponseProjection.dashboards", 0) + 1);
            dashboards(new DataExplorerDashboardTypeConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountResponseProjection.DataExplorerDashboardTypeConnectionResponseProjection.dashboards", 0)));
        }
        // comparisonDashboards is admitted without its
        // AccountComparisonDashboardsParametrizedInput arguments.
        if (projectionDepthOnFields.getOrDefault("AccountResponseProjection.DataExplorerComparisonDashboardTypeConnectionResponseProjection.comparisonDashboards", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountResponseProjection.DataExplorerComparisonDashboardTypeConnectionResponseProjection.comparisonDashboards", projectionDepthOnFields.getOrDefault("AccountResponseProjection.DataExplorerComparisonDashboardTypeConnectionResponseProjection.comparisonDashboards", 0) + 1);
            comparisonDashboards(new DataExplorerComparisonDashboardTypeConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountResponseProjection.DataExplorerComparisonDashboardTypeConnectionResponseProjection.comparisonDashboards", 0)));
        }
        // widgets follows the same three steps.
        if (projectionDepthOnFields.getOrDefault("AccountResponseProjection.DataExplorerWidgetTypeConnectionResponseProjection.widgets", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountResponseProjection.DataExplorerWidgetTypeConnectionResponseProjection.widgets", projectionDepthOnFields.getOrDefault("AccountResponseProjection.DataExplorerWidgetTypeConnectionResponseProjection.widgets", 0) + 1);
            widgets(new DataExplorerWidgetTypeConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountResponseProjection.DataExplorerWidgetTypeConnectionResponseProjection.widgets", 0)));
        }
        // identityProvider takes a single SamlIdentityProviderResponseProjection child and has no
        // argument overload.
        if (projectionDepthOnFields.getOrDefault("AccountResponseProjection.SamlIdentityProviderResponseProjection.identityProvider", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountResponseProjection.SamlIdentityProviderResponseProjection.identityProvider", projectionDepthOnFields.getOrDefault("AccountResponseProjection.SamlIdentityProviderResponseProjection.identityProvider", 0) + 1);
            identityProvider(new SamlIdentityProviderResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountResponseProjection.SamlIdentityProviderResponseProjection.identityProvider", 0)));
        }
        // tableauAccounts is budgeted like every other nested field.
        if (projectionDepthOnFields.getOrDefault("AccountResponseProjection.TableauAccountResponseProjection.tableauAccounts", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountResponseProjection.TableauAccountResponseProjection.tableauAccounts", projectionDepthOnFields.getOrDefault("AccountResponseProjection.TableauAccountResponseProjection.tableauAccounts", 0) + 1);
            tableauAccounts(new TableauAccountResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountResponseProjection.TableauAccountResponseProjection.tableauAccounts", 0)));
        }
        // activeCollectionRegions is a scalar, added with no depth check.
        activeCollectionRegions();
        // internalNotifications takes an InternalNotificationsResponseProjection child.
        if (projectionDepthOnFields.getOrDefault("AccountResponseProjection.InternalNotificationsResponseProjection.internalNotifications", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountResponseProjection.InternalNotificationsResponseProjection.internalNotifications", projectionDepthOnFields.getOrDefault("AccountResponseProjection.InternalNotificationsResponseProjection.internalNotifications", 0) + 1);
            internalNotifications(new InternalNotificationsResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountResponseProjection.InternalNotificationsResponseProjection.internalNotifications", 0)));
        }
        // canGenerateDataCollectorTemplate is a scalar, added on every call.
        canGenerateDataCollectorTemplate();
        // entitlementsLimits is the last nested block, built from an
        // AccountEntitlementLimitResponseProjection child.
        if (projectionDepthOnFields.getOrDefault("AccountResponseProjection.AccountEntitlementLimitResponseProjection.entitlementsLimits", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountResponseProjection.AccountEntitlementLimitResponseProjection.entitlementsLimits", projectionDepthOnFields.getOrDefault("AccountResponseProjection.AccountEntitlementLimitResponseProjection.entitlementsLimits", 0) + 1);
            entitlementsLimits(new AccountEntitlementLimitResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountResponseProjection.AccountEntitlementLimitResponseProjection.entitlementsLimits", 0)));
        }
        // __typename is appended last with no gate, so it is present in every all$ result,
        // including one where every nested block was skipped.
        typename();
        // Returns the same instance whose counters this call raised, so a later all$ on it admits
        // nested fields with smaller budgets.
        return this;
    }

    /**
     * Delegates with a null alias. Each scalar selector below has this same no-argument and alias
     * pair.
     */
    public AccountResponseProjection id() {
        return id(null);
    }
    public AccountResponseProjection id(String alias) {
        // Builds a field named "id", sets the alias on it, and appends it to the inherited fields.
        // This method does no duplicate check, so calling id() twice appends two entries.
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public AccountResponseProjection uuid() {
        return uuid(null);
    }
    public AccountResponseProjection uuid(String alias) {
        // The string passed to GraphQLResponseField is the schema field name. The method name only
        // identifies the selector, so renaming one does not change the other.
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public AccountResponseProjection name() {
        return name(null);
    }
    public AccountResponseProjection name(String alias) {
        // name is appended as a bare scalar with the given alias.
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public AccountResponseProjection createdOn() {
        return createdOn(null);
    }
    public AccountResponseProjection createdOn(String alias) {
        // createdOn is selected the same way as the other scalars, with an optional alias.
        fields.add(new GraphQLResponseField("createdOn").alias(alias));
        return this;
    }

    public AccountResponseProjection config() {
        return config(null);
    }
    public AccountResponseProjection config(String alias) {
        // config is selected as a scalar with no sub-projection, so no nested fields can be chosen
        // under it here.
        fields.add(new GraphQLResponseField("config").alias(alias));
        return this;
    }

    public AccountResponseProjection allowNonSsoLogin() {
        return allowNonSsoLogin(null);
    }
    public AccountResponseProjection allowNonSsoLogin(String alias) {
        // allowNonSsoLogin is appended with only an alias.
        fields.add(new GraphQLResponseField("allowNonSsoLogin").alias(alias));
        return this;
    }

    public AccountResponseProjection dataShare() {
        return dataShare(null);
    }
    public AccountResponseProjection dataShare(String alias) {
        // dataShare is appended with only an alias.
        fields.add(new GraphQLResponseField("dataShare").alias(alias));
        return this;
    }

    public AccountResponseProjection isDeleted() {
        return isDeleted(null);
    }
    public AccountResponseProjection isDeleted(String alias) {
        // isDeleted is the last of the leading scalars that all$ selects.
        fields.add(new GraphQLResponseField("isDeleted").alias(alias));
        return this;
    }

    /**
     * Selects notificationSettings with a caller-built child projection instead of the
     * depth-limited one from all$.
     */
    public AccountResponseProjection notificationSettings(AccountNotificationSettingResponseProjection subProjection) {
        // The cast is required: the two-argument overloads taking a String and taking an
        // AccountNotificationSettingsParametrizedInput would both accept a bare null, so without
        // it the call would not compile as ambiguous.
        return notificationSettings((String) null, subProjection);
    }
    public AccountResponseProjection notificationSettings(String alias, AccountNotificationSettingResponseProjection subProjection) {
        // projection attaches the child's selection set beneath this field, so the child's fields
        // sit nested under notificationSettings.
        fields.add(new GraphQLResponseField("notificationSettings").alias(alias).projection(subProjection));
        return this;
    }
    public AccountResponseProjection notificationSettings(AccountNotificationSettingsParametrizedInput input, AccountNotificationSettingResponseProjection subProjection) {
        // No cast is needed here because only one three-argument overload exists, so the null can
        // only mean the alias.
        return notificationSettings(null, input, subProjection);
    }
    public AccountResponseProjection notificationSettings(String alias, AccountNotificationSettingsParametrizedInput input, AccountNotificationSettingResponseProjection subProjection) {
        // parameters attaches the input's arguments to the field before the child projection is
        // set. The result is a separate entry from any argument-free notificationSettings
        // selection.
        fields.add(new GraphQLResponseField("notificationSettings").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public AccountResponseProjection dataCollectors(DataCollectorResponseProjection subProjection) {
        // dataCollectors has no parametrized overload, so a plain null picks the alias overload
        // without a cast.
        return dataCollectors(null, subProjection);
    }
    public AccountResponseProjection dataCollectors(String alias, DataCollectorResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dataCollectors").alias(alias).projection(subProjection));
        return this;
    }

    public AccountResponseProjection users(UserConnectionResponseProjection subProjection) {
        // Cast for the same reason as notificationSettings: users has both a String and an
        // AccountUsersParametrizedInput two-argument overload.
        return users((String) null, subProjection);
    }
    public AccountResponseProjection users(String alias, UserConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("users").alias(alias).projection(subProjection));
        return this;
    }
    public AccountResponseProjection users(AccountUsersParametrizedInput input, UserConnectionResponseProjection subProjection) {
        return users(null, input, subProjection);
    }
    public AccountResponseProjection users(String alias, AccountUsersParametrizedInput input, UserConnectionResponseProjection subProjection) {
        // Appends a users field carrying both the arguments and the child selection. The same
        // field name may already be present from all$ or from the argument-free form.
        fields.add(new GraphQLResponseField("users").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public AccountResponseProjection userInvites(UserInviteConnectionResponseProjection subProjection) {
        // The cast separates the alias overload from the AccountUserInvitesParametrizedInput
        // overload.
        return userInvites((String) null, subProjection);
    }
    public AccountResponseProjection userInvites(String alias, UserInviteConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("userInvites").alias(alias).projection(subProjection));
        return this;
    }
    public AccountResponseProjection userInvites(AccountUserInvitesParametrizedInput input, UserInviteConnectionResponseProjection subProjection) {
        return userInvites(null, input, subProjection);
    }
    public AccountResponseProjection userInvites(String alias, AccountUserInvitesParametrizedInput input, UserInviteConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("userInvites").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public AccountResponseProjection userAccountBeforeSwitch(UserInviteConnectionResponseProjection subProjection) {
        // userAccountBeforeSwitch takes UserInviteConnectionResponseProjection children in every
        // overload.
        return userAccountBeforeSwitch((String) null, subProjection);
    }
    public AccountResponseProjection userAccountBeforeSwitch(String alias, UserInviteConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("userAccountBeforeSwitch").alias(alias).projection(subProjection));
        return this;
    }
    public AccountResponseProjection userAccountBeforeSwitch(AccountUserAccountBeforeSwitchParametrizedInput input, UserInviteConnectionResponseProjection subProjection) {
        return userAccountBeforeSwitch(null, input, subProjection);
    }
    public AccountResponseProjection userAccountBeforeSwitch(String alias, AccountUserAccountBeforeSwitchParametrizedInput input, UserInviteConnectionResponseProjection subProjection) {
        // Arguments come from AccountUserAccountBeforeSwitchParametrizedInput and are attached
        // before the projection.
        fields.add(new GraphQLResponseField("userAccountBeforeSwitch").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public AccountResponseProjection warehouses(WarehouseResponseProjection subProjection) {
        // warehouses, bi and etlContainers have only the alias form, so a plain null suffices.
        return warehouses(null, subProjection);
    }
    public AccountResponseProjection warehouses(String alias, WarehouseResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("warehouses").alias(alias).projection(subProjection));
        return this;
    }

    public AccountResponseProjection bi(BiContainerResponseProjection subProjection) {
        return bi(null, subProjection);
    }
    public AccountResponseProjection bi(String alias, BiContainerResponseProjection subProjection) {
        // The schema field name is the short string "bi", matching the selector name.
        fields.add(new GraphQLResponseField("bi").alias(alias).projection(subProjection));
        return this;
    }

    public AccountResponseProjection etlContainers(EtlContainerResponseProjection subProjection) {
        return etlContainers(null, subProjection);
    }
    public AccountResponseProjection etlContainers(String alias, EtlContainerResponseProjection subProjection) {
        // etlContainers appends one field with the given child projection.
        fields.add(new GraphQLResponseField("etlContainers").alias(alias).projection(subProjection));
        return this;
    }

    public AccountResponseProjection connections(ConnectionResponseProjection subProjection) {
        return connections(null, subProjection);
    }
    public AccountResponseProjection connections(String alias, ConnectionResponseProjection subProjection) {
        // connections appends one field with the given child projection.
        fields.add(new GraphQLResponseField("connections").alias(alias).projection(subProjection));
        return this;
    }

    public AccountResponseProjection customSqlTemplates(CustomSQLTemplateConnectionResponseProjection subProjection) {
        // The cast resolves the ambiguity with the AccountCustomSqlTemplatesParametrizedInput
        // overload.
        return customSqlTemplates((String) null, subProjection);
    }
    public AccountResponseProjection customSqlTemplates(String alias, CustomSQLTemplateConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("customSqlTemplates").alias(alias).projection(subProjection));
        return this;
    }
    public AccountResponseProjection customSqlTemplates(AccountCustomSqlTemplatesParametrizedInput input, CustomSQLTemplateConnectionResponseProjection subProjection) {
        return customSqlTemplates(null, input, subProjection);
    }
    public AccountResponseProjection customSqlTemplates(String alias, AccountCustomSqlTemplatesParametrizedInput input, CustomSQLTemplateConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("customSqlTemplates").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public AccountResponseProjection customFieldMetrics(CustomFieldMetricConnectionResponseProjection subProjection) {
        // The cast is needed because customFieldMetrics also has a parametrized two-argument
        // overload.
        return customFieldMetrics((String) null, subProjection);
    }
    public AccountResponseProjection customFieldMetrics(String alias, CustomFieldMetricConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("customFieldMetrics").alias(alias).projection(subProjection));
        return this;
    }
    public AccountResponseProjection customFieldMetrics(AccountCustomFieldMetricsParametrizedInput input, CustomFieldMetricConnectionResponseProjection subProjection) {
        return customFieldMetrics(null, input, subProjection);
    }
    public AccountResponseProjection customFieldMetrics(String alias, AccountCustomFieldMetricsParametrizedInput input, CustomFieldMetricConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("customFieldMetrics").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public AccountResponseProjection tablepartitionkeysmodelSet(TablePartitionKeysConnectionResponseProjection subProjection) {
        // The cast separates the alias overload from the
        // AccountTablepartitionkeysmodelSetParametrizedInput one.
        return tablepartitionkeysmodelSet((String) null, subProjection);
    }
    public AccountResponseProjection tablepartitionkeysmodelSet(String alias, TablePartitionKeysConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("tablepartitionkeysmodelSet").alias(alias).projection(subProjection));
        return this;
    }
    public AccountResponseProjection tablepartitionkeysmodelSet(AccountTablepartitionkeysmodelSetParametrizedInput input, TablePartitionKeysConnectionResponseProjection subProjection) {
        return tablepartitionkeysmodelSet(null, input, subProjection);
    }
    public AccountResponseProjection tablepartitionkeysmodelSet(String alias, AccountTablepartitionkeysmodelSetParametrizedInput input, TablePartitionKeysConnectionResponseProjection subProjection) {
        // The field name string keeps the schema's lowercase spelling, tablepartitionkeysmodelSet.
        fields.add(new GraphQLResponseField("tablepartitionkeysmodelSet").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public AccountResponseProjection slackCredentials(SlackCredentialsResponseProjection subProjection) {
        // slackCredentials has no parametrized overload, so the null needs no cast.
        return slackCredentials(null, subProjection);
    }
    public AccountResponseProjection slackCredentials(String alias, SlackCredentialsResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("slackCredentials").alias(alias).projection(subProjection));
        return this;
    }

    public AccountResponseProjection slackChannels(SlackChannelV2ConnectionResponseProjection subProjection) {
        // slackChannels needs the cast because of its AccountSlackChannelsParametrizedInput
        // overload.
        return slackChannels((String) null, subProjection);
    }
    public AccountResponseProjection slackChannels(String alias, SlackChannelV2ConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("slackChannels").alias(alias).projection(subProjection));
        return this;
    }
    public AccountResponseProjection slackChannels(AccountSlackChannelsParametrizedInput input, SlackChannelV2ConnectionResponseProjection subProjection) {
        return slackChannels(null, input, subProjection);
    }
    public AccountResponseProjection slackChannels(String alias, AccountSlackChannelsParametrizedInput input, SlackChannelV2ConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("slackChannels").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public AccountResponseProjection slackMsgDetails(SlackMessageDetailsConnectionResponseProjection subProjection) {
        // slackMsgDetails needs the cast because of its AccountSlackMsgDetailsParametrizedInput
        // overload.
        return slackMsgDetails((String) null, subProjection);
    }
    public AccountResponseProjection slackMsgDetails(String alias, SlackMessageDetailsConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("slackMsgDetails").alias(alias).projection(subProjection));
        return this;
    }
    public AccountResponseProjection slackMsgDetails(AccountSlackMsgDetailsParametrizedInput input, SlackMessageDetailsConnectionResponseProjection subProjection) {
        return slackMsgDetails(null, input, subProjection);
    }
    public AccountResponseProjection slackMsgDetails(String alias, AccountSlackMsgDetailsParametrizedInput input, SlackMessageDetailsConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("slackMsgDetails").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public AccountResponseProjection resources(ResourceConnectionResponseProjection subProjection) {
        // resources needs the cast because of its AccountResourcesParametrizedInput overload.
        return resources((String) null, subProjection);
    }
    public AccountResponseProjection resources(String alias, ResourceConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("resources").alias(alias).projection(subProjection));
        return this;
    }
    public AccountResponseProjection resources(AccountResourcesParametrizedInput input, ResourceConnectionResponseProjection subProjection) {
        return resources(null, input, subProjection);
    }
    public AccountResponseProjection resources(String alias, AccountResourcesParametrizedInput input, ResourceConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("resources").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public AccountResponseProjection accountDomains(DomainRestrictionConnectionResponseProjection subProjection) {
        // accountDomains needs the cast because of its AccountAccountDomainsParametrizedInput
        // overload.
        return accountDomains((String) null, subProjection);
    }
    public AccountResponseProjection accountDomains(String alias, DomainRestrictionConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("accountDomains").alias(alias).projection(subProjection));
        return this;
    }
    public AccountResponseProjection accountDomains(AccountAccountDomainsParametrizedInput input, DomainRestrictionConnectionResponseProjection subProjection) {
        return accountDomains(null, input, subProjection);
    }
    public AccountResponseProjection accountDomains(String alias, AccountAccountDomainsParametrizedInput input, DomainRestrictionConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("accountDomains").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public AccountResponseProjection alationIntegrations(AlationIntegrationConnectionResponseProjection subProjection) {
        // alationIntegrations needs the cast because of its
        // AccountAlationIntegrationsParametrizedInput overload.
        return alationIntegrations((String) null, subProjection);
    }
    public AccountResponseProjection alationIntegrations(String alias, AlationIntegrationConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("alationIntegrations").alias(alias).projection(subProjection));
        return this;
    }
    public AccountResponseProjection alationIntegrations(AccountAlationIntegrationsParametrizedInput input, AlationIntegrationConnectionResponseProjection subProjection) {
        return alationIntegrations(null, input, subProjection);
    }
    public AccountResponseProjection alationIntegrations(String alias, AccountAlationIntegrationsParametrizedInput input, AlationIntegrationConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("alationIntegrations").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public AccountResponseProjection slackCredentialsV2(SlackCredentialsV2ResponseProjection subProjection) {
        // slackCredentialsV2 has only the alias form, so no cast is needed.
        return slackCredentialsV2(null, subProjection);
    }
    public AccountResponseProjection slackCredentialsV2(String alias, SlackCredentialsV2ResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("slackCredentialsV2").alias(alias).projection(subProjection));
        return this;
    }

    public AccountResponseProjection collectionPreferences(CollectionBlockConnectionResponseProjection subProjection) {
        // collectionPreferences needs the cast because of its
        // AccountCollectionPreferencesParametrizedInput overload.
        return collectionPreferences((String) null, subProjection);
    }
    public AccountResponseProjection collectionPreferences(String alias, CollectionBlockConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("collectionPreferences").alias(alias).projection(subProjection));
        return this;
    }
    public AccountResponseProjection collectionPreferences(AccountCollectionPreferencesParametrizedInput input, CollectionBlockConnectionResponseProjection subProjection) {
        return collectionPreferences(null, input, subProjection);
    }
    public AccountResponseProjection collectionPreferences(String alias, AccountCollectionPreferencesParametrizedInput input, CollectionBlockConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("collectionPreferences").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public AccountResponseProjection dataProducts(DataProductConnectionResponseProjection subProjection) {
        // dataProducts needs the cast because of its AccountDataProductsParametrizedInput
        // overload.
        return dataProducts((String) null, subProjection);
    }
    public AccountResponseProjection dataProducts(String alias, DataProductConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dataProducts").alias(alias).projection(subProjection));
        return this;
    }
    public AccountResponseProjection dataProducts(AccountDataProductsParametrizedInput input, DataProductConnectionResponseProjection subProjection) {
        return dataProducts(null, input, subProjection);
    }
    public AccountResponseProjection dataProducts(String alias, AccountDataProductsParametrizedInput input, DataProductConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dataProducts").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public AccountResponseProjection entitlements() {
        // entitlements is a scalar selector, so it takes at most an alias.
        return entitlements(null);
    }
    public AccountResponseProjection entitlements(String alias) {
        fields.add(new GraphQLResponseField("entitlements").alias(alias));
        return this;
    }

    public AccountResponseProjection dashboards(DataExplorerDashboardTypeConnectionResponseProjection subProjection) {
        // dashboards needs the cast because of its AccountDashboardsParametrizedInput overload.
        return dashboards((String) null, subProjection);
    }
    public AccountResponseProjection dashboards(String alias, DataExplorerDashboardTypeConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dashboards").alias(alias).projection(subProjection));
        return this;
    }
    public AccountResponseProjection dashboards(AccountDashboardsParametrizedInput input, DataExplorerDashboardTypeConnectionResponseProjection subProjection) {
        return dashboards(null, input, subProjection);
    }
    public AccountResponseProjection dashboards(String alias, AccountDashboardsParametrizedInput input, DataExplorerDashboardTypeConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dashboards").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public AccountResponseProjection comparisonDashboards(DataExplorerComparisonDashboardTypeConnectionResponseProjection subProjection) {
        // comparisonDashboards needs the cast because of its
        // AccountComparisonDashboardsParametrizedInput overload.
        return comparisonDashboards((String) null, subProjection);
    }
    public AccountResponseProjection comparisonDashboards(String alias, DataExplorerComparisonDashboardTypeConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("comparisonDashboards").alias(alias).projection(subProjection));
        return this;
    }
    public AccountResponseProjection comparisonDashboards(AccountComparisonDashboardsParametrizedInput input, DataExplorerComparisonDashboardTypeConnectionResponseProjection subProjection) {
        return comparisonDashboards(null, input, subProjection);
    }
    public AccountResponseProjection comparisonDashboards(String alias, AccountComparisonDashboardsParametrizedInput input, DataExplorerComparisonDashboardTypeConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("comparisonDashboards").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public AccountResponseProjection widgets(DataExplorerWidgetTypeConnectionResponseProjection subProjection) {
        // widgets needs the cast because of its AccountWidgetsParametrizedInput overload.
        return widgets((String) null, subProjection);
    }
    public AccountResponseProjection widgets(String alias, DataExplorerWidgetTypeConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("widgets").alias(alias).projection(subProjection));
        return this;
    }
    public AccountResponseProjection widgets(AccountWidgetsParametrizedInput input, DataExplorerWidgetTypeConnectionResponseProjection subProjection) {
        return widgets(null, input, subProjection);
    }
    public AccountResponseProjection widgets(String alias, AccountWidgetsParametrizedInput input, DataExplorerWidgetTypeConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("widgets").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public AccountResponseProjection identityProvider(SamlIdentityProviderResponseProjection subProjection) {
        // identityProvider has only the alias form, so a plain null resolves without a cast.
        return identityProvider(null, subProjection);
    }
    public AccountResponseProjection identityProvider(String alias, SamlIdentityProviderResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("identityProvider").alias(alias).projection(subProjection));
        return this;
    }

    public AccountResponseProjection tableauAccounts(TableauAccountResponseProjection subProjection) {
        // tableauAccounts has only the alias form, so a plain null resolves without a cast.
        return tableauAccounts(null, subProjection);
    }
    public AccountResponseProjection tableauAccounts(String alias, TableauAccountResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("tableauAccounts").alias(alias).projection(subProjection));
        return this;
    }

    public AccountResponseProjection activeCollectionRegions() {
        // activeCollectionRegions is a scalar selector, appended with at most an alias.
        return activeCollectionRegions(null);
    }
    public AccountResponseProjection activeCollectionRegions(String alias) {
        fields.add(new GraphQLResponseField("activeCollectionRegions").alias(alias));
        return this;
    }

    public AccountResponseProjection internalNotifications(InternalNotificationsResponseProjection subProjection) {
        // internalNotifications takes an InternalNotificationsResponseProjection child and no
        // arguments.
        return internalNotifications(null, subProjection);
    }
    public AccountResponseProjection internalNotifications(String alias, InternalNotificationsResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("internalNotifications").alias(alias).projection(subProjection));
        return this;
    }

    public AccountResponseProjection canGenerateDataCollectorTemplate() {
        // canGenerateDataCollectorTemplate is a scalar selector, appended with at most an alias.
        return canGenerateDataCollectorTemplate(null);
    }
    public AccountResponseProjection canGenerateDataCollectorTemplate(String alias) {
        fields.add(new GraphQLResponseField("canGenerateDataCollectorTemplate").alias(alias));
        return this;
    }

    public AccountResponseProjection entitlementsLimits(AccountEntitlementLimitResponseProjection subProjection) {
        // entitlementsLimits takes an AccountEntitlementLimitResponseProjection child and no
        // arguments.
        return entitlementsLimits(null, subProjection);
    }
    public AccountResponseProjection entitlementsLimits(String alias, AccountEntitlementLimitResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("entitlementsLimits").alias(alias).projection(subProjection));
        return this;
    }

    public AccountResponseProjection typename() {
        // Delegates with a null alias, as the other scalar selectors do.
        return typename(null);
    }
    public AccountResponseProjection typename(String alias) {
        // The field name is the GraphQL meta-field __typename, which asks the server for the
        // object's type name; its spelling differs from the method name typename.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
