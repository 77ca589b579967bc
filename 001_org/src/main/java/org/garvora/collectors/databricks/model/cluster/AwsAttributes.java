/*
 * Carries the AWS-specific settings of a cluster, bound by Jackson from snake_case JSON keys, with
 * Lombok generating accessors, equals, hashCode and toString.
 */
package org.garvora.collectors.databricks.model.cluster;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

/**
 * Keys without a field, such as instance_profile_arn in the sample below, are dropped instead of
 * failing deserialization.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class AwsAttributes {
	private String availability;
	@JsonProperty("zone_id")
	private String zoneId;
	/**
	 * Numeric fields are primitives, so a missing key leaves them at 0.
	 */
	@JsonProperty("first_on_demand")
	private int firstOnDemand;
	@JsonProperty("spot_bid_price_percent")
	private int spotBidPricePercent;
	@JsonProperty("ebs_volume_type")
	private String ebsVolumeType;
	@JsonProperty("ebs_volume_count")
	private int ebsVolumeCount;
	@JsonProperty("ebs_volume_size")
	private int ebsVolumeSize;
	@JsonProperty("ebs_volume_iops")
	private int ebsVolumeIops;
	@JsonProperty("ebs_volume_throughput")
	private int ebsVolumeThroughput;
}

/*
"aws_attributes": {
    "first_on_demand": 1,
    "availability": "SPOT_WITH_FALLBACK",
    "zone_id": "eu-west-1b",
    "instance_profile_arn": "XXX",
    "spot_bid_price_percent": 100,
    "ebs_volume_type": "GENERAL_PURPOSE_SSD",
    "ebs_volume_count": 1,
    "ebs_volume_size": 100,
    "ebs_volume_iops": 100,
    "ebs_volume_throughput": 125
 */
